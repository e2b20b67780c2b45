/*
 * Extends OutstockInfo with display fields for a buyer's outbound stock list: purchaser, status
 * and source text, project name, invoice number, sale order details and branch company. Because of
 * @EqualsAndHashCode(callSuper = true), equality and hashing cover the inherited OutstockInfo
 * fields as well as these.
 */
package com.zenronix.pfsc.api.busi.vo;

import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 查询需求方的出库单信息列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OutstockInfoVO extends OutstockInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * Display text for the inherited status; it is set separately.
     */
    private String statusDesc;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * Sale order details for this outbound record; null until filled.
     */
    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;
    /**
     * Branch company name for display.
     */
    private String branchCompanyName;
}
