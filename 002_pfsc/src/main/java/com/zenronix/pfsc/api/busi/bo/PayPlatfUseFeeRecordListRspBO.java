/*
 * Platform use fee record query response with no fields beyond PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 平台使用费记录查询 响应参数
 */
@Data
public class PayPlatfUseFeeRecordListRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
