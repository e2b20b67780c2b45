package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 概述：根据id查询手工收款详情 请求参数
 */
@Data
public class QueryhandmadeCollectionByIdReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 序号
     */
    private Long seq;
}
