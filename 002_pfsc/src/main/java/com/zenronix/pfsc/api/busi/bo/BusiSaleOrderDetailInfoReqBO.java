/*
 * Request to query sale order information; it adds no fields to its base type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 查询销售单信息 请求参数
 */
@Data
public class BusiSaleOrderDetailInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
