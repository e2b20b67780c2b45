/*
 * Request bundling one order header BO with a list of item BOs; the list may be null or empty,
 * since nothing here checks it.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

import lombok.Data;

@Data
public class AddSaleOrderInfoFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /** 销售订单信息（同接收订单中心推送） */
    private BusiPushSaleOrderInfoOrderReqBO orderInfo;
    /** 销售商品信息 */
    private List<BusiPushSaleOrderInfoItemReqBO> itemList;
}
