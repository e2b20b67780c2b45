/*
 * Holds the criteria for a paged query over purchase orders, with paging inherited from
 * PfscExtReqPageBaseBO. Each instance field is a nullable value with a plain getter and setter,
 * and no method here checks, defaults or combines them, so the code that reads the object decides
 * what a null or empty value means. Four date bounds carry annotations so that Spring request
 * binding and Jackson JSON use the same yyyy-MM-dd HH:mm:ss text form. The object can also hold a
 * list of further instances of its own type, so one request can carry several sets of criteria.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

public class QueryPayPurchaseOrderInfoReqBO extends PfscExtReqPageBaseBO {

    /**
     * Fixed at 1L, so Java serialization treats older and newer forms of the class as compatible
     * only while this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Typed Long here, while QueryPayableDetailReqBO keeps its source as a String, so a value
     * cannot be copied between the two without converting it.
     */
    private Long source;

    private String purchaseOrderCode;

    /**
     * Elements are instances of this same class and can hold their own nested lists. toString
     * prints each element through its own toString, so deep or large nesting gives long log lines.
     */
    private List<QueryPayPurchaseOrderInfoReqBO> queryPayPurchaseOrderInfoReqBOs;

    private Long orderId;
    /**
     * 检验单id
     */
    private Long inspectionId;
    /**
     * 缴费单id
     */
    private Long payOrderId;
    /**
     * 外部系统订单编号
     */
    private String extOrderId;

    /**
     * DateTimeFormat applies when Spring binds a request parameter or form field, and JsonFormat
     * applies when Jackson reads or writes a JSON body. Both use a 24-hour, second-precision
     * pattern. No timezone is given, so Jackson uses the zone set on its mapper. Nothing checks
     * that the start bound comes before the end bound.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDateStart;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDateEnd;

    /**
     * Same annotations and pattern as the order-date pair, so both ranges accept the same text.
     * This pair is also not checked for order.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date recvDateStart;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date recvDateEnd;
    /**
     * 供应商id
     */
    private Long supplierNo;

    private Long purchaseNo;

    private String orderStatus;
    /*对账状态*/
    private String reconcilitionStatus;

    /**显示集采/集中*/
    private String purchaseSaleType;
    /**结算方式*/
    private String payType;
    /**支付状态*/
    private String payStatus;
    /**付款等级*/
    private String payModel;
    /**开票名称*/
    private String invoceName;

    /**项目编号*/
    private Long purchaseProjectId;
    /*是否生产商城*/
    private String settleModel;
    /*采购单号*/
    private String purchaseId;
    /*实际运营单位*/
    private Long operUnitNo;
    /*是否查询应收*/
    private Boolean flag;
    /**
     * Returns the boxed Boolean. A caller that unboxes it, for example in an if condition, gets a
     * NullPointerException when the flag was never set. Null and false are therefore different
     * states.
     */
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getSettleModel() {
        return settleModel;
    }

    public void setSettleModel(String settleModel) {
        this.settleModel = settleModel;
    }

    /**
     * Returns the stored list reference itself. Changes made through the returned list alter this
     * request's nested criteria.
     */
    public List<QueryPayPurchaseOrderInfoReqBO> getQueryPayPurchaseOrderInfoReqBOs() {
        return queryPayPurchaseOrderInfoReqBOs;
    }

    public void setQueryPayPurchaseOrderInfoReqBOs(List<QueryPayPurchaseOrderInfoReqBO> queryPayPurchaseOrderInfoReqBOs) {
        this.queryPayPurchaseOrderInfoReqBOs = queryPayPurchaseOrderInfoReqBOs;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getInvoceName() {
        return invoceName;
    }

    public void setInvoceName(String invoceName) {
        this.invoceName = invoceName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPurchaseSaleType() {
        return purchaseSaleType;
    }

    public void setPurchaseSaleType(String purchaseSaleType) {
        this.purchaseSaleType = purchaseSaleType;
    }

    public Long getSource() {
        return source;
    }

    public void setSource(Long source) {
        this.source = source;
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

    public Date getRecvDateStart() {
        return recvDateStart;
    }

    public void setRecvDateStart(Date recvDateStart) {
        this.recvDateStart = recvDateStart;
    }

    public Date getRecvDateEnd() {
        return recvDateEnd;
    }

    public void setRecvDateEnd(Date recvDateEnd) {
        this.recvDateEnd = recvDateEnd;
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public String getReconcilitionStatus() {
        return reconcilitionStatus;
    }

    public void setReconcilitionStatus(String reconcilitionStatus) {
        this.reconcilitionStatus = reconcilitionStatus;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null fields print as null. String fields
        // appear in single quotes. payOrderId, settleModel, purchaseId, operUnitNo and flag are
        // not part of the output, so logs of this object do not show them.
        return "QueryPayPurchaseOrderInfoReqBO{" +
                "source=" + source +
                ", purchaseOrderCode='" + purchaseOrderCode + '\'' +
                ", queryPayPurchaseOrderInfoReqBOs=" + queryPayPurchaseOrderInfoReqBOs +
                ", orderId=" + orderId +
                ", inspectionId=" + inspectionId +
                ", extOrderId='" + extOrderId + '\'' +
                ", orderDateStart=" + orderDateStart +
                ", orderDateEnd=" + orderDateEnd +
                ", recvDateStart=" + recvDateStart +
                ", recvDateEnd=" + recvDateEnd +
                ", supplierNo=" + supplierNo +
                ", purchaseNo=" + purchaseNo +
                ", orderStatus='" + orderStatus + '\'' +
                ", reconcilitionStatus='" + reconcilitionStatus + '\'' +
                ", purchaseSaleType='" + purchaseSaleType + '\'' +
                ", payType='" + payType + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", payModel='" + payModel + '\'' +
                ", invoceName='" + invoceName + '\'' +
                ", purchaseProjectId=" + purchaseProjectId +
                '}';
    }
}
