package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ApplyDetailVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 应付类型
     */
    private Integer payableType;
    private String payableTypeStr;
    /**
     * 状态
     */
    private String status;
    private String payResultStatusStr;
    /**
     * 来源
     */
    private String source;
    private String sourceStr;
    /**
     * 供应商ID
     */
    private Long supplierId;
    private String supplierStr;
    /**
     * 申请人ID
     */
    private Long operatorId;
    private String operatorStr;
}
