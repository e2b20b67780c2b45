package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 结算委托单列表查询 响应参数
 */
@Data
public class SettlementModeFscQryListRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String subTypeStr;
    private String busiModeStr;
    private String isExceptStr;
}
