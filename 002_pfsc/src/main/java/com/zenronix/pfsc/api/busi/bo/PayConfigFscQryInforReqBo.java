/*
 * Request selecting one split-account payment configuration by its ID.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 类说明：查询分账配置 请求参数
 */
@Data
public class PayConfigFscQryInforReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private Long payConfigId;
}
