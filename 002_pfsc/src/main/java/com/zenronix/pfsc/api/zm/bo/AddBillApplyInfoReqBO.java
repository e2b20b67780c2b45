package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 合并申请单 请求参数
 */
@Data
public class AddBillApplyInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 邮寄信息
     */
    private InvoiceMailAddrInfoVO mailAddrInfo;
    /**
     * 发票头
     */
    private InvoiceHeaderVO invoiceInfo;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 采购单编号
     */
    private String purchaseCode;
    private String billApplyType;
    private List<QueryPayPurchaseOrderInfoReqBO> queryPayPurchaseOrderInfoReqBOs;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 批次号
     */
    private Integer batchNo;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 来源
     */
    private String source;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 经办单位标识
     */
    private String isOperUnit;
    private String strPurchaseNo;
    private String strPurchaseProjectId;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 销售单号
     */
    private String saleOrderCode;
}
