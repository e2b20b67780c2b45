/*
 * Reply of qryPayChannelConfig: the configured institutions as a list of PaymentInsConfigInfoBO.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class QryPayChannelConfigRspBO extends PfscExtRspBaseBO {
    private List<PaymentInsConfigInfoBO> paymentIns;

    public List<PaymentInsConfigInfoBO> getPaymentIns() {
        return paymentIns;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setPaymentIns(List<PaymentInsConfigInfoBO> paymentIns) {
        this.paymentIns = paymentIns;
    }

    /**
     * Logging this prints every institution and, through their toString, every nested pay method.
     */
    @Override
    public String toString() {
        return "QryPayChannelConfigRspBO{" +
                "paymentIns=" + paymentIns +
                '}';
    }
}
