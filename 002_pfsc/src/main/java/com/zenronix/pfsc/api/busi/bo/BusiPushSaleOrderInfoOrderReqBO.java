/*
 * Holds the order-level header of a push request: parties, amounts, dates, department ids and
 * classification codes for one order, paired with a list of item beans in the wrapping request.
 * The two date fields carry Spring and Jackson format annotations, so the same text pattern
 * applies whether the value arrives as a bound request parameter or inside a JSON body. All other
 * fields are plain boxed values or strings with no validation, so any of them may be null. The
 * bean is mutable and Serializable for passing between services and logging through toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 暂估接口入参HEAD
 */
public class BusiPushSaleOrderInfoOrderReqBO implements Serializable {
    /**
     * The explicit serialization id keeps streams compatible across recompiles; altering it breaks
     * deserialization of previously written headers.
     */
    private static final long serialVersionUID = -6759328308664511485L;

    /**
     * 父订单
     */
    private Long parentOrderId;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDate;

    /**
     * 收货日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date recvDate;

    /**
     * 供应商id
     */
    private Long supplierNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 总金额
     */
    private BigDecimal orderAmt;

    /**
     * 采购品牌编码
     */
    private Long purchaseNo;

    /**
     * 采购品牌名称
     */
    private String purchaseName;

    /**
     * 采购人Id
     */
    private Long purchaserId;

    /**
     * 采购人名称
     */
    private String purchaserName;

    /**
     * 运营单位编码
     */
    private Long operUnitNo;

    /**
     * 运营单位名称
     */
    private String operUnitName;

    /**
     * 采购项目id
     */
    private Long purchaseProjectId;

    /**
     * 采购入库单id
     */
    private Long purchaseOrderId;

    /**
     * 业务来源
     */
    private String source;

    /**
     * 质量检测id
     */
    private Long inspectionId;

    /**
     * 销售订单编码
     */
    private String saleOrderCode;

    /**
     * 销售订单名称
     */
    private String saleOrderName;


    /**
     * 专业部门ID
     */
    private Long professionalDepartId;

    /**
     * 服务部门ID
     */
    private Long serviceDepartId;

    /**
     * 项目负责人id
     */
    private Long planUserId;

    /**
     * 综合平台服务费金额
     */
    private BigDecimal orderDealServiceFee;

    /**
     * 购买方单位名称
     */
    private String purchaserOrgName;

    /**
     * 购买方单位ID
     */
    private Long purchaserOrgId;

    /**
     * 付款方式
     */
    private String payType;

    /**
     * 合同类型
     */
    private String contractType;

    /**
     * 部门联系方式
     */
    private String contactName;

    /**
     * 业务模式
     */
    private String busiMode;

    /**
     * 订单类型
     */
    private String orderCategory;

    /**
     * 收款单/退款单位付款方式字段
     */
    private String payBusiType;

    /**
     * Declared last but placed first among the accessors; the order has no effect, since bean
     * binding and Jackson match by property name.
     */
    public String getPayBusiType() {
        return payBusiType;
    }

    public void setPayBusiType(String payBusiType) {
        this.payBusiType = payBusiType;
    }

    public Long getParentOrderId() {
        return parentOrderId;
    }

    /**
     * The parent id and the order's own id are independent Long values; nothing here checks that
     * they differ or that the parent exists.
     */
    public void setParentOrderId(Long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that calls setTime on it changes
     * this bean's value too.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Keeps the caller's Date reference. Jackson writes it with the annotated pattern, where HH is
     * the 24-hour field, so half past one in the afternoon becomes 13:30:00; with no timezone in
     * the annotation, the mapper's configured zone decides the wall-clock text.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Date getRecvDate() {
        return recvDate;
    }

    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    /**
     * Not derived from the items: nothing here sums the line amounts into it, so a header total
     * and its lines can disagree unless the producer keeps them equal.
     */
    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getSaleOrderName() {
        return saleOrderName;
    }

    public void setSaleOrderName(String saleOrderName) {
        this.saleOrderName = saleOrderName;
    }

    public Long getProfessionalDepartId() {
        return professionalDepartId;
    }

    public void setProfessionalDepartId(Long professionalDepartId) {
        this.professionalDepartId = professionalDepartId;
    }

    public Long getServiceDepartId() {
        return serviceDepartId;
    }

    public void setServiceDepartId(Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    public Long getPlanUserId() {
        return planUserId;
    }

    public void setPlanUserId(Long planUserId) {
        this.planUserId = planUserId;
    }

    public BigDecimal getOrderDealServiceFee() {
        return orderDealServiceFee;
    }

    /**
     * Header-level counterpart of the per-item commDealServiceFee; no code here adds the item fees
     * up into this value.
     */
    public void setOrderDealServiceFee(BigDecimal orderDealServiceFee) {
        this.orderDealServiceFee = orderDealServiceFee;
    }

    public String getPurchaserOrgName() {
        return purchaserOrgName;
    }

    public void setPurchaserOrgName(String purchaserOrgName) {
        this.purchaserOrgName = purchaserOrgName;
    }

    public Long getPurchaserOrgId() {
        return purchaserOrgId;
    }

    public void setPurchaserOrgId(Long purchaserOrgId) {
        this.purchaserOrgId = purchaserOrgId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getBusiMode() {
        return busiMode;
    }

    public void setBusiMode(String busiMode) {
        this.busiMode = busiMode;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    /**
     * Like payType, contractType and busiMode, a free string: there is no enum or allowed-value
     * check here, so any code text passes through to whatever reads it.
     */
    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM default zone rather than the annotated
        // pattern, so logged dates read differently from their JSON form; null strings show as
        // 'null' in quotes.
        return "BusiPushSaleOrderInfoOrderReqBO{" +
                "parentOrderId=" + parentOrderId +
                ", orderId=" + orderId +
                ", orderDate=" + orderDate +
                ", recvDate=" + recvDate +
                ", supplierNo=" + supplierNo +
                ", supplierName='" + supplierName + '\'' +
                ", orderAmt=" + orderAmt +
                ", purchaseNo=" + purchaseNo +
                ", purchaseName='" + purchaseName + '\'' +
                ", purchaserId=" + purchaserId +
                ", purchaserName='" + purchaserName + '\'' +
                ", operUnitNo=" + operUnitNo +
                ", operUnitName='" + operUnitName + '\'' +
                ", purchaseProjectId=" + purchaseProjectId +
                ", purchaseOrderId=" + purchaseOrderId +
                ", source='" + source + '\'' +
                ", inspectionId=" + inspectionId +
                ", saleOrderCode='" + saleOrderCode + '\'' +
                ", saleOrderName='" + saleOrderName + '\'' +
                ", professionalDepartId=" + professionalDepartId +
                ", serviceDepartId=" + serviceDepartId +
                ", planUserId=" + planUserId +
                ", orderDealServiceFee=" + orderDealServiceFee +
                ", purchaserOrgName='" + purchaserOrgName + '\'' +
                ", purchaserOrgId=" + purchaserOrgId +
                ", payType='" + payType + '\'' +
                ", contractType='" + contractType + '\'' +
                ", contactName='" + contactName + '\'' +
                ", busiMode='" + busiMode + '\'' +
                ", orderCategory='" + orderCategory + '\'' +
                '}';
    }
}
