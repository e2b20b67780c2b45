/*
 * Request parameters for adding red and blue invoice information to an invoice return, keyed by
 * the return bill number and carrying the invoice header, the mailing address, the invoice type
 * and class, and the phone and email for electronic delivery. Its accessors are written by hand
 * and each one reads or writes a single field directly, and the class extends PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderXbjVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoXbjVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * @Description 退票新增红蓝票信息 请求参数
 **/
public class InvoiceReturnApplyBlueInvoiceReqBO extends PfscExtReqBaseBO {
    /**
     * A fixed serial version for this subclass, kept separate from any version its parent
     * declares.
     */
    private static final long serialVersionUID = 1L;
    //退票单号
    private String billNo;
    //发票信息
    private InvoiceHeaderXbjVO invoiceInfo;
    //邮寄地址
    private InvoiceMailAddrInfoXbjVO mailAddrInfo;
    //发票类型  1-电票  0-纸票
    private String invoiceType;
    //发票种类 0-商品 1-清单
    private String invoiceClasses;
    //电票手机号
    private String receiveInvoicePhone;
    //电票邮箱
    private String receiveInvoiceEmail;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public InvoiceHeaderXbjVO getInvoiceInfo() {
        return invoiceInfo;
    }

    /**
     * Stores the caller's header object itself rather than a copy, so later changes to that object
     * show through this request.
     */
    public void setInvoiceInfo(InvoiceHeaderXbjVO invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public InvoiceMailAddrInfoXbjVO getMailAddrInfo() {
        return mailAddrInfo;
    }

    public void setMailAddrInfo(InvoiceMailAddrInfoXbjVO mailAddrInfo) {
        this.mailAddrInfo = mailAddrInfo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Takes the code as a string ("1" or "0") and stores it as given, with no check against those
     * values.
     */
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
}
