/*
 * Request for the offline payment approval sync; all its data comes from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 其他中心向运营中心发送线下支付审批接口-调用服务完成中台流程同步 请求参数
 */
@Data
public class PayOfflinePayApprovalReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
