/*
 * Carries one sale order's identifiers, dates, amounts, supplier and buyer parties, departments,
 * settlement and payment fields as a plain mutable bean. Every field has a public getter and
 * setter that read or assign it directly, with no validation, trimming or copying. No field is
 * computed from another, so setters can run in any order. The two Date fields carry format
 * annotations that govern how Spring request binding and Jackson read and write them, and toString
 * renders the values as one line of text.
 */
package com.zenronix.pfsc.dao.po;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Every field is a reference type (Long, String, Date, BigDecimal), so any value never set stays
 * null rather than zero or empty, and callers that unbox a Long getter must check for null first.
 * No equals or hashCode is declared, so two instances holding identical values are still unequal
 * and hash by identity.
 */
public class SaleOrderInfoCredit {

    /**
     * 主订单ID
     */
    private Long parentOrderId;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 验收单ID
     */
    private Long inspectionId ;
    /**
     * 订单到达的日期
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date recvDate ;

    /**
     * 下单日期
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date orderDate ;
    /**
     *  供应商ID
     */
    private Long supplierNo ;
    /**
     * 供应商名称
     */
    private String supplierName ;
    /**
     * 金额
     */
    private BigDecimal orderAmt ;
    /**
     * 采购单位ID
     */
    private Long purchaseNo ;
    /**
     * 采购单位名称
     */
    private String purchaseName ;
    /**
     * 提交人ID
     */
    private Long purchaserId ;
    /**
     * 订单状态
     */
    private String orderStatus ;
    /**
     * Unlike supplierNo, purchaseNo and operUnitNo, which are Long, this number is held as a
     * String, so leading zeros or letters are kept exactly as given.
     */
    private String applyNo ;
    /**
     * 提交人名称
     */
    private String purchaserName ;
    /**
     * 经营单位ID
     */
    private Long operUnitNo ;
    /**
     * 经营单位名称
     */
    private String operUnitName ;
    /**
     * Numeric id paired with purchaseProjectName; the two are set separately, and nothing here
     * keeps them consistent.
     */
    private Long purchaseProjectId ;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName ;
    /**
     * 采购订单ID
     */
    private Long purchaseOrderId ;
    /**
     * 来源渠道
     */
    private String source ;
    /**
     * 销售订单编号
     */
    private String saleOrderCode ;
    /**
     * 销售订单名称
     */
    private String saleOrderName ;
    /**
     * 备注
     */
    private String remark ;
    /**
     * 专业部门ID
     */
    private Long professionalDepartId;
    /**
     * 业务部门ID
     */
    private Long serviceDepartId;
    /**
     * 分公司
     */
    private Long branchCompany ;
    /**
     * 计划人ID
     */
    private Long planUserId ;
    /**
     * 销售合同编号
     */
    private String saleContractCode;
    /**
     * 批次结算单号
     */
    private String billNo;
    /**
     * 应付类型
     */
    private String payType;

    /**
     * 是否是来源ERP订单
     */
    private String erpOrder;

    /**
     * ERP订单编号
     */
    private String erpOrderNo;
    /**
     * 库存组织id
     */
    private String stockOrgId;

    /**
     * 库存组织名称
     */
    private String stockOrgName;
    /**
     * 使用部门id
     */
    private String useDepartmentId;

    /**
     * 使用部门
     */
    private String useDepartmentName;
    /**
     * 批次是否被开票
     */
    private String billConfirm;

    /**
     * 合同联系人
     */
    private String contactName;
    /**
     * 服务费
     */
    private BigDecimal orderDealServiceFee;
    /**
     * 付款订单ID
     */
    private Long payOrderId;
    /**
     * 付款订单编号
     */
    private String payOrderCode;
    /**
     * 是否支付付款单标记
     */
    private String isPayFlag;
    /**
     * 采购单位领域部门（经营单位）
     */
    private String purchaserOrgName;
    /**
     * 采购单位领域部门（经营单位）id
     */
    private Long purchaserOrgId;
    /**
     * 合同签订主体类型
     */
    private String contractType;
    /**
     * 年付款单号前缀
     */
    private Long payOrderIdYear;
    /**
     * 业务经营模式
     */
    private String busiModel;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * Stored separately from payStatus: setting either leaves the other unchanged, so code that
     * updates one must also set the other if both are read later.
     */
    private String payStatusStr;
    /**
     * 订单类型
     */
    private String orderCategory;

    /**
     * Takes any string; nothing in this class checks it against payType or busiModel.
     */
    private String payBusiType;

    /**
     * Returns null until setPayBusiType is called, since no default value is assigned.
     */
    public String getPayBusiType() {
        return payBusiType;
    }

    public void setPayBusiType(String payBusiType) {
        this.payBusiType = payBusiType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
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

    /**
     * The id is a Long while its purchaserOrgName partner is text; the two are independent, so
     * setting one never clears or updates the other.
     */
    public void setPurchaserOrgId(Long purchaserOrgId) {
        this.purchaserOrgId = purchaserOrgId;
    }

    public String getBillConfirm() {
        return billConfirm;
    }

    /**
     * Like setErpOrder and setIsPayFlag, this stores a flag as free text with no trimming, case
     * folding or allowed-value check, so later comparisons see exactly the string passed in.
     */
    public void setBillConfirm(String billConfirm) {
        this.billConfirm = billConfirm;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getErpOrder() {
        return erpOrder;
    }

    public void setErpOrder(String erpOrder) {
        this.erpOrder = erpOrder;
    }

    public String getErpOrderNo() {
        return erpOrderNo;
    }

    public void setErpOrderNo(String erpOrderNo) {
        this.erpOrderNo = erpOrderNo;
    }

    public String getStockOrgId() {
        return stockOrgId;
    }

    /**
     * Takes the stock organization id as a String, unlike Long ids such as supplierNo and
     * purchaserOrgId, so a numeric id must be turned into text before this call;
     * setUseDepartmentId follows the same rule.
     */
    public void setStockOrgId(String stockOrgId) {
        this.stockOrgId = stockOrgId;
    }

    public String getStockOrgName() {
        return stockOrgName;
    }

    public void setStockOrgName(String stockOrgName) {
        this.stockOrgName = stockOrgName;
    }

    public String getUseDepartmentId() {
        return useDepartmentId;
    }

    public void setUseDepartmentId(String useDepartmentId) {
        this.useDepartmentId = useDepartmentId;
    }

    public String getUseDepartmentName() {
        return useDepartmentName;
    }

    public void setUseDepartmentName(String useDepartmentName) {
        this.useDepartmentName = useDepartmentName;
    }

    public Long getParentOrderId() {
        return parentOrderId;
    }

    /**
     * Accepts any Long, including null or the same value as orderId; no link between the parent
     * and child ids is enforced here.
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
     * As with recvDate, the Date instance is shared with the caller. When bound from text or JSON,
     * it must match yyyy-MM-dd HH:mm:ss, and because the annotation names no time zone, Jackson
     * applies the mapper's configured zone.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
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

    /**
     * Returns the BigDecimal exactly as set, scale included, so 1.0 and 1.00 are unequal under
     * equals but equal under compareTo; compare amounts with compareTo.
     */
    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    /**
     * Accepts negative, zero or null amounts; no sign or scale rule is applied before storing.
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

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Any String is accepted, and no rule between statuses is checked, so a status can be
     * overwritten with any value or with null.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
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

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * object's recvDate; setRecvDate likewise keeps the caller's own instance.
     */
    public Date getRecvDate() {
        return recvDate;
    }

    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getPurchaseProjectName() {
        return purchaseProjectName;
    }

    public void setPurchaseProjectName(String purchaseProjectName) {
        this.purchaseProjectName = purchaseProjectName;
    }

    public String getSaleOrderName() {
        return saleOrderName;
    }

    public void setSaleOrderName(String saleOrderName) {
        this.saleOrderName = saleOrderName;
    }

    public String getRemark() {
        return remark;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Long getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    public Long getPlanUserId() {
        return planUserId;
    }

    public void setPlanUserId(Long planUserId) {
        this.planUserId = planUserId;
    }

    public String getSaleContractCode() {
        return saleContractCode;
    }

    public void setSaleContractCode(String saleContractCode) {
        this.saleContractCode = saleContractCode;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public BigDecimal getOrderDealServiceFee() {
        return orderDealServiceFee;
    }

    /**
     * Stored apart from orderAmt: nothing in this class adds the fee to the amount or checks one
     * against the other, and either may be null.
     */
    public void setOrderDealServiceFee(BigDecimal orderDealServiceFee) {
        this.orderDealServiceFee = orderDealServiceFee;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    /**
     * payOrderId, payOrderCode and payOrderIdYear are set one by one and never derived from each
     * other, so code that fills one must also fill any of the others it needs.
     */
    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public String getIsPayFlag() {
        return isPayFlag;
    }

    public void setIsPayFlag(String isPayFlag) {
        this.isPayFlag = isPayFlag;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public Long getPayOrderIdYear() {
        return payOrderIdYear;
    }

    public void setPayOrderIdYear(Long payOrderIdYear) {
        this.payOrderIdYear = payOrderIdYear;
    }

    public String getBusiModel() {
        return busiModel;
    }

    public void setBusiModel(String busiModel) {
        this.busiModel = busiModel;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    /**
     * Builds one line listing fields in the order they are declared. String values are wrapped in
     * single quotes while Long, BigDecimal and Date values are not, so a null supplierName shows
     * as supplierName='null' but a null orderId shows as orderId=null.
     */
    @Override
    public String toString() {
        // Dates are appended through Date.toString, so they appear in the JVM's default format and
        // zone, not in the yyyy-MM-dd HH:mm:ss pattern used for binding and JSON. Amounts go
        // through BigDecimal.toString, which prints 0.0000001 as 1E-7.
        return "SaleOrderInfo{" +
                "parentOrderId=" + parentOrderId +
                ", orderId=" + orderId +
                ", inspectionId=" + inspectionId +
                ", recvDate=" + recvDate +
                ", orderDate=" + orderDate +
                ", supplierNo=" + supplierNo +
                ", supplierName='" + supplierName + '\'' +
                ", orderAmt=" + orderAmt +
                ", purchaseNo=" + purchaseNo +
                ", purchaseName='" + purchaseName + '\'' +
                ", purchaserId=" + purchaserId +
                ", orderStatus='" + orderStatus + '\'' +
                ", applyNo='" + applyNo + '\'' +
                ", purchaserName='" + purchaserName + '\'' +
                ", operUnitNo=" + operUnitNo +
                ", operUnitName='" + operUnitName + '\'' +
                ", purchaseProjectId=" + purchaseProjectId +
                ", purchaseProjectName='" + purchaseProjectName + '\'' +
                ", purchaseOrderId=" + purchaseOrderId +
                ", source='" + source + '\'' +
                ", saleOrderCode='" + saleOrderCode + '\'' +
                ", saleOrderName='" + saleOrderName + '\'' +
                ", remark='" + remark + '\'' +
                ", professionalDepartId=" + professionalDepartId +
                ", serviceDepartId=" + serviceDepartId +
                ", branchCompany=" + branchCompany +
                ", planUserId=" + planUserId +
                ", saleContractCode='" + saleContractCode + '\'' +
                ", billNo='" + billNo + '\'' +
                ", payType='" + payType + '\'' +
                ", erpOrder='" + erpOrder + '\'' +
                ", erpOrderNo='" + erpOrderNo + '\'' +
                ", stockOrgId='" + stockOrgId + '\'' +
                ", stockOrgName='" + stockOrgName + '\'' +
                ", useDepartmentId='" + useDepartmentId + '\'' +
                ", useDepartmentName='" + useDepartmentName + '\'' +
                ", billConfirm='" + billConfirm + '\'' +
                ", contactName='" + contactName + '\'' +
                ", orderDealServiceFee=" + orderDealServiceFee +
                ", payOrderId=" + payOrderId +
                ", payOrderCode='" + payOrderCode + '\'' +
                ", isPayFlag='" + isPayFlag + '\'' +
                ", purchaserOrgName='" + purchaserOrgName + '\'' +
                ", purchaserOrgId=" + purchaserOrgId +
                ", contractType='" + contractType + '\'' +
                ", payOrderIdYear=" + payOrderIdYear +
                ", busiModel='" + busiModel + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", payStatusStr='" + payStatusStr + '\'' +
                ", orderCategory='" + orderCategory + '\'' +
                '}';
    }
}
