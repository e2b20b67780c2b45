/*
 * Paged filter for service fee details. Most criteria are single values: operating unit, supplier,
 * payment order number and name, inquiry number, approval status, fee type, pay password and
 * operator. Payment status and order status can each be given as one value or as a set
 * (paymentStatusSet, orderStatusSet). Nothing here keeps a single value and its set consistent.
 * Order dates are given as begin and end strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;
import java.util.Set;

/**
 * 服务费明细查询 请求参数
 */
@Data
public class PayTradeServiceFeeListReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 供应商ID
     */
    private Long supplierId;
    private Set<String> paymentStatusSet;
    /**
     * 支付通知状态 默认 N 支付通知状态：N未通知，S通知成功，F通知失败
     */
    private String paymentStatus;
    /**
     * 付款单编号
     */
    private String payOrderNo;
    /**
     * 询价单号
     */
    private String inquiryNo;
    /**
     * 订单状态
     */
    private String orderStatus;
    private Set<String> orderStatusSet;
    /**
     * 支付密码
     */
    private String payPass;
    /**
     * 付款单名称
     */
    private String payOrderName;
    /**
     * 运营商名称
     */
    private Long operator;
    /**
     * 审批状态
     */
    private String approvalStatus;
    /**
     * 费用分类列表
     */
    private String payFeeType;
    private String planUserNameLike;
    /**
     * 售后申请日期范围
     */
    private String orderDateBegin;
    /**
     * 送货日期 开始时间
     */
    private String orderDateEnd;
}
