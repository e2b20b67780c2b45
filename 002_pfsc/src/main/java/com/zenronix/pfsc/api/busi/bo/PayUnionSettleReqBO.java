/*
 * Request that adds no fields beyond those of its inherited base request.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 联合结算接口 请求参数
 */
@Data
public class PayUnionSettleReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
