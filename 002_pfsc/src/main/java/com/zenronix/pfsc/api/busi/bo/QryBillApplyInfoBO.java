package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class QryBillApplyInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
}
