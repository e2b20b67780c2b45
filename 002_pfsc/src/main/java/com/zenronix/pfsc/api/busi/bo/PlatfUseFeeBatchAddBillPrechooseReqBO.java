/*
 * Carries no fields of its own; every value it sends comes from the inherited base request.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 预选入账导入 请求参数
 */
@Data
public class PlatfUseFeeBatchAddBillPrechooseReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
