/*
 * Pay-return response that adds one string resultCode to the base response fields.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class PayReturnInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 处理的结果标识
     */
    private String resultCode;
}
