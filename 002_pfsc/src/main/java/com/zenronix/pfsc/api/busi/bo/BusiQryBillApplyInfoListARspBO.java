/*
 * List query response that adds nothing to its base type's fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 开票申请列表查询 响应参数
 */
@Data
public class BusiQryBillApplyInfoListARspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
