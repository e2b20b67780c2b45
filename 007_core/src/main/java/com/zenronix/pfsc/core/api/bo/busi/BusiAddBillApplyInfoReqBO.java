/*
 * Holds the input for adding a bill application: sales order code and order date range as filters,
 * supplier, purchaser and project ids, invoice header and mailing address objects, inspection ids,
 * a bill number and a type code. Every accessor stores or returns its field unchanged, with no
 * validation, defaulting or copying. toString joins the fields into one string for logging.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.api.vo.busi.InvoiceHeaderVO;
import com.zenronix.pfsc.core.api.vo.busi.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.core.base.PfscReqBaseBO;

import java.util.Date;
import java.util.List;

public class BusiAddBillApplyInfoReqBO extends PfscReqBaseBO {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across rebuilds; changing it
     * makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -2843636782183577362L;
    /**
     *运营单位
     */
    private String isOperUnit;
    /**
     * 销售单号
     */
    private String saleOrderCode;
    /**
     *订单开始时间
     */
    private Date orderDateStart;
    /**
     *订单结束时间
     */
    private Date orderDateEnd;
    /**
     *supplierNo-供应商ID
     */
    private Long supplierNo;
    /**
     * Like the other wrapper fields, these are null until set, so readers must handle null.
     */
    private Long purchaseNo;
    private Long purchaseProjectId;
    /**
     *运营单位
     */
    private String purchaserName;
    /**
     * 发票抬头固定值
     */
    private InvoiceHeaderVO invoiceInfo;
    /**
     * 邮寄信息固定值
     */
    private InvoiceMailAddrInfoVO mailAddrInfo;
    /**
     * 验收单号
     */
    private List<Long> inspectionIds;
    /**
     * 账单号
     */
    private String billNo;

    //1-供应商发起；2-客户发起
    private Integer type;
    /**
     * 开票明细list，type=1时，传入
     */
    private List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList;
    /**
     * Returns the stored String, which may be null, not a boolean, despite the is-prefix.
     */
    public String getIsOperUnit() {
        return isOperUnit;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setIsOperUnit(String isOperUnit) {
        this.isOperUnit = isOperUnit;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public Date getOrderDateStart() {
        return orderDateStart;
    }

    public void setOrderDateStart(Date orderDateStart) {
        this.orderDateStart = orderDateStart;
    }

    public Date getOrderDateEnd() {
        return orderDateEnd;
    }

    public void setOrderDateEnd(Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public InvoiceHeaderVO getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceHeaderVO invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public InvoiceMailAddrInfoVO getMailAddrInfo() {
        return mailAddrInfo;
    }

    public void setMailAddrInfo(InvoiceMailAddrInfoVO mailAddrInfo) {
        this.mailAddrInfo = mailAddrInfo;
    }

    /**
     * Returns the list held by this object, so changes a caller makes to it show up here too.
     */
    public List<Long> getInspectionIds() {
        return inspectionIds;
    }

    /**
     * Keeps the caller's list reference without copying it. Nothing here checks it against type or
     * detailInfoList, so the caller must keep them consistent.
     */
    public void setInspectionIds(List<Long> inspectionIds) {
        this.inspectionIds = inspectionIds;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Nothing in this class checks that the list is present when type is 1 or absent otherwise.
     */
    public List<BusiAddBillApplyInfoByItemsDetailReqBO> getDetailInfoList() {
        return detailInfoList;
    }

    public void setDetailInfoList(List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList) {
        this.detailInfoList = detailInfoList;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and other fields are printed raw. Nested VOs
        // and lists print through their own toString. Fields inherited from the base class are not
        // included.
        return "BusiAddBillApplyInfoReqBO{" +
                "isOperUnit='" + isOperUnit + '\'' +
                ", saleOrderCode='" + saleOrderCode + '\'' +
                ", orderDateStart=" + orderDateStart +
                ", orderDateEnd=" + orderDateEnd +
                ", supplierNo=" + supplierNo +
                ", purchaseNo=" + purchaseNo +
                ", purchaseProjectId=" + purchaseProjectId +
                ", purchaserName='" + purchaserName + '\'' +
                ", invoiceInfo=" + invoiceInfo +
                ", mailAddrInfo=" + mailAddrInfo +
                ", inspectionIds=" + inspectionIds +
                ", billNo='" + billNo + '\'' +
                ", type=" + type +
                ", detailInfoList=" + detailInfoList +
                '}';
    }
}
