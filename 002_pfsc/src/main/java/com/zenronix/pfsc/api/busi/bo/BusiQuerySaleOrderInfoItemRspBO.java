package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 查询销售单明细 响应参数
 */
@Data
public class BusiQuerySaleOrderInfoItemRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 序号
     */
    private String seq;
    /**
     * 商品行号
     */
    private String itemNo;
    /**
     * 商品销售明细状态描述
     */
    private String itemStatusDescr;
}
