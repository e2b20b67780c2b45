/*
 * Request to create a bill apply form from selected orders. It combines an invoice header, a
 * mailing address, and a list of per-order detail items, each holding a sequence number and a
 * quantity. The three parts are set separately and none of them is checked here, so a null or
 * empty detail list reaches the receiver unchanged.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

/**
 * @description: 财务开票-新增开票申请单：关联订单生成BO
 */
public class BusiAddBillApplyInfoByItemsReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -28436367821837362L;
    /**
     * 发票抬头-信息
     */
    private InvoiceHeaderVO invoiceInfo;
    /**
     * 邮寄地址-信息
     */
    private InvoiceMailAddrInfoVO mailAddrInfo;
    /**
     * 按选择的订单-生成开票申请单 订单信息
     */
    private List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList;

    public InvoiceHeaderVO getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceHeaderVO invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public InvoiceMailAddrInfoVO getMailAddrInfo() {
        return mailAddrInfo;
    }

    public void setMailAddrInfo(InvoiceMailAddrInfoVO mailAddrInfo) {
        this.mailAddrInfo = mailAddrInfo;
    }

    /**
     * Returns the stored list itself, so later changes the caller makes to that list show up in
     * this bean.
     */
    public List<BusiAddBillApplyInfoByItemsDetailReqBO> getDetailInfoList() {
        return detailInfoList;
    }

    public void setDetailInfoList(List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList) {
        this.detailInfoList = detailInfoList;
    }

    @Override
    public String toString() {
        // Leaves out super.toString, so the base request fields are not printed. Each detail item
        // prints through its own bracketed toString, e.g.
        // [BusiAddBillApplyInfoByItemsDetailReqBO[seq=1, quantityApply=2]].
        return "BusiAddBillApplyInfoByItemsReqBO[" +
                "invoiceInfo=" + invoiceInfo +
                ", mailAddrInfo=" + mailAddrInfo +
                ", detailInfoList=" + detailInfoList +
                ']';
    }
}
