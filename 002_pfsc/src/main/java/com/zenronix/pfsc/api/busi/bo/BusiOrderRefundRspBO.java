/*
 * Response to a refund request: it reports whether the refund was submitted and gives the refund
 * transaction serial number as text, on top of the inherited response fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiOrderRefundRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 20728470331703466L;

    /**
     * 退款是否提交成功
     */
    private Boolean isSuccess;

    /**
     * 退款交易流水号
     */
    private String txnNo;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }

    @Override
    public String toString() {
        // Prints only the two fields of this class and leaves out the inherited ones.
        return "BusiOrderRefundRspBO [isSuccess=" + isSuccess + ", txnNo=" + txnNo + "]";
    }

}
