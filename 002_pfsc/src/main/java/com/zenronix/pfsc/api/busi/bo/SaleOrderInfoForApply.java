package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SaleOrderInfoForApply implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 付款单状态描述
     */
    private String orderStatusDesc;
}
