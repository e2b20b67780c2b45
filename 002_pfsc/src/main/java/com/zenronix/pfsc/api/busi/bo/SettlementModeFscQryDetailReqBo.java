package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 结算委托单详情查询 请求参数
 */
@Data
public class SettlementModeFscQryDetailReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
