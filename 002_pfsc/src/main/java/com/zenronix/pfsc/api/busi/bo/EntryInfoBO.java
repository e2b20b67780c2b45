/*
 * Extends the entry persistence object with purchaser, company, source and status text plus lists
 * of purchase orders, order names, project names and invoice numbers; equality includes the
 * inherited persistence fields because callSuper is true.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.core.dao.po.EntryInfoPO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 查询入账详情服务
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EntryInfoBO extends EntryInfoPO implements Serializable {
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
     * 采购订单编码
     */
    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderCodeList;
    /**
     * 采购订单名称
     */
    private List<String> purchaseOrderNameList;
    /**
     * 企业id
     */
    private Long companyId;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * Plain text; nothing in this class derives it from another field.
     */
    private String statusDesc;
    /**
     * The Lombok setter keeps the caller's list reference, so later edits to it show through.
     */
    private List<String> purchaseProjectNameList;
    /**
     * 发票号码列表
     */
    private List<String> invoiceNoList;
    private String branchCompanyName;
}
