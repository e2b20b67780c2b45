/*
 * Request to add an invoice application. It carries query fields (sale order code, order date
 * range, supplier, purchaser, purchaser project and purchaser name) and selection fields
 * (inspection ids and detail rows). It also holds the invoice header, mailing address, a bill
 * number and an integer type. It is a plain holder: setters store and getters return each value as
 * given. Nothing here checks that the start date precedes the end date or that any field is set.
 * Which fields a service uses is decided outside this class.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.Date;
import java.util.List;

public class BusiAddBillApplyInfoReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = -2843636782183577362L;

    /**
     *    是否单位运营 Y/N
     */
    private String isOperUnit;
    /**
     *    销售订单号
     */
    private String saleOrderCode;
    /**
     *    下单时间起始日期
     */
    private java.util.Date orderDateStart;
    /**
     *    下单时间结束日期
     */
    private java.util.Date orderDateEnd;
    /**
     *   销售方No
     */
    private Long supplierNo;
    /**
     *   购买方No
     */
    private Long purchaseNo;
    /**
     *   购买方单位项目id
     */
    private Long purchaseProjectId;
    /**
     *   购买方名称查询
     */
    private String purchaserName;

    /**
     *    发票头
     */
    private InvoiceHeaderVO invoiceInfo;
    /**
     *    邮寄信息
     */
    private InvoiceMailAddrInfoVO mailAddrInfo;

    /**
     * Inspection ids chosen for the application, stored by reference, so an empty or null list
     * reaches the reader unchanged.
     */
    private List<Long> inspectionIds;

    /**
     * 商户申请流水号（对账单申请流水号）
     */
    private String billNo;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getIsOperUnit() {
        return isOperUnit;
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

    public List<Long> getInspectionIds() {
        return inspectionIds;
    }

    public void setInspectionIds(List<Long> inspectionIds) {
        this.inspectionIds = inspectionIds;
    }

    /**
     * Integer type code declared among the accessors; its values are not defined or checked here.
     */
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * These accessors for detailInfoList come before its declaration, which Java allows because
     * fields are visible throughout the class body.
     */
    public List<BusiAddBillApplyInfoByItemsDetailReqBO> getDetailInfoList() {
        return detailInfoList;
    }

    public void setDetailInfoList(List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList) {
        this.detailInfoList = detailInfoList;
    }

    /**
     *    开票申请子表信息
     */
    private List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList;

    public BusiAddBillApplyInfoReqBO() {
    }

    @Override
    public String toString() {
        // String fields are quoted so their bounds are visible in logs. Unlike the other request
        // objects in this package that append it, the base class's toString is not included here,
        // so shared base fields do not appear.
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
