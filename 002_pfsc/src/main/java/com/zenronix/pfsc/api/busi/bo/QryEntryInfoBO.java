package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class QryEntryInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 采购方ID
     */
    private Long purchaseId;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 状态描述
     */
    private String statusStr;
}
