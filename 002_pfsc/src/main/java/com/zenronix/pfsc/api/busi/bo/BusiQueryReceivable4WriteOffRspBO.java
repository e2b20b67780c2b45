/*
 * Response of the receivables query used for write-off splitting; it adds no fields to its base
 * type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 查询应收账款（用于核销时拆单） 响应参数
 */
@Data
public class BusiQueryReceivable4WriteOffRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
