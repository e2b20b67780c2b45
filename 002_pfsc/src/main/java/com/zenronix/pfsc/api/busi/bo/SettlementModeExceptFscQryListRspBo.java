package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 特殊结算委托单列表查询 响应参数
 */
@Data
public class SettlementModeExceptFscQryListRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String subTypeStr;
    private String busiModeStr;
    /**
     * 结算方式子类
     */
    private String subType;
    /**
     * 业务模式
     */
    private String busiMode;
}
