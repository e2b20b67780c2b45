/*
 * Request that pushes one order to invoicing in three parts: order-level data, its item lines and
 * the invoice details, with common request fields inherited from PfscBaseReqBO. The class only
 * stores these parts and never checks that any of them is set or that itemList matches orderInfo.
 */
package com.zenronix.pfsc.api.invoice.bo;
import com.zenronix.pfsc.api.invoice.bo.PfscPushInvoiceInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoBO;

import com.zenronix.pfsc.base.PfscBaseReqBO;

import java.util.List;

public class PushOrderInfoAbilityReqBO extends PfscBaseReqBO {

    private static final long serialVersionUID = -3472304334827093304L;
    //发票订单信息
    private PfscPushOrderInfoBO orderInfo;
    //发票订单商品信息
    private List<BusiPushOrderInfoItemBO> itemList;
    //发票信息
    private PfscPushInvoiceInfoBO invoiceInfo;

    public PfscPushOrderInfoBO getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(PfscPushOrderInfoBO orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<BusiPushOrderInfoItemBO> getItemList() {
        return itemList;
    }

    /**
     * Stores the given list reference as is, not a copy, and a null list stays null.
     */
    public void setItemList(List<BusiPushOrderInfoItemBO> itemList) {
        this.itemList = itemList;
    }

    public PfscPushInvoiceInfoBO getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(PfscPushInvoiceInfoBO invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    /**
     * Each part prints through its own toString, so every item appears in full, and the base
     * fields follow after the closing brace.
     */
    @Override
    public String toString() {
        return "PushOrderInfoAbilityReqBO{" +
                "orderInfo=" + orderInfo +
                ", itemList=" + itemList +
                ", invoiceInfo=" + invoiceInfo +
                "} " + super.toString();
    }
}
