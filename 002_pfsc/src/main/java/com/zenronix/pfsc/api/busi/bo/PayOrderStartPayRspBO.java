/*
 * Start-of-payment sync response; everything it carries comes from PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 其他中心支付申请发起付款时同步支付相关信息到运营中心 响应参数
 */
@Data
public class PayOrderStartPayRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
