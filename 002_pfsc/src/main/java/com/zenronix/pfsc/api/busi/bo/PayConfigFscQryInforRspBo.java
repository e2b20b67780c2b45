/*
 * Response for one split-account payment configuration. It has the same fields as
 * PayConfigFscQryListRspBo. Each coded setting (business type, sub-class, sub-type, mode, pay
 * type, exception flag) is paired with a Str field for its display text, and overdraftQuota is a
 * BigDecimal.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 类说明：查询分账配置 响应参数
 */
@Data
public class PayConfigFscQryInforRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private Long payConfigId;
    private Integer isHaveExcept;
    private BigDecimal overdraftQuota;
    private String payBusiType;
    private String paySubClass;
    private String paySubType;
    private String payConfigMode;
    private String payType;
    private String payBusiTypeStr;
    private String paySubClassStr;
    private String paySubTypeStr;
    private String payConfigModeStr;
    private String isHaveExceptStr;
    /**
     * 付款类型描述
     */
    private String payTypeStr;
}
