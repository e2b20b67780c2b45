package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 类说明：付款账号明细配置表维护 分页查询 响应参数
 */
@Data
public class PayTypeConfigFscQryListRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String payChannelsStr;
    private String payMentStr;
}
