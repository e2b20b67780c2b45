/*
 * Paged request filtering payment configurations by exception flag, business type, sub-class,
 * sub-type, configuration mode and pay type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 类说明：付款账号明细配置表维护 分页查询 / 查询分账 请求参数
 */
@Data
public class PayConfigFscQryListReqBo extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    private Integer isHaveExcept;
    private String payBusiType;
    private String paySubClass;
    private String paySubType;
    private String payConfigMode;
    private String payType;
}
