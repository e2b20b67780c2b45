package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 财务开票-确认开票或寄票
 * 开票申请单 的申请详情 订单信息
 *
 */
@Data
public class BillApplyOrderInfoBO {
    /** 开票申请单-申请单号 */
    private String applyNo;
    /** 售后标识 */
    private String afterFlag;
    /** 订单ID */
    private Long orderId;
    /** 销售单号 */
    private Long saleOrderCode;
    /** 下单日期 */
    private Date orderDate;
    /** 申请时间 */
    private Date recvDate;
    /** 账面金额 */
    private BigDecimal orderAmt;
    /** 结算单位 */
    private String purchaseName;
    /** 购买单位名称 */
    private String purchaserName;
    /** 开票状态 */
    private String billStatus;
    /** 开票状态，中文描述 */
    private String billStatusStr;
    /** 发票代码 */
    private String invoiceCode;
    /** 发票号码 */
    private String invoiceNo;
    /** 开票日期 */
    private Date invoiceDate;
    /** 寄送状态 */
    private String mailStatus;
    /** 寄送状态，中文描述 */
    private String mailStatusStr;
    /** 物流单号 */
    private String mailTicketNo;
}
