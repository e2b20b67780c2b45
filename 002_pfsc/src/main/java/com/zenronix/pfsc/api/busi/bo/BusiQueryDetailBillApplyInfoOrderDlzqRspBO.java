/*
 * Dlzq order row in the billing-detail page: purchase project name and ID, the order ID as a
 * string, an order status description and the order's item lines.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiQueryDetailBillApplyInfoOrderDlzqRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 订单id
     */
    private String orderId;
    private String orderStatusDescr;
    /**
     * 商品详情
     */
    private List<BusiQueryDetailBillApplyInfoItemDlzqRspBO> itemList;
}
