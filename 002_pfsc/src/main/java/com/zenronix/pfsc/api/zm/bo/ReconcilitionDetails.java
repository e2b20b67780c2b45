/*
 * Carries one line of reconciliation detail as twenty mutable properties: eighteen strings and two
 * BigDecimal amounts. There is only the default constructor, and no setter checks its input. A
 * caller fills an instance through the setters and reads it back through the getters. equals,
 * hashCode and toString all go through those same getters and cover every field in one fixed
 * order, so two instances are equal only when every field matches. Because hashCode depends on
 * mutable state, an instance changed after being put in a hash-based set, or used as a map key,
 * can no longer be found there.
 */
package com.zenronix.pfsc.api.zm.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable, so every field type it holds must be serializable too; String and
 * BigDecimal both are.
 */
public class ReconcilitionDetails implements Serializable{
    /**
     * Fixes the version number of the serialized form; changing it makes instances serialized
     * under the old number fail to deserialize against this class.
     */
    private static final long serialVersionUID = -2972417737404669334L;

    /**
     * Every field starts as null and stays null until its setter is called; nothing here supplies
     * defaults.
     */
    private String purchaseOrderCode;   // 订单号
    /**
     * Dates are held as plain text, so equals compares them character by character: the same day
     * written in two formats counts as different, and no format is checked when they are set.
     */
    private String orderDate;   // 订单日期
    private String recvDate;   // 收货日期
    private String extOrderId;
    private String erpOrder;   // ERP订单号
    private String erpOrderNo;
    /**
     * Identifier and name of the organisation, department and project are separate fields; the
     * class never derives one from the other, so the caller must set both.
     */
    private String stockOrgId;   // 库存组织
    private String stockOrgName;
    private String useDepartmentId;   // 使用部门
    private String useDepartmentName;
    private String purchaseProjectId;   // 采购项目
    private String purchaseProjectName;
    /**
     * Both amounts may be null, and nothing ties orderAmt to supplierAmt or checks their sign or
     * scale.
     */
    private BigDecimal orderAmt;   // 订单金额
    private BigDecimal supplierAmt;
    /**
     * Each status is stored as two independent strings; setting one of the pair never updates its
     * Str companion, so a caller that changes one must set the other itself if they are to agree.
     */
    private String reconciliationStatus;//对账状态
    private String reconciliationStatusStr;

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getRecvDate() {
        return recvDate;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public String getErpOrder() {
        return erpOrder;
    }

    public String getErpOrderNo() {
        return erpOrderNo;
    }

    public String getStockOrgId() {
        return stockOrgId;
    }

    public String getStockOrgName() {
        return stockOrgName;
    }

    public String getUseDepartmentId() {
        return useDepartmentId;
    }

    public String getUseDepartmentName() {
        return useDepartmentName;
    }

    public String getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public String getPurchaseProjectName() {
        return purchaseProjectName;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public BigDecimal getSupplierAmt() {
        return supplierAmt;
    }

    public String getReconciliationStatus() {
        return reconciliationStatus;
    }

    public String getReconciliationStatusStr() {
        return reconciliationStatusStr;
    }

    public String getBillConfirm() {
        return billConfirm;
    }

    public String getBillConfirmStr() {
        return billConfirmStr;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    /**
     * These four fields are declared after the getters but are ordinary instance fields like the
     * rest; source order does not matter to Java, and equals, hashCode and toString include them.
     */
    private String billConfirm;//开票确认
    private String billConfirmStr;
    private String orderStatus;//订单状态

    private String orderStatusStr;
    /**
     * Each setter stores its argument as given, null included, with no trimming or validation.
     */
    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setRecvDate(String recvDate) {
        this.recvDate = recvDate;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public void setErpOrder(String erpOrder) {
        this.erpOrder = erpOrder;
    }

    public void setErpOrderNo(String erpOrderNo) {
        this.erpOrderNo = erpOrderNo;
    }

    public void setStockOrgId(String stockOrgId) {
        this.stockOrgId = stockOrgId;
    }

    public void setStockOrgName(String stockOrgName) {
        this.stockOrgName = stockOrgName;
    }

    public void setUseDepartmentId(String useDepartmentId) {
        this.useDepartmentId = useDepartmentId;
    }

    public void setUseDepartmentName(String useDepartmentName) {
        this.useDepartmentName = useDepartmentName;
    }

    public void setPurchaseProjectId(String purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public void setPurchaseProjectName(String purchaseProjectName) {
        this.purchaseProjectName = purchaseProjectName;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setSupplierAmt(BigDecimal supplierAmt) {
        this.supplierAmt = supplierAmt;
    }

    public void setReconciliationStatus(String reconciliationStatus) {
        this.reconciliationStatus = reconciliationStatus;
    }

    public void setReconciliationStatusStr(String reconciliationStatusStr) {
        this.reconciliationStatusStr = reconciliationStatusStr;
    }

    public void setBillConfirm(String billConfirm) {
        this.billConfirm = billConfirm;
    }

    public void setBillConfirmStr(String billConfirmStr) {
        this.billConfirmStr = billConfirmStr;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    /**
     * Returns early on the same reference. It then requires the argument to be this type or a
     * subclass, lets the argument's canEqual veto the match, and compares field by field, stopping
     * at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReconcilitionDetails)) return false;
        final ReconcilitionDetails other = (ReconcilitionDetails) o;
        // Asking the other object rather than this one keeps equals symmetric when a subclass
        // overrides canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through the getters rather than the fields, so a subclass that overrides
        // a getter changes what is compared here.
        final Object this$purchaseOrderCode = this.getPurchaseOrderCode();
        final Object other$purchaseOrderCode = other.getPurchaseOrderCode();
        // Two nulls count as equal, and a null on one side only is a mismatch; equals is never
        // called on a null value.
        if (this$purchaseOrderCode == null ? other$purchaseOrderCode != null : !this$purchaseOrderCode.equals(other$purchaseOrderCode))
            return false;
        final Object this$orderDate = this.getOrderDate();
        final Object other$orderDate = other.getOrderDate();
        if (this$orderDate == null ? other$orderDate != null : !this$orderDate.equals(other$orderDate)) return false;
        final Object this$recvDate = this.getRecvDate();
        final Object other$recvDate = other.getRecvDate();
        if (this$recvDate == null ? other$recvDate != null : !this$recvDate.equals(other$recvDate)) return false;
        final Object this$extOrderId = this.getExtOrderId();
        final Object other$extOrderId = other.getExtOrderId();
        if (this$extOrderId == null ? other$extOrderId != null : !this$extOrderId.equals(other$extOrderId))
            return false;
        final Object this$erpOrder = this.getErpOrder();
        final Object other$erpOrder = other.getErpOrder();
        if (this$erpOrder == null ? other$erpOrder != null : !this$erpOrder.equals(other$erpOrder)) return false;
        final Object this$erpOrderNo = this.getErpOrderNo();
        final Object other$erpOrderNo = other.getErpOrderNo();
        if (this$erpOrderNo == null ? other$erpOrderNo != null : !this$erpOrderNo.equals(other$erpOrderNo))
            return false;
        final Object this$stockOrgId = this.getStockOrgId();
        final Object other$stockOrgId = other.getStockOrgId();
        if (this$stockOrgId == null ? other$stockOrgId != null : !this$stockOrgId.equals(other$stockOrgId))
            return false;
        final Object this$stockOrgName = this.getStockOrgName();
        final Object other$stockOrgName = other.getStockOrgName();
        if (this$stockOrgName == null ? other$stockOrgName != null : !this$stockOrgName.equals(other$stockOrgName))
            return false;
        final Object this$useDepartmentId = this.getUseDepartmentId();
        final Object other$useDepartmentId = other.getUseDepartmentId();
        if (this$useDepartmentId == null ? other$useDepartmentId != null : !this$useDepartmentId.equals(other$useDepartmentId))
            return false;
        final Object this$useDepartmentName = this.getUseDepartmentName();
        final Object other$useDepartmentName = other.getUseDepartmentName();
        if (this$useDepartmentName == null ? other$useDepartmentName != null : !this$useDepartmentName.equals(other$useDepartmentName))
            return false;
        final Object this$purchaseProjectId = this.getPurchaseProjectId();
        final Object other$purchaseProjectId = other.getPurchaseProjectId();
        if (this$purchaseProjectId == null ? other$purchaseProjectId != null : !this$purchaseProjectId.equals(other$purchaseProjectId))
            return false;
        final Object this$purchaseProjectName = this.getPurchaseProjectName();
        final Object other$purchaseProjectName = other.getPurchaseProjectName();
        if (this$purchaseProjectName == null ? other$purchaseProjectName != null : !this$purchaseProjectName.equals(other$purchaseProjectName))
            return false;
        final Object this$orderAmt = this.getOrderAmt();
        final Object other$orderAmt = other.getOrderAmt();
        // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make two otherwise
        // identical instances unequal, and they usually hash differently too.
        if (this$orderAmt == null ? other$orderAmt != null : !this$orderAmt.equals(other$orderAmt)) return false;
        final Object this$supplierAmt = this.getSupplierAmt();
        final Object other$supplierAmt = other.getSupplierAmt();
        if (this$supplierAmt == null ? other$supplierAmt != null : !this$supplierAmt.equals(other$supplierAmt))
            return false;
        final Object this$reconciliationStatus = this.getReconciliationStatus();
        final Object other$reconciliationStatus = other.getReconciliationStatus();
        if (this$reconciliationStatus == null ? other$reconciliationStatus != null : !this$reconciliationStatus.equals(other$reconciliationStatus))
            return false;
        final Object this$reconciliationStatusStr = this.getReconciliationStatusStr();
        final Object other$reconciliationStatusStr = other.getReconciliationStatusStr();
        if (this$reconciliationStatusStr == null ? other$reconciliationStatusStr != null : !this$reconciliationStatusStr.equals(other$reconciliationStatusStr))
            return false;
        final Object this$billConfirm = this.getBillConfirm();
        final Object other$billConfirm = other.getBillConfirm();
        if (this$billConfirm == null ? other$billConfirm != null : !this$billConfirm.equals(other$billConfirm))
            return false;
        final Object this$billConfirmStr = this.getBillConfirmStr();
        final Object other$billConfirmStr = other.getBillConfirmStr();
        if (this$billConfirmStr == null ? other$billConfirmStr != null : !this$billConfirmStr.equals(other$billConfirmStr))
            return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$orderStatusStr = this.getOrderStatusStr();
        final Object other$orderStatusStr = other.getOrderStatusStr();
        if (this$orderStatusStr == null ? other$orderStatusStr != null : !this$orderStatusStr.equals(other$orderStatusStr))
            return false;
        // Reached only when all twenty fields have matched.
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for plain instances of this
     * class, so equality holds only between objects of the same kind.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ReconcilitionDetails;
    }

    @Override
    public int hashCode() {
        // Starts from 1, and for each field multiplies by 59 and adds that field's hash, or 43 for
        // null. Fields that are equal under equals therefore give equal results. With every field
        // null, the first step gives 1*59+43 = 102 and the second 102*59+43 = 6061. Over twenty
        // fields the int arithmetic wraps on overflow without error, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $purchaseOrderCode = this.getPurchaseOrderCode();
        // Field order matters here: swapping two fields' positions changes the result for most
        // instances, even though equals would be unaffected.
        result = result * PRIME + ($purchaseOrderCode == null ? 43 : $purchaseOrderCode.hashCode());
        final Object $orderDate = this.getOrderDate();
        result = result * PRIME + ($orderDate == null ? 43 : $orderDate.hashCode());
        final Object $recvDate = this.getRecvDate();
        result = result * PRIME + ($recvDate == null ? 43 : $recvDate.hashCode());
        final Object $extOrderId = this.getExtOrderId();
        result = result * PRIME + ($extOrderId == null ? 43 : $extOrderId.hashCode());
        final Object $erpOrder = this.getErpOrder();
        result = result * PRIME + ($erpOrder == null ? 43 : $erpOrder.hashCode());
        final Object $erpOrderNo = this.getErpOrderNo();
        result = result * PRIME + ($erpOrderNo == null ? 43 : $erpOrderNo.hashCode());
        final Object $stockOrgId = this.getStockOrgId();
        result = result * PRIME + ($stockOrgId == null ? 43 : $stockOrgId.hashCode());
        final Object $stockOrgName = this.getStockOrgName();
        result = result * PRIME + ($stockOrgName == null ? 43 : $stockOrgName.hashCode());
        final Object $useDepartmentId = this.getUseDepartmentId();
        result = result * PRIME + ($useDepartmentId == null ? 43 : $useDepartmentId.hashCode());
        final Object $useDepartmentName = this.getUseDepartmentName();
        result = result * PRIME + ($useDepartmentName == null ? 43 : $useDepartmentName.hashCode());
        final Object $purchaseProjectId = this.getPurchaseProjectId();
        result = result * PRIME + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
        final Object $purchaseProjectName = this.getPurchaseProjectName();
        result = result * PRIME + ($purchaseProjectName == null ? 43 : $purchaseProjectName.hashCode());
        final Object $orderAmt = this.getOrderAmt();
        result = result * PRIME + ($orderAmt == null ? 43 : $orderAmt.hashCode());
        final Object $supplierAmt = this.getSupplierAmt();
        result = result * PRIME + ($supplierAmt == null ? 43 : $supplierAmt.hashCode());
        final Object $reconciliationStatus = this.getReconciliationStatus();
        result = result * PRIME + ($reconciliationStatus == null ? 43 : $reconciliationStatus.hashCode());
        final Object $reconciliationStatusStr = this.getReconciliationStatusStr();
        result = result * PRIME + ($reconciliationStatusStr == null ? 43 : $reconciliationStatusStr.hashCode());
        final Object $billConfirm = this.getBillConfirm();
        result = result * PRIME + ($billConfirm == null ? 43 : $billConfirm.hashCode());
        final Object $billConfirmStr = this.getBillConfirmStr();
        result = result * PRIME + ($billConfirmStr == null ? 43 : $billConfirmStr.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $orderStatusStr = this.getOrderStatusStr();
        result = result * PRIME + ($orderStatusStr == null ? 43 : $orderStatusStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; null fields print as "null", and the
        // amounts print through BigDecimal.toString, which can use exponent notation.
        return "ReconcilitionDetails(purchaseOrderCode=" + this.getPurchaseOrderCode() + ", orderDate=" + this.getOrderDate() + ", recvDate=" + this.getRecvDate() + ", extOrderId=" + this.getExtOrderId() + ", erpOrder=" + this.getErpOrder() + ", erpOrderNo=" + this.getErpOrderNo() + ", stockOrgId=" + this.getStockOrgId() + ", stockOrgName=" + this.getStockOrgName() + ", useDepartmentId=" + this.getUseDepartmentId() + ", useDepartmentName=" + this.getUseDepartmentName() + ", purchaseProjectId=" + this.getPurchaseProjectId() + ", purchaseProjectName=" + this.getPurchaseProjectName() + ", orderAmt=" + this.getOrderAmt() + ", supplierAmt=" + this.getSupplierAmt() + ", reconciliationStatus=" + this.getReconciliationStatus() + ", reconciliationStatusStr=" + this.getReconciliationStatusStr() + ", billConfirm=" + this.getBillConfirm() + ", billConfirmStr=" + this.getBillConfirmStr() + ", orderStatus=" + this.getOrderStatus() + ", orderStatusStr=" + this.getOrderStatusStr() + ")";
    }
}
