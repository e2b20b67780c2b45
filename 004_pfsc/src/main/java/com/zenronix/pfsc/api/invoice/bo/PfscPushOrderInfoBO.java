/*
 * Holds one pushed order record as a mutable bean with 26 fields covering order ids, dates,
 * amounts, supplier, purchaser, operating unit and status flags. Each field is read and written
 * through a getter and setter pair that does no validation or conversion. equals and hashCode read
 * every field through those getters in the same declared order, so two instances count as the same
 * record only when every field matches, with nulls included. toString prints all fields in that
 * same order. Amounts are BigDecimal, while both dates are kept as raw strings.
 */
package com.zenronix.pfsc.api.invoice.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so instances start with every field null and are filled through the
 * setters. Because equality and hashing cover every mutable field, changing a field after the
 * object is placed in a hash-based set or used as a map key leaves it stored under its old hash,
 * so lookups miss it.
 */
public class PfscPushOrderInfoBO implements Serializable {
    /**
     * Java serialization compares this fixed value between writer and reader. If it is kept as is,
     * adding a field does not reject older streams, and the new field simply arrives as null.
     */
    private static final long serialVersionUID = 73242522802514196L;

    /**上游主订单ID**/
    private String parentOrderId;
    /**上游子订单/出账单ID**/
    private String orderId;
    /**验收单ID**/
    private String inspectionId;

    /**订单ID**/
    private String purchaseOrderId;

    /**供应商网点ID**/
    private String supplierShopId;

    /**供应商ID**/
    private String supplierId;

    /**订单时间***/
    private String orderDate;

    /**
     * Has no comment of its own and is stored as free text like orderDate, with no format check.
     * Since equality uses String.equals, two renderings of the same moment in different formats
     * make otherwise identical records unequal.
     */
    private String recvDate;

    /**订单金额******/
    private BigDecimal orderAmt;

    /**子订单金额**/
    private BigDecimal totalAmt;

    /**优惠金额**/
    private BigDecimal disAmt;

    /**供应商编码**/
    private String supplierNo;

    /**供应商名称**/
    private String supplierName;

    /**采购单位代码**/
    private String purchaseNo;

    /**采购单位名称**/
    private String purchaseName;

    /**启用用户id**/
    private String purchaserId;

    /**启用用户名**/
    private String purchaserName;

    /**操作单位代码**/
    private String operUnitNo;

    /**操作单位名称**/
    private String operUnitName;

    /**关联项目ID**/
    private String purchaseProjectId;

    /**来源：0=电子超市订单
     1=学采/协议/专购综合订单**/
    private Integer source;

    /**备注**/
    private String remark;

    /**支付渠道**/
    private String platformCode;

    /**1-需要开票，0不需要开票**/
    private Integer invoiceFlag;

    /**0待处理 1已处理**/
    private Integer orderStatus;

    /***
     * 是否为笔控订单
     * 0: 否
     * 1: 是
     */
    private Integer bkFlag;

    /**
     * Each getter returns the stored reference directly. equals, hashCode and toString all go
     * through these getters rather than the fields, so a subclass overriding a getter also changes
     * how records compare, hash and print.
     */
    public String getParentOrderId() {
        return parentOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getSupplierShopId() {
        return supplierShopId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getRecvDate() {
        return recvDate;
    }

    /**
     * May return null, because nothing fills a default. Callers doing arithmetic must check for
     * null first or get a NullPointerException.
     */
    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public BigDecimal getDisAmt() {
        return disAmt;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getOperUnitNo() {
        return operUnitNo;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public String getPurchaseProjectId() {
        return purchaseProjectId;
    }

    /**
     * Returns the boxed code, which may be null. Unboxing it into an int, for example in a switch
     * or a comparison with a literal, throws NullPointerException when no source was set.
     */
    public Integer getSource() {
        return source;
    }

    public String getRemark() {
        return remark;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    /**
     * Boxed like source, so a missing flag is null rather than 0. Code treating null as "no
     * invoice" must do so explicitly.
     */
    public Integer getInvoiceFlag() {
        return invoiceFlag;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getBkFlag() {
        return bkFlag;
    }

    /**
     * Setters accept null and any value without checks, and they overwrite the previous value.
     * They also give no signal to any set or map the instance may already sit in.
     */
    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setSupplierShopId(String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setRecvDate(String recvDate) {
        this.recvDate = recvDate;
    }

    /**
     * The reference is stored as given. BigDecimal is immutable, so the caller cannot later change
     * the stored amount through its own reference. No rounding or scale change is applied here, so
     * the scale the caller used is what equals and hashCode see.
     */
    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setDisAmt(BigDecimal disAmt) {
        this.disAmt = disAmt;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOperUnitNo(String operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public void setPurchaseProjectId(String purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    /**
     * Any Integer is kept, including codes other than the two listed on the field and null. Range
     * checks, if wanted, must happen before this call.
     */
    public void setSource(Integer source) {
        this.source = source;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    /**
     * Accepts any Integer, not only 0 and 1. A value such as 2 is stored and compared like any
     * other.
     */
    public void setInvoiceFlag(Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setBkFlag(Integer bkFlag) {
        this.bkFlag = bkFlag;
    }

    /**
     * Checks run cheapest first: identity, then type, then the symmetric canEqual test, then each
     * field in declared order. The method returns false at the first field that differs, so later
     * fields are not read.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PfscPushOrderInfoBO)) return false;
        final PfscPushOrderInfoBO other = (PfscPushOrderInfoBO) o;
        // Asking the other object, rather than this one, lets a subclass that narrows canEqual
        // refuse comparison with a plain instance. a.equals(b) and b.equals(a) then agree even
        // across the class boundary.
        if (!other.canEqual((Object) this)) return false;
        final Object this$parentOrderId = this.getParentOrderId();
        final Object other$parentOrderId = other.getParentOrderId();
        // Each field uses the same null rule: null matches only null, and otherwise the value's
        // own equals decides. So one side holding "" and the other null counts as a difference.
        if (this$parentOrderId == null ? other$parentOrderId != null : !this$parentOrderId.equals(other$parentOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$inspectionId = this.getInspectionId();
        final Object other$inspectionId = other.getInspectionId();
        if (this$inspectionId == null ? other$inspectionId != null : !this$inspectionId.equals(other$inspectionId))
            return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$supplierShopId = this.getSupplierShopId();
        final Object other$supplierShopId = other.getSupplierShopId();
        if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId.equals(other$supplierShopId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$orderDate = this.getOrderDate();
        final Object other$orderDate = other.getOrderDate();
        if (this$orderDate == null ? other$orderDate != null : !this$orderDate.equals(other$orderDate)) return false;
        final Object this$recvDate = this.getRecvDate();
        final Object other$recvDate = other.getRecvDate();
        if (this$recvDate == null ? other$recvDate != null : !this$recvDate.equals(other$recvDate)) return false;
        final Object this$orderAmt = this.getOrderAmt();
        final Object other$orderAmt = other.getOrderAmt();
        // BigDecimal.equals is scale-sensitive: 10.0 and 10.00 are unequal here even though
        // compareTo returns 0. Two records whose amounts came from sources with different scales
        // will therefore not match.
        if (this$orderAmt == null ? other$orderAmt != null : !this$orderAmt.equals(other$orderAmt)) return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        final Object this$disAmt = this.getDisAmt();
        final Object other$disAmt = other.getDisAmt();
        if (this$disAmt == null ? other$disAmt != null : !this$disAmt.equals(other$disAmt)) return false;
        final Object this$supplierNo = this.getSupplierNo();
        final Object other$supplierNo = other.getSupplierNo();
        if (this$supplierNo == null ? other$supplierNo != null : !this$supplierNo.equals(other$supplierNo))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaseNo = this.getPurchaseNo();
        final Object other$purchaseNo = other.getPurchaseNo();
        if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$operUnitNo = this.getOperUnitNo();
        final Object other$operUnitNo = other.getOperUnitNo();
        if (this$operUnitNo == null ? other$operUnitNo != null : !this$operUnitNo.equals(other$operUnitNo))
            return false;
        final Object this$operUnitName = this.getOperUnitName();
        final Object other$operUnitName = other.getOperUnitName();
        if (this$operUnitName == null ? other$operUnitName != null : !this$operUnitName.equals(other$operUnitName))
            return false;
        final Object this$purchaseProjectId = this.getPurchaseProjectId();
        final Object other$purchaseProjectId = other.getPurchaseProjectId();
        if (this$purchaseProjectId == null ? other$purchaseProjectId != null : !this$purchaseProjectId.equals(other$purchaseProjectId))
            return false;
        // Integer.equals compares the numeric values, so two separately boxed 1 codes match
        // whether or not they are the same object.
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$platformCode = this.getPlatformCode();
        final Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode))
            return false;
        final Object this$invoiceFlag = this.getInvoiceFlag();
        final Object other$invoiceFlag = other.getInvoiceFlag();
        if (this$invoiceFlag == null ? other$invoiceFlag != null : !this$invoiceFlag.equals(other$invoiceFlag))
            return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$bkFlag = this.getBkFlag();
        final Object other$bkFlag = other.getBkFlag();
        if (this$bkFlag == null ? other$bkFlag != null : !this$bkFlag.equals(other$bkFlag)) return false;
        // Reached only when all 26 fields matched under the null rule above.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass adding its own fields overrides
     * this so that plain instances never equal it, which equals relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PfscPushOrderInfoBO;
    }

    /**
     * Folds every field into an int, starting from 1 and computing result times 59 plus the
     * field's hash for each field. For example, if the first two fields are null, the first step
     * gives 1*59+43 = 102 and the second gives 102*59+43 = 6061. The int arithmetic wraps silently
     * on overflow, which is harmless for hashing.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $parentOrderId = this.getParentOrderId();
        // A null field adds the constant 43 instead of calling hashCode. A null and a set field
        // therefore usually hash differently, while two nulls hash alike, mirroring the null rule
        // in equals.
        result = result * PRIME + ($parentOrderId == null ? 43 : $parentOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $inspectionId = this.getInspectionId();
        result = result * PRIME + ($inspectionId == null ? 43 : $inspectionId.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $supplierShopId = this.getSupplierShopId();
        result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $orderDate = this.getOrderDate();
        result = result * PRIME + ($orderDate == null ? 43 : $orderDate.hashCode());
        final Object $recvDate = this.getRecvDate();
        result = result * PRIME + ($recvDate == null ? 43 : $recvDate.hashCode());
        final Object $orderAmt = this.getOrderAmt();
        // BigDecimal.hashCode also depends on scale, so 10.0 and 10.00 hash differently. This
        // stays consistent with the scale-sensitive equals above.
        result = result * PRIME + ($orderAmt == null ? 43 : $orderAmt.hashCode());
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $disAmt = this.getDisAmt();
        result = result * PRIME + ($disAmt == null ? 43 : $disAmt.hashCode());
        final Object $supplierNo = this.getSupplierNo();
        result = result * PRIME + ($supplierNo == null ? 43 : $supplierNo.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaseNo = this.getPurchaseNo();
        result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $operUnitNo = this.getOperUnitNo();
        result = result * PRIME + ($operUnitNo == null ? 43 : $operUnitNo.hashCode());
        final Object $operUnitName = this.getOperUnitName();
        result = result * PRIME + ($operUnitName == null ? 43 : $operUnitName.hashCode());
        final Object $purchaseProjectId = this.getPurchaseProjectId();
        result = result * PRIME + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $invoiceFlag = this.getInvoiceFlag();
        result = result * PRIME + ($invoiceFlag == null ? 43 : $invoiceFlag.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $bkFlag = this.getBkFlag();
        result = result * PRIME + ($bkFlag == null ? 43 : $bkFlag.hashCode());
        // Because the same fields feed both methods, equal instances always produce the same hash.
        // The reverse does not hold, so collisions are possible.
        return result;
    }

    /**
     * Concatenation turns null fields into the text "null", so this never throws for unset fields.
     * BigDecimal values print through their own toString, which can use exponent notation for some
     * scales. The output includes purchaser names and the remark, so anything logging this object
     * logs those too.
     */
    public String toString() {
        return "PfscPushOrderInfoBO(parentOrderId=" + this.getParentOrderId() + ", orderId=" + this.getOrderId() + ", inspectionId=" + this.getInspectionId() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", supplierShopId=" + this.getSupplierShopId() + ", supplierId=" + this.getSupplierId() + ", orderDate=" + this.getOrderDate() + ", recvDate=" + this.getRecvDate() + ", orderAmt=" + this.getOrderAmt() + ", totalAmt=" + this.getTotalAmt() + ", disAmt=" + this.getDisAmt() + ", supplierNo=" + this.getSupplierNo() + ", supplierName=" + this.getSupplierName() + ", purchaseNo=" + this.getPurchaseNo() + ", purchaseName=" + this.getPurchaseName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", operUnitNo=" + this.getOperUnitNo() + ", operUnitName=" + this.getOperUnitName() + ", purchaseProjectId=" + this.getPurchaseProjectId() + ", source=" + this.getSource() + ", remark=" + this.getRemark() + ", platformCode=" + this.getPlatformCode() + ", invoiceFlag=" + this.getInvoiceFlag() + ", orderStatus=" + this.getOrderStatus() + ", bkFlag=" + this.getBkFlag() + ")";
    }
}
