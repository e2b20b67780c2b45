/*
 * Carries one gatherStatus value together with a list of apply numbers, applyNoList, on top of
 * PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 更新月采账单收款状态信息 请求参数
 */
@Data
public class UpdateGatherStatusInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请ID集合
     */
    private List<String> applyNoList;
    /**
     * 集中支付处理状态
     */
    private String gatherStatus;
}
