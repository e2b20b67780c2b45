/*
 * Describes one payment institution and the pay methods it offers, as an element of
 * QryPayChannelConfigRspBO.paymentIns.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class PaymentInsConfigInfoBO extends PfscExtRspBaseBO {
    private Long paymentInsId;
    private String paymentInsName;
    /**
     * A null list and an empty list are different states, and callers iterating payMethods must
     * check for null first.
     */
    private List<PayMethodConfigInfoBO> payMethods;

    public Long getPaymentInsId() {
        return paymentInsId;
    }

    public void setPaymentInsId(Long paymentInsId) {
        this.paymentInsId = paymentInsId;
    }

    public String getPaymentInsName() {
        return paymentInsName;
    }

    public void setPaymentInsName(String paymentInsName) {
        this.paymentInsName = paymentInsName;
    }

    public List<PayMethodConfigInfoBO> getPayMethods() {
        return payMethods;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPayMethods.
     */
    public void setPayMethods(List<PayMethodConfigInfoBO> payMethods) {
        this.payMethods = payMethods;
    }

    /**
     * Prints only the three fields declared here, with no base-class fields. Each pay method
     * prints through its own toString.
     */
    @Override
    public String toString() {
        return "PaymentInsConfigInfoBO{" +
                "paymentInsId=" + paymentInsId +
                ", paymentInsName='" + paymentInsName + '\'' +
                ", payMethods=" + payMethods +
                '}';
    }
}
