/*
 * Response giving just the sale order code for a special return item.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class QuerySpecialReturnItemInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String saleOrderCode;
}
