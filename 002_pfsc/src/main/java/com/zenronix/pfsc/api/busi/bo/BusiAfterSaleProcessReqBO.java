/*
 * Request that identifies its target only by a nullable Long inspectionId.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 售后单处理接口 请求参数
 */
@Data
public class BusiAfterSaleProcessReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private Long inspectionId;
}
