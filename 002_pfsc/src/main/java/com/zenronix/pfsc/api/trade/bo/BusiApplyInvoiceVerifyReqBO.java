/*
 * Request body holding an application number and a sign mode, on top of the common request fields
 * inherited from PfscExtReqBaseBO; callers set both through the setters before sending.
 */
package com.zenronix.pfsc.api.trade.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 后管发票申请信息提交
 */
public class BusiApplyInvoiceVerifyReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;

    private String applyNo;
    private Integer signMode;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public Integer getSignMode() {
        return signMode;
    }

    public void setSignMode(Integer signMode) {
        this.signMode = signMode;
    }

    @Override
    public String toString() {
        // Prints only the two fields declared here, because super.toString() is not called, so
        // inherited request fields never appear in this text.
        return "BusiApplyInvoiceVerifyReqBO{" +
                "applyNo='" + applyNo + '\'' +
                ", signMode=" + signMode +
                '}';
    }
}
