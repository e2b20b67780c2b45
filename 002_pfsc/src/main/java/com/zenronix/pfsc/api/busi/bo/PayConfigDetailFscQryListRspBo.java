package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 类说明：分账关系编码查询付款明细配置 响应参数
 */
@Data
public class PayConfigDetailFscQryListRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private Integer days;
    private String code;
    private String message;
    private String payBusiTypeStr;
    private String paySubClassStr;
    private String paySubTypeStr;
    /**
     * 付款类型描述
     */
    private String payTypeStr;
    private String isOverdraft;
    private String isOverdraftStr;
}
