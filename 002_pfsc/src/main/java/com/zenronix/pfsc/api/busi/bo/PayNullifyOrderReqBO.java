/*
 * The payment order number is the only field it adds to PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 其他系统作废订单时调用流程，调用中台的服务完成支付流程的同步 请求参数
 */
@Data
public class PayNullifyOrderReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 付款单编号
     */
    private String payOrderNo;
}
