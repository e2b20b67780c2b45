/*
 * Pairs a payment voucher value with its display name; Lombok generates accessors, equality and
 * toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayVoucherBO implements Serializable {

    private static final long serialVersionUID = -880050368860889008L;

    private String payVoucher;
    private String payVoucherName;
}
