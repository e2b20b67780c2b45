/*
 * Paged verification response; it adds no fields and gives its base no type argument.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 查询发票验证信息接口 响应参数
 */
@Data
public class BusiQueryInvoiceVerifyRspBO extends PfscExtRspPageBaseBO {
    private static final long serialVersionUID = 1L;
}
