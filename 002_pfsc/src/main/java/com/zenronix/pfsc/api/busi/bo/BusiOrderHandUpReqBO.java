/*
 * Request carrying a list of Long inspection ids; a null or empty list is not rejected by this
 * class.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 类说明：平台提供的外部接口 更新待处理订单信息 请求参数
 */
@Data
public class BusiOrderHandUpReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单号
     */
    private List<Long> inspectionIds;
}
