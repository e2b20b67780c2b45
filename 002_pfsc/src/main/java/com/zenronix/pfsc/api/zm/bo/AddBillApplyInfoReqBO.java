/*
 * A request for merging purchase orders into one bill application. It carries the invoice header
 * and mailing-address objects, the list of purchase-order requests to merge, and filters such as
 * order codes, order and receipt date ranges, reconciliation status and group way. It also holds
 * limits on order count and amount. maxOrderAmt is a String while amt is a BigDecimal, so any
 * comparison between them needs a conversion first.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.Date;
import java.math.BigDecimal;
import java.util.List;

/**
 * 合并申请单 请求参数
 */
@Data
public class AddBillApplyInfoReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed at 1, so serialized instances stay readable after fields are added, until this value
     * changes.
     */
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
    /**
     * A free-form String with no fixed set of values enforced here.
     */
    private String billApplyType;
    /**
     * Each element is a full purchase-order request, and the list is null unless a caller sets it.
     */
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
    /**
     * strPurchaseNo and strPurchaseProjectId are String counterparts of the Long purchaseNo and
     * purchaseProjectId, and nothing in this class keeps each pair in step.
     */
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
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 业务侧订单号
     */
    private String extOrderId;
    /**
     * 下单日期 结束时间
     */
    private Date orderDateStart;
    /**
     * 送货日期 开始时间
     */
    private Date orderDateEnd;
    /**
     * 送货日期 结束时间
     */
    private Date recvDateStart;
    /**
     * 供应商编号
     */
    private Date recvDateEnd;
    /**
     * 是否全选入参
     */
    private String selectAllFlag;
    /**
     * 根据分组方式（groupWay）查询返回分组结果。 当传分组后的组对象时，可根据分组查询此值时返回的结果来做传值。
     */
    private String groupWay;
    /**
     * 开票单最大订单数
     */
    private Integer maxOrderNumber;
    /**
     * 版本号
     */
    private Integer versionNo;
    /**
     * 对账状态
     */
    private String reconcilitionStatus;
    /**
     * 采购销售类型
     */
    private String purchaseSaleType;
    /**
     * 开票单最大订单金额
     */
    private String maxOrderAmt;
    /**
     * 单据支付类型
     */
    private String payModel;
    /**
     * 采购员ID
     */
    private Long purchaserId;
    /**
     * 订单编号list
     */
    private List<String> orderCodes;
    /**
     * 经营单位
     */
    private Long operUnitNo;
}
