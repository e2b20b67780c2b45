/*
 * Request carrying a list of payment order numbers; the list stays null until set, and nothing
 * here prevents duplicates.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 其他中心订单验收-调用服务完成中台流程同步 请求参数
 */
@Data
public class PayOfflinePaidReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 付款单号集合
     */
    private List<String> payOrderNos;
}
