/*
 * Paged response whose rows are BusiQueryDetailListRecAmtConfirmRspBO items, with no fields added
 * here.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 概述：根据id查询手工收款详情 响应参数
 */
@Data
public class QueryhandmadeCollectionByIdRspBO extends PfscExtRspPageBaseBO<BusiQueryDetailListRecAmtConfirmRspBO> {
    private static final long serialVersionUID = 1L;
}
