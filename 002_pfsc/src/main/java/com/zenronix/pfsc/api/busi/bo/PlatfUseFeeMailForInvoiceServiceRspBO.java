/*
 * Response with no fields of its own; the outcome is reported only through the inherited base
 * response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 平台服务费邮寄发票 响应参数
 */
@Data
public class PlatfUseFeeMailForInvoiceServiceRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
