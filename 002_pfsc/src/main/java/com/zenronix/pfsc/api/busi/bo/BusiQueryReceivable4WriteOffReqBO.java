/*
 * Request for the receivables query used when splitting orders for write-off; it adds no fields to
 * its base type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 查询应收账款（用于核销时拆单） 请求参数
 */
@Data
public class BusiQueryReceivable4WriteOffReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
