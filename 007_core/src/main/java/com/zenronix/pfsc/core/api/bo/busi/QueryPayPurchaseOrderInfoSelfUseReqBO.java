/*
 * Holds the same purchase order filters as the plain request object, but Lombok generates its
 * accessors, toString, equals and hashCode.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Because callSuper is true, equality and hash include the superclass paging fields, so requests
 * that differ only in page settings are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPayPurchaseOrderInfoSelfUseReqBO extends PfscReqPageBaseBO {
    private static final long serialVersionUID = 2273103090054090696L;
    //来源
    private Long source;

    //采购单订单号
    private String purchaseOrderCode;

    //外部订单号
    private String extOrderId;

    //下单日期 开始时间
    private Date orderDateStart;

    //下单日期 结束时间
    private Date orderDateEnd;

    //送货日期 开始时间
    private Date recvDateStart;

    //送货日期 结束时间
    private Date recvDateEnd;

    //供应商编号
    private Long supplierNo;

    //采购单编号
    private Long purchaseNo;

    //订单状态
    private String orderStatus;

    //对账状态
    private String reconcilitionStatus;

    //采购类型
    private String purchaseSaleType;

}
