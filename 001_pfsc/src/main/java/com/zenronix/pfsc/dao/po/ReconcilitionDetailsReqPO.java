/*
 * Carries a reconciliation code, a reconciliation status and a second order status as plain
 * strings, with a getter, setter and toString covering all three. It implements Serializable
 * without declaring serialVersionUID, so the JVM computes one from the class shape. Adding or
 * removing fields therefore changes that id and breaks reading older serialized instances.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;

public class ReconcilitionDetailsReqPO  implements Serializable {
    private String reconciliationCode;
    private String reconciliationStatus;

    private String orderStatus2;

    public String getReconciliationCode() {
        return reconciliationCode;
    }

    public void setReconciliationCode(String reconciliationCode) {
        this.reconciliationCode = reconciliationCode;
    }

    public String getReconciliationStatus() {
        return reconciliationStatus;
    }

    public void setReconciliationStatus(String reconciliationStatus) {
        this.reconciliationStatus = reconciliationStatus;
    }

    public String getOrderStatus2() {
        return orderStatus2;
    }

    public void setOrderStatus2(String orderStatus2) {
        this.orderStatus2 = orderStatus2;
    }

    @Override
    public String toString() {
        // Quotes each value; a null field prints as 'null' inside the quotes.
        return "ReconcilitionDetailsReqPO{" +
                "reconciliationCode='" + reconciliationCode + '\'' +
                ", reconciliationStatus='" + reconciliationStatus + '\'' +
                ", orderStatus2='" + orderStatus2 + '\'' +
                '}';
    }
}
