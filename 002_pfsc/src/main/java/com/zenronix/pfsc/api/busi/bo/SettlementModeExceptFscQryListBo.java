package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SettlementModeExceptFscQryListBo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 备案ID
     */
    private Long contractId;
    /**
     * 结算方式子类
     */
    private String subType;
}
