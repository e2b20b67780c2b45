/*
 * List query request that adds nothing to its base type's fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 开票申请列表查询 请求参数
 */
@Data
public class BusiQryBillApplyInfoListAReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
