/*
 * Request that names the settlement bill whose invoices are to be checked, along with an optional
 * signing mode. Any common request fields come from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 发票校验 入参
 */
public class BusiInvoiceVerifyReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 1L;
    
    //结算单号
    private String notificationNo;

    //签名类型
    private Integer signMode;

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public Integer getSignMode() {
        return signMode;
    }

    public void setSignMode(Integer signMode) {
        this.signMode = signMode;
    }

    @Override
    public String toString() {
        // Only this class's two fields are printed; fields from the base class do not appear.
        return "BusiInvoiceVerifyReqBO [notificationNo=" + notificationNo + ", signMode=" + signMode + "]";
    }

}
