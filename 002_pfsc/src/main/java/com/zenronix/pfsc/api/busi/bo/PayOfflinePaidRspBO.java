/*
 * Response for the offline-paid sync; it adds nothing to PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 其他中心订单验收-调用服务完成中台流程同步 响应参数
 */
@Data
public class PayOfflinePaidRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
