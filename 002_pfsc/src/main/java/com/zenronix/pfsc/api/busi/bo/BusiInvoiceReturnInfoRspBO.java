/*
 * Carries the return record of one invoice as a response object. It holds only String fields, and
 * each field has its own getter and setter. None of the fields is validated or initialised, so any
 * field the producer leaves unset reads back as null. The class implements Serializable directly
 * instead of extending the shared response base class, so it carries no common response fields.
 * The toString method prints all eleven fields in declaration order for logging.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

/**
 * 发票退货信息表 出参
 */
public class BusiInvoiceReturnInfoRspBO implements Serializable{

    /**
     * Fixed serial version, so serialized copies stay compatible when fields are added. Removing
     * or retyping a field, or changing this number, makes older serialized data fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4331329452728118869L;

    /**
     *<p>名称：发票号 InvoiceNo</p>
     *<p>说明：发票号</p>
     */
    private String invoiceNo;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     *<p>名称：退货单号 ReturnBillNo</p>
     *<p>说明：退货单号</p>
     */
    private String returnBillNo;

    public String getReturnBillNo() {
        return returnBillNo;
    }

    public void setReturnBillNo(String returnBillNo) {
        this.returnBillNo = returnBillNo;
    }

    /**
     *<p>名称：类型 Type</p>
     *<p>说明：类型说明</p>
     */
    private String typeDescr;

    /**
     * The type and status fields hold descriptive text, not codes, so callers display them as they
     * are and should not compare them against code values.
     */
    public String getTypeDescr() {
        return typeDescr;
    }

    public void setTypeDescr(String typeDescr) {
        this.typeDescr = typeDescr;
    }

    /**
     *<p>名称：退货状态 ReturnStatus</p>
     *<p>说明：状态说明</p>
     */
    private String returnStatusDescr;

    public String getReturnStatusDescr() {
        return returnStatusDescr;
    }

    public void setReturnStatusDescr(String returnStatusDescr) {
        this.returnStatusDescr = returnStatusDescr;
    }

    /**
     *<p>名称：销售单号 ApplyNo3</p>
     *<p>说明：销售单号</p>
     */
    private String applyNo3;

    /**
     * The applyNo3 group of fields (bill status, invoice number, invoice type and invoice class)
     * describes the sales bill tied to this return. They are set one by one, so nothing keeps them
     * consistent with each other or with invoiceNo.
     */
    public String getApplyNo3() {
        return applyNo3;
    }

    public void setApplyNo3(String applyNo3) {
        this.applyNo3 = applyNo3;
    }

    /**
     *<p>名称：状态说明_1 ApplyNo3BillStatus</p>
     *<p>说明：状态说明</p>
     */
    private String applyNo3BillStatusDescr;

    public String getApplyNo3BillStatusDescr() {
        return applyNo3BillStatusDescr;
    }

    public void setApplyNo3BillStatusDescr(String applyNo3BillStatusDescr) {
        this.applyNo3BillStatusDescr = applyNo3BillStatusDescr;
    }

    /**
     *<p>名称：发票号_1 ApplyNo3InvoiceNo</p>
     *<p>说明：发票号</p>
     */
    private String applyNo3InvoiceNo;

    public String getApplyNo3InvoiceNo() {
        return applyNo3InvoiceNo;
    }

    public void setApplyNo3InvoiceNo(String applyNo3InvoiceNo) {
        this.applyNo3InvoiceNo = applyNo3InvoiceNo;
    }

    /**
     *<p>名称：类型说明_1 applyNo3InvoiceType</p>
     *<p>说明：类型说明</p>
     */
    private String applyNo3InvoiceTypeDescr;

    public String getApplyNo3InvoiceTypeDescr() {
        return applyNo3InvoiceTypeDescr;
    }

    public void setApplyNo3InvoiceTypeDescr(String applyNo3InvoiceTypeDescr) {
        this.applyNo3InvoiceTypeDescr = applyNo3InvoiceTypeDescr;
    }

    /**
     *<p>名称：发票种类 applyNo3InvoiceClasses</p>
     *<p>说明：发票种类描述</p>
     */
    private String applyNo3InvoiceClassesDescr;

    public String getApplyNo3InvoiceClassesDescr() {
        return applyNo3InvoiceClassesDescr;
    }

    public void setApplyNo3InvoiceClassesDescr(String applyNo3InvoiceClassesDescr) {
        this.applyNo3InvoiceClassesDescr = applyNo3InvoiceClassesDescr;
    }

    /**
     *<p>名称：发票文件路径（电子发票） InvoiceUrl</p>
     *<p>说明：发票文件路径（电子发票）</p>
     */
    private String invoiceUrl;

    /**
     * invoiceUrl and electronicInvoiceName are separate fields. Setting one leaves the other
     * unchanged, so whoever fills the display field must derive it from the path.
     */
    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    /**
     *<p>名称：发票url转换地址 ElectronicInvoiceName</p>
     *<p>说明：发票文件路径（电子发票） 该字段为前端展示使用</p>
     */
    private String electronicInvoiceName;

    public String getElectronicInvoiceName() {
        return electronicInvoiceName;
    }

    public void setElectronicInvoiceName(String electronicInvoiceName) {
        this.electronicInvoiceName = electronicInvoiceName;
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as the text "null", so a log line shows which
        // fields the producer never filled.
        return "BusiInvoiceReturnInfoRspBO [invoiceNo=" + invoiceNo + ", returnBillNo=" + returnBillNo + ", typeDescr="
                + typeDescr + ", returnStatusDescr=" + returnStatusDescr + ", applyNo3=" + applyNo3
                + ", applyNo3BillStatusDescr=" + applyNo3BillStatusDescr + ", applyNo3InvoiceNo=" + applyNo3InvoiceNo
                + ", applyNo3InvoiceTypeDescr=" + applyNo3InvoiceTypeDescr + ", applyNo3InvoiceClassesDescr="
                + applyNo3InvoiceClassesDescr + ", invoiceUrl=" + invoiceUrl + ", electronicInvoiceName="
                + electronicInvoiceName + "]";
    }


}
