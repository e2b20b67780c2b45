package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayCheckingVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 付款单状态描述
     */
    private String payPassDesc;
    /**
     * 线上付款类型描述
     */
    private String paymentStatusDesc;
    private String transStateDesc;
}
