/*
 * Response with a transaction number and a wrapper Boolean success flag, read through Lombok's
 * getIsSuccess; the flag may be null.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 类说明：下单付款至支付中心 响应参数
 */
@Data
public class BusiOrderPayRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 入账编号
     */
    private String txnNo;
    /**
     * 调用是否成功
     */
    private Boolean isSuccess;
}
