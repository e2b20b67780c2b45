/*
 * Start-of-payment sync request; it declares no fields of its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 其他中心支付申请发起付款时同步支付相关信息到运营中心 请求参数
 */
@Data
public class PayOrderStartPayReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
