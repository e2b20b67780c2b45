/*
 * Platform use fee record query request with no fields beyond PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 平台使用费记录查询 请求参数
 */
@Data
public class PayPlatfUseFeeRecordListReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
