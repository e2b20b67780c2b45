package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 根据付款配置详情id删除付款配置详情 请求参数
 */
@Data
public class DelPayConfigDetailFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private Long payConfigId;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
}
