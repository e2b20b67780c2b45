/*
 * Plain mutable holder of supplierId, operUnitNo and payFeeType, read and written through
 * unchecked accessors. It is not Serializable and keeps the equals, hashCode and toString it
 * inherits from Object.
 */
package com.zenronix.pfsc.dao.po;

public class PayQryUnpaidOrderNumPO {

    private Long supplierId;
    private Long operUnitNo;
    private String payFeeType;

    public Long getSupplierId() {
        return supplierId;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public String getPayFeeType() {
        return payFeeType;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public void setPayFeeType(String payFeeType) {
        this.payFeeType = payFeeType;
    }
}
