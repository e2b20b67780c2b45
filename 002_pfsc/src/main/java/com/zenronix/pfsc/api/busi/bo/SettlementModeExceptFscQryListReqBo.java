package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 特殊结算委托单列表查询 请求参数
 */
@Data
public class SettlementModeExceptFscQryListReqBo extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    private List<SettlementModeExceptFscQryListBo> settlementModeExceptFscQryListBoList;
}
