/*
 * Request for qryPayResult; it names the payment by oriOrderId.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class QryPayResultReqBO extends PfscExtReqBaseBO {
    /**
     * Also used under the same name in ReturnPayOrderReqBO.
     */
    private String oriOrderId;

    public String getOriOrderId() {
        return oriOrderId;
    }

    public void setOriOrderId(String oriOrderId) {
        this.oriOrderId = oriOrderId;
    }
}
