/*
 * Holds one order record as a flat set of nullable fields (string identifiers and names, three
 * BigDecimal amounts, two Date timestamps, Integer codes and a Long) with a plain getter and
 * setter for each. Setters store the argument as given and getters return the stored reference, so
 * no value is checked, defaulted or derived here. equals, hashCode and toString all walk the same
 * 29 fields in the same order, so two instances are equal only when every field matches, and the
 * hash follows that same rule. The class implements Serializable with a fixed serialVersionUID so
 * instances can pass through Java serialization.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is an object type, so each one starts as null and may stay null; callers must
 * null-check before unboxing orderStatus, source, invoiceFlag, bkFlag, orderType or applyNo, or
 * they get a NullPointerException.
 */
public class FscOrderInfoPO implements Serializable {
    /**
     * Java serialization compares this value when reading a stream, so changing it makes earlier
     * serialized instances fail to load with InvalidClassException; keeping it fixed lets fields
     * be added while old streams still load, with the new fields left null.
     */
    private static final long serialVersionUID = -8385833084576596563L;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 父订单Id
     */
    private String parentOrderId;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 供应商店铺ID
     */
    private String supplierShopId;
    /**
     * 采购计划ID
     */
    private String purchaseOrderId;
    /**
     * 订单创建时间
     */
    private Date recvDate;
    /**
     * 下单时间
     */
    private Date orderDate;
    /**
     * 订单商品金额
     */
    private BigDecimal orderAmt;
    /**
     * 订单金额
     */
    private BigDecimal totalAmt;
    /**
     * 优惠金额
     */
    private BigDecimal disAmt;
    /**
     * 供应商编号
     */
    private String supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购计划编号
     */
    private String purchaseNo;
    /**
     * 采购计划名称
     */
    private String purchaseName;
    /**
     * 项目编号
     */
    private String purchaseProjectId;
    /**
     * 内部单位编码
     */
    private String operUnitNo;
    /**
     * 所属分公司
     */
    private String branchCompany;
    /**
     * 内部单位名称
     */
    private String operUnitName;
    /**
     * 采购员ID
     */
    private String purchaserId;
    /**
     * 采购员姓名
     */
    private String purchaserName;
    /**
     * 订单状态
     */
    private Integer orderStatus;
    /**
     * 订单来源
     */
    private Integer source;
    /**
     * 备注
     */
    private String remark;
    /**
     * 平台编码
     */
    private String platformCode;
    /**
     * 开票标识
     */
    private Integer invoiceFlag;
    /**
     * 申请单
     */
    private Long applyNo;
    /**
     * 标识
     */
    private Integer bkFlag;
    /**
     * 订单类别
     */
    private Integer orderType;
    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * Getters return the field reference directly with no copy or default, so a null field comes
     * back as null.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierShopId() {
        return supplierShopId;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    /**
     * Returns the same Date object the class holds, and Date is mutable, so a caller that changes
     * the returned Date also changes this record and its hashCode.
     */
    public Date getRecvDate() {
        return recvDate;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * BigDecimal is immutable, so sharing the returned reference cannot alter this record; its
     * scale is whatever the setter received.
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

    public String getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public String getOperUnitNo() {
        return operUnitNo;
    }

    public String getBranchCompany() {
        return branchCompany;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getSource() {
        return source;
    }

    public String getRemark() {
        return remark;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public Integer getInvoiceFlag() {
        return invoiceFlag;
    }

    /**
     * Unlike the other identifiers, this one is a Long, so equality in equals uses Long.equals and
     * never matches an Integer or String holding the same digits.
     */
    public Long getApplyNo() {
        return applyNo;
    }

    public Integer getBkFlag() {
        return bkFlag;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierShopId(String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    /**
     * Stores the caller's Date by reference, so later changes the caller makes to that Date show
     * through getRecvDate, equals, hashCode and toString.
     */
    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * No rounding or scale is applied, so 10.0 and 10.00 are kept as different values and make
     * otherwise identical records unequal in equals.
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

    public void setPurchaseProjectId(String purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public void setOperUnitNo(String operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public void setBranchCompany(String branchCompany) {
        this.branchCompany = branchCompany;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setInvoiceFlag(Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setApplyNo(Long applyNo) {
        this.applyNo = applyNo;
    }

    public void setBkFlag(Integer bkFlag) {
        this.bkFlag = bkFlag;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Stored and compared exactly like the order data, so two records differing only here are
     * unequal and hash differently.
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares all 29 fields pairwise in declaration order and returns false at the first
     * mismatch; two nulls count as equal, and null against a value counts as unequal. Because it
     * reads through the getters, a subclass that overrides a getter changes what is compared.
     */
    public boolean equals(final Object o) {
        // Identity short-circuit: an object is always equal to itself, without reading any field.
        if (o == this) return true;
        // Rejects null and any unrelated type; instanceof is false for null, so no separate null
        // check is needed.
        if (!(o instanceof FscOrderInfoPO)) return false;
        final FscOrderInfoPO other = (FscOrderInfoPO) o;
        // Asks the other object whether it accepts this one, which keeps equality symmetric with
        // subclasses: if a subclass overrides canEqual to require its own type, base.equals(sub)
        // fails here just as sub.equals(base) fails at the instanceof step.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // The ternary applies the null rule used for every field: if this side is null the other
        // must also be null, otherwise the non-null side's equals decides.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$parentOrderId = this.getParentOrderId();
        final Object other$parentOrderId = other.getParentOrderId();
        if (this$parentOrderId == null ? other$parentOrderId != null : !this$parentOrderId.equals(other$parentOrderId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierShopId = this.getSupplierShopId();
        final Object other$supplierShopId = other.getSupplierShopId();
        if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId.equals(other$supplierShopId))
            return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$recvDate = this.getRecvDate();
        final Object other$recvDate = other.getRecvDate();
        // Date.equals compares the millisecond instant only, so two Date objects for the same
        // instant are equal whatever their origin.
        if (this$recvDate == null ? other$recvDate != null : !this$recvDate.equals(other$recvDate)) return false;
        final Object this$orderDate = this.getOrderDate();
        final Object other$orderDate = other.getOrderDate();
        if (this$orderDate == null ? other$orderDate != null : !this$orderDate.equals(other$orderDate)) return false;
        final Object this$orderAmt = this.getOrderAmt();
        final Object other$orderAmt = other.getOrderAmt();
        // BigDecimal.equals also compares scale, so 5.0 and 5.00 are unequal here although
        // compareTo treats them as the same number; the same applies to totalAmt and disAmt below.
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
        final Object this$purchaseProjectId = this.getPurchaseProjectId();
        final Object other$purchaseProjectId = other.getPurchaseProjectId();
        if (this$purchaseProjectId == null ? other$purchaseProjectId != null : !this$purchaseProjectId.equals(other$purchaseProjectId))
            return false;
        final Object this$operUnitNo = this.getOperUnitNo();
        final Object other$operUnitNo = other.getOperUnitNo();
        if (this$operUnitNo == null ? other$operUnitNo != null : !this$operUnitNo.equals(other$operUnitNo))
            return false;
        final Object this$branchCompany = this.getBranchCompany();
        final Object other$branchCompany = other.getBranchCompany();
        if (this$branchCompany == null ? other$branchCompany != null : !this$branchCompany.equals(other$branchCompany))
            return false;
        final Object this$operUnitName = this.getOperUnitName();
        final Object other$operUnitName = other.getOperUnitName();
        if (this$operUnitName == null ? other$operUnitName != null : !this$operUnitName.equals(other$operUnitName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        // Integer.equals compares the boxed value, so two separately boxed 200s are equal here
        // even where == on the references would be false.
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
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
        final Object this$applyNo = this.getApplyNo();
        final Object other$applyNo = other.getApplyNo();
        // Long.equals matches only another Long with the same value.
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) return false;
        final Object this$bkFlag = this.getBkFlag();
        final Object other$bkFlag = other.getBkFlag();
        if (this$bkFlag == null ? other$bkFlag != null : !this$bkFlag.equals(other$bkFlag)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when all 29 fields matched under the null rule above.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds its own fields to equals
     * should override this to accept only its own type, or the symmetry check in equals cannot
     * work.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInfoPO;
    }

    /**
     * Combines the same 29 fields that equals compares, so equal objects always get equal hashes.
     * Because every field has a setter, changing any field after the object is placed in a HashSet
     * or used as a HashMap key changes the hash, and the entry can no longer be found.
     */
    public int hashCode() {
        // The multiplier spreads each field's contribution so that swapping two fields' values
        // usually changes the result.
        final int PRIME = 59;
        // Starting from 1 rather than 0 means a leading run of zero field hashes still moves the
        // result.
        int result = 1;
        final Object $orderId = this.getOrderId();
        // Each step is result = result * 59 + fieldHash, using 43 for a null field; with orderId
        // null the result goes from 1 to 1 * 59 + 43 = 102, and a second null field gives 102 * 59
        // + 43 = 6061. After about six steps the int overflows and wraps silently, which is
        // expected here and keeps the result deterministic.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $parentOrderId = this.getParentOrderId();
        result = result * PRIME + ($parentOrderId == null ? 43 : $parentOrderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierShopId = this.getSupplierShopId();
        result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $recvDate = this.getRecvDate();
        // Date.hashCode is derived from the millisecond time, so it agrees with the instant-based
        // comparison in equals.
        result = result * PRIME + ($recvDate == null ? 43 : $recvDate.hashCode());
        final Object $orderDate = this.getOrderDate();
        result = result * PRIME + ($orderDate == null ? 43 : $orderDate.hashCode());
        final Object $orderAmt = this.getOrderAmt();
        // BigDecimal.hashCode depends on scale as well as value, matching equals, so 5.0 and 5.00
        // usually hash differently.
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
        final Object $purchaseProjectId = this.getPurchaseProjectId();
        result = result * PRIME + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
        final Object $operUnitNo = this.getOperUnitNo();
        result = result * PRIME + ($operUnitNo == null ? 43 : $operUnitNo.hashCode());
        final Object $branchCompany = this.getBranchCompany();
        result = result * PRIME + ($branchCompany == null ? 43 : $branchCompany.hashCode());
        final Object $operUnitName = this.getOperUnitName();
        result = result * PRIME + ($operUnitName == null ? 43 : $operUnitName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $invoiceFlag = this.getInvoiceFlag();
        result = result * PRIME + ($invoiceFlag == null ? 43 : $invoiceFlag.hashCode());
        final Object $applyNo = this.getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        final Object $bkFlag = this.getBkFlag();
        result = result * PRIME + ($bkFlag == null ? 43 : $bkFlag.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // An object with every field null always hashes to the same constant, so many empty
        // records placed in a hash set fall into one bucket.
        return result;
    }

    /**
     * Lists all 29 fields through their getters in the same order as equals; a null field prints
     * as the text null instead of throwing.
     */
    public String toString() {
        // String concatenation calls each value's toString, so the Dates print in the JVM default
        // time zone and the BigDecimal amounts may print in exponent form when their scale is
        // negative or very large.
        return "FscOrderInfoPO(orderId=" + this.getOrderId() + ", parentOrderId=" + this.getParentOrderId() + ", supplierId=" + this.getSupplierId() + ", supplierShopId=" + this.getSupplierShopId() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", recvDate=" + this.getRecvDate() + ", orderDate=" + this.getOrderDate() + ", orderAmt=" + this.getOrderAmt() + ", totalAmt=" + this.getTotalAmt() + ", disAmt=" + this.getDisAmt() + ", supplierNo=" + this.getSupplierNo() + ", supplierName=" + this.getSupplierName() + ", purchaseNo=" + this.getPurchaseNo() + ", purchaseName=" + this.getPurchaseName() + ", purchaseProjectId=" + this.getPurchaseProjectId() + ", operUnitNo=" + this.getOperUnitNo() + ", branchCompany=" + this.getBranchCompany() + ", operUnitName=" + this.getOperUnitName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", orderStatus=" + this.getOrderStatus() + ", source=" + this.getSource() + ", remark=" + this.getRemark() + ", platformCode=" + this.getPlatformCode() + ", invoiceFlag=" + this.getInvoiceFlag() + ", applyNo=" + this.getApplyNo() + ", bkFlag=" + this.getBkFlag() + ", orderType=" + this.getOrderType() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
