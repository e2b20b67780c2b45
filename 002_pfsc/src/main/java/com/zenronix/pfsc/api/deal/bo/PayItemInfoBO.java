/*
 * Serializable pair of an item number and an inspection id, with no base class.
 */
package com.zenronix.pfsc.api.deal.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayItemInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long itemNo;
    private Long inspectionId;
}
