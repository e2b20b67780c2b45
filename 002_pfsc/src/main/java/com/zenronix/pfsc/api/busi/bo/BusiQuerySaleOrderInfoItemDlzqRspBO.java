package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BusiQuerySaleOrderInfoItemDlzqRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 序号
     */
    private String seq;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 验收单ID
     */
    private String inspectionId;
    /**
     * 商品行号
     */
    private String itemNo;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 图号
     */
    private String figureNo;
    private String specModelFigureNo;
}
