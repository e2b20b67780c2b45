/*
 * Serializable holder for an electronic invoice's delivery details: a phone number, an email
 * address, a main flag string and a Long address ID. It extends no shared base class, so it
 * carries no common response fields of its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

public class BusiElectronicInvoiceInfoRspBO implements Serializable {

    private static final long serialVersionUID = -4132849518019426727L;

    private String receiveInvoicePhone;
    private String receiveInvoiceEmail;
    private String mainFlag;
    /**
     * A boxed Long, so it can be null when no address ID has been set.
     */
    private Long addrId;

    public String getReceiveInvoicePhone() {
        return receiveInvoicePhone;
    }

    public void setReceiveInvoicePhone(String receiveInvoicePhone) {
        this.receiveInvoicePhone = receiveInvoicePhone;
    }

    public String getReceiveInvoiceEmail() {
        return receiveInvoiceEmail;
    }

    public void setReceiveInvoiceEmail(String receiveInvoiceEmail) {
        this.receiveInvoiceEmail = receiveInvoiceEmail;
    }

    public String getMainFlag() {
        return mainFlag;
    }

    public void setMainFlag(String mainFlag) {
        this.mainFlag = mainFlag;
    }

    public Long getAddrId() {
        return addrId;
    }

    public void setAddrId(Long addrId) {
        this.addrId = addrId;
    }

    @Override
    public String toString() {
        // Quotes the string fields but not addrId, so a null phone prints as
        // receiveInvoicePhone='null' while a null addrId prints as addrId=null.
        return "BusiElectronicInvoiceInfoRspBO{" +
                "receiveInvoicePhone='" + receiveInvoicePhone + '\'' +
                ", receiveInvoiceEmail='" + receiveInvoiceEmail + '\'' +
                ", mainFlag='" + mainFlag + '\'' +
                ", addrId=" + addrId +
                '}';
    }
}
