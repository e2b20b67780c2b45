/*
 * Serializable carrier that groups an outstock total order number, its sale order code, purchaser
 * and supplier names and an application type description with the list of SaleInvoiceVO rows to be
 * generated for invoicing. Every field is set and read through plain accessors with no validation
 * or defaults, so any field may be null.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;

import java.io.Serializable;
import java.util.List;

/**
 * 出库总单相关信息
 *
 */
public class OutstockTotalOrderBO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String totalNo;  // 出库总单号
    private String saleOrderCode;   //销售订单号
    private String purchaseName;    // 采购商名称
    private String supplierName;    // 供应商名称
    private String invoiceTypeDescr;// 申请类型
    /**
     * The setter keeps the caller's list reference and the getter hands back that same list, so
     * edits made on either side are visible to the other.
     */
    private List<SaleInvoiceVO> saleInvoiceVOs;// 生成销售开票数据
    public String getTotalNo() {
        return totalNo;
    }
    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }
    public String getSaleOrderCode() {
        return saleOrderCode;
    }
    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }
    public String getPurchaseName() {
        return purchaseName;
    }
    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }
    public String getSupplierName() {
        return supplierName;
    }
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
    public String getInvoiceTypeDescr() {
        return invoiceTypeDescr;
    }
    public void setInvoiceTypeDescr(String invoiceTypeDescr) {
        this.invoiceTypeDescr = invoiceTypeDescr;
    }
    public List<SaleInvoiceVO> getSaleInvoiceVOs() {
        return saleInvoiceVOs;
    }
    public void setSaleInvoiceVOs(List<SaleInvoiceVO> saleInvoiceVOs) {
        this.saleInvoiceVOs = saleInvoiceVOs;
    }
    @Override
    public String toString() {
        // Null fields print as the text null, and the list part comes from the list's own toString
        // and therefore from SaleInvoiceVO's toString.
        return "OutstockTotalOrderBO [totalNo=" + totalNo + ", saleOrderCode=" + saleOrderCode + ", purchaseName="
                + purchaseName + ", supplierName=" + supplierName + ", invoiceTypeDescr=" + invoiceTypeDescr
                + ", saleInvoiceVOs=" + saleInvoiceVOs + "]";
    }

}
