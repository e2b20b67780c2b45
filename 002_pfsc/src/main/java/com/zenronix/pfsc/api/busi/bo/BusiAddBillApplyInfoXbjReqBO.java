/*
 * Request to add an invoice application selected by payment order numbers. It uses the Xbj
 * variants of the invoice header and mailing address. It also adds invoice type, invoice class,
 * and a phone and email for receiving the invoice. All values are strings or lists held as given,
 * and nothing here validates the phone or email format.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderXbjVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoXbjVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiAddBillApplyInfoXbjReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -8988013641591990741L;
    /**
     * Payment order numbers are strings, unlike the Long ids used by the other application
     * requests.
     */
    private List<String> payOrderNos;
    /**
     *    发票头
     */
    private InvoiceHeaderXbjVO invoiceInfo;
    /**
     *    邮寄信息
     */
    private InvoiceMailAddrInfoXbjVO mailAddrInfo;

    /**
     * Invoice type and class are free strings; no allowed values are enforced here.
     */
    private String invoiceType;

    private String invoiceClasses;

    private String receiveInvoicePhone;

    private String receiveInvoiceEmail;

  /**
   * Static accessor exposing the serialization id; it reads the constant and does not depend on
   * any instance.
   */
  public static long getSerialversionuid() {
		return serialVersionUID;
	}

public List<String> getPayOrderNos() {
        return payOrderNos;
    }

    public void setPayOrderNos(List<String> payOrderNos) {
        this.payOrderNos = payOrderNos;
    }

    public InvoiceHeaderXbjVO getInvoiceInfo() {
        return invoiceInfo;
    }

    public InvoiceMailAddrInfoXbjVO getMailAddrInfo() {
        return mailAddrInfo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceClasses() {
        return invoiceClasses;
    }

    public void setInvoiceClasses(String invoiceClasses) {
        this.invoiceClasses = invoiceClasses;
    }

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

    public void setInvoiceInfo(InvoiceHeaderXbjVO invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setMailAddrInfo(InvoiceMailAddrInfoXbjVO mailAddrInfo) {
        this.mailAddrInfo = mailAddrInfo;
    }

    @Override
    public String toString() {
        // Only this class's fields are printed. The base class's toString is not called, so base
        // request fields are left out of the text.
        return "BusiAddBillApplyInfoXbjReqBO [payOrderNos=" + payOrderNos + ", invoiceInfo=" + invoiceInfo
                + ", mailAddrInfo=" + mailAddrInfo + ", invoiceType=" + invoiceType + ", invoiceClasses="
                + invoiceClasses + ", receiveInvoicePhone=" + receiveInvoicePhone + ", receiveInvoiceEmail="
                + receiveInvoiceEmail + "]";
    }

   
}
