/*
 * Order row in the billing-detail page: its item lines, an order ID held as a string, and an order
 * status description.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiQueryDetailBillApplyInfoOrderRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 商品详情
     */
    private List<BusiQueryDetailBillApplyInfoItemRspBO> itemList;
    /**
     * 订单id
     */
    private String orderId;
    private String orderStatusDescr;
}
