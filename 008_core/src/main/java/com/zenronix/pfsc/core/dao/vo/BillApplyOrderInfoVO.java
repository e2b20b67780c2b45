/*
 * Extends the bill-apply record with seventeen nullable values for a linked order or after-sale
 * entry: identifiers, order and completion dates, an amount, buyer names, bill and mail statuses
 * each paired with a display string, and an invoice code, number and date. Every value is a plain
 * field behind a getter and a setter that store and return references unchanged, so Date and
 * BigDecimal objects are shared with the caller. equals and hashCode both start from the
 * superclass and then walk the seventeen fields in declaration order, which keeps them consistent
 * with each other. toString lists only the added fields.
 */
package com.zenronix.pfsc.core.dao.vo;
import com.zenronix.pfsc.dao.vo.BillApplyGatherInfoVO;

import com.zenronix.pfsc.core.dao.po.BillApplyInfo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description 申请单与订单/售后单对应关系VO
 */
public class BillApplyOrderInfoVO extends BillApplyInfo {

    /**
     * 申请单编号
     */
    private String applyNo;

    /**
     * 订单标识
     */
    private String afterFlag;

    /**
     * 订单或售后单Id
     */
    private Long orderId;

    /**
     * 销售单编号
     */
    private Long saleOrderCode;

    /**
     * 下单时间
     */
    private Date orderDate;

    /**
     * 订单完成日期
     */
    private Date recvDate;

    /**
     * 金额
     */
    private BigDecimal orderAmt;

    /**
     * 采购方
     */
    private String purchaseName;

    /**
     * 订货方
     */
    private String purchaserName;

    /**
     * 申请状态
     */
    private String billStatus;

    /**
     * 申请状态字符串
     */
    private String billStatusStr;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 开票时间
     */
    private Date invoiceDate;

    /**
     * 快递状态
     */
    private String mailStatus;

    /**
     * 快递状态字符串
     */
    private String mailStatusStr;

    /**
     * 快递单号
     */
    private String mailTicketNo;

    /**
     * Equal only when the superclass's equals agrees and all seventeen added fields match
     * pairwise, with null matching only null. Both the code and the display string of each status
     * are compared, so two objects with the same status code but different display text are
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillApplyOrderInfoVO)) return false;
        final BillApplyOrderInfoVO other = (BillApplyOrderInfoVO) o;
        // The other side's canEqual is consulted so that a subclass narrowing canEqual cannot
        // compare equal to this class in one direction only.
        if (!other.canEqual((Object) this)) return false;
        // Superclass equality is checked before any added field, so a mismatch in inherited state
        // returns false without reading these fields.
        if (!super.equals(o)) return false;
        final Object this$applyNo = this.getApplyNo();
        final Object other$applyNo = other.getApplyNo();
        // Each check below has one shape: when this side is null the other must be null too,
        // otherwise the value's own equals decides, and the first mismatch returns false.
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) return false;
        final Object this$afterFlag = this.getAfterFlag();
        final Object other$afterFlag = other.getAfterFlag();
        if (this$afterFlag == null ? other$afterFlag != null : !this$afterFlag.equals(other$afterFlag)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$saleOrderCode = this.getSaleOrderCode();
        final Object other$saleOrderCode = other.getSaleOrderCode();
        // Long.equals requires the other value to be a Long as well and compares the boxed codes
        // by value, not by identity.
        if (this$saleOrderCode == null ? other$saleOrderCode != null : !this$saleOrderCode.equals(other$saleOrderCode))
            return false;
        final Object this$orderDate = this.getOrderDate();
        final Object other$orderDate = other.getOrderDate();
        // Date.equals compares millisecond instants, so two dates on the same day but at different
        // times of day are unequal.
        if (this$orderDate == null ? other$orderDate != null : !this$orderDate.equals(other$orderDate)) return false;
        final Object this$recvDate = this.getRecvDate();
        final Object other$recvDate = other.getRecvDate();
        if (this$recvDate == null ? other$recvDate != null : !this$recvDate.equals(other$recvDate)) return false;
        final Object this$orderAmt = this.getOrderAmt();
        final Object other$orderAmt = other.getOrderAmt();
        // BigDecimal.equals also compares scale: an amount of 10.5 and one of 10.50 differ here
        // even though they are numerically the same.
        if (this$orderAmt == null ? other$orderAmt != null : !this$orderAmt.equals(other$orderAmt)) return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
            return false;
        final Object this$billStatusStr = this.getBillStatusStr();
        final Object other$billStatusStr = other.getBillStatusStr();
        if (this$billStatusStr == null ? other$billStatusStr != null : !this$billStatusStr.equals(other$billStatusStr))
            return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$invoiceDate = this.getInvoiceDate();
        final Object other$invoiceDate = other.getInvoiceDate();
        if (this$invoiceDate == null ? other$invoiceDate != null : !this$invoiceDate.equals(other$invoiceDate))
            return false;
        final Object this$mailStatus = this.getMailStatus();
        final Object other$mailStatus = other.getMailStatus();
        if (this$mailStatus == null ? other$mailStatus != null : !this$mailStatus.equals(other$mailStatus))
            return false;
        final Object this$mailStatusStr = this.getMailStatusStr();
        final Object other$mailStatusStr = other.getMailStatusStr();
        if (this$mailStatusStr == null ? other$mailStatusStr != null : !this$mailStatusStr.equals(other$mailStatusStr))
            return false;
        final Object this$mailTicketNo = this.getMailTicketNo();
        final Object other$mailTicketNo = other.getMailTicketNo();
        if (this$mailTicketNo == null ? other$mailTicketNo != null : !this$mailTicketNo.equals(other$mailTicketNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BillApplyOrderInfoVO;
    }

    /**
     * Mirrors equals: beginning with the superclass hash, each of the seventeen fields multiplies
     * the running int by 59 and adds its own hash, or 43 for null. For example, with a superclass
     * hash of 2, a null applyNo gives 2*59+43 = 161 before afterFlag is folded in. Overflow wraps
     * silently; the value only has to match for equal objects.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $applyNo = this.getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        final Object $afterFlag = this.getAfterFlag();
        result = result * PRIME + ($afterFlag == null ? 43 : $afterFlag.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleOrderCode = this.getSaleOrderCode();
        result = result * PRIME + ($saleOrderCode == null ? 43 : $saleOrderCode.hashCode());
        final Object $orderDate = this.getOrderDate();
        // A Date's hash comes from its millisecond value, so changing a stored Date in place after
        // this object is placed in a hash-based collection leaves it filed under the old hash.
        result = result * PRIME + ($orderDate == null ? 43 : $orderDate.hashCode());
        final Object $recvDate = this.getRecvDate();
        result = result * PRIME + ($recvDate == null ? 43 : $recvDate.hashCode());
        final Object $orderAmt = this.getOrderAmt();
        result = result * PRIME + ($orderAmt == null ? 43 : $orderAmt.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $billStatusStr = this.getBillStatusStr();
        result = result * PRIME + ($billStatusStr == null ? 43 : $billStatusStr.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceDate = this.getInvoiceDate();
        result = result * PRIME + ($invoiceDate == null ? 43 : $invoiceDate.hashCode());
        final Object $mailStatus = this.getMailStatus();
        result = result * PRIME + ($mailStatus == null ? 43 : $mailStatus.hashCode());
        final Object $mailStatusStr = this.getMailStatusStr();
        result = result * PRIME + ($mailStatusStr == null ? 43 : $mailStatusStr.hashCode());
        final Object $mailTicketNo = this.getMailTicketNo();
        // This is the last fold step. A field added to the class needs a matching step here and a
        // check in equals to keep the two consistent.
        result = result * PRIME + ($mailTicketNo == null ? 43 : $mailTicketNo.hashCode());
        return result;
    }

    public String getApplyNo() {
        return this.applyNo;
    }

    public String getAfterFlag() {
        return this.afterFlag;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getSaleOrderCode() {
        return this.saleOrderCode;
    }

    /**
     * Returns the stored Date itself, so a caller that calls setTime on it changes this object's
     * state and hash.
     */
    public Date getOrderDate() {
        return this.orderDate;
    }

    public Date getRecvDate() {
        return this.recvDate;
    }

    public BigDecimal getOrderAmt() {
        return this.orderAmt;
    }

    public String getPurchaseName() {
        return this.purchaseName;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public String getBillStatus() {
        return this.billStatus;
    }

    public String getBillStatusStr() {
        return this.billStatusStr;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    /**
     * Like the other Date getters, returns the shared instance, not a copy.
     */
    public Date getInvoiceDate() {
        return this.invoiceDate;
    }

    public String getMailStatus() {
        return this.mailStatus;
    }

    public String getMailStatusStr() {
        return this.mailStatusStr;
    }

    public String getMailTicketNo() {
        return this.mailTicketNo;
    }

    public void setApplyNo(final String applyNo) {
        this.applyNo = applyNo;
    }

    public void setAfterFlag(final String afterFlag) {
        this.afterFlag = afterFlag;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleOrderCode(final Long saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so the caller and this object share
     * one mutable instance.
     */
    public void setOrderDate(final Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Shares the given Date, as setOrderDate does.
     */
    public void setRecvDate(final Date recvDate) {
        this.recvDate = recvDate;
    }

    /**
     * The amount keeps whatever scale the caller gives, and that scale then governs equals and
     * hashCode.
     */
    public void setOrderAmt(final BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    /**
     * Setting the status does not update billStatusStr; the two fields are independent here and
     * must be set separately to stay in step.
     */
    public void setBillStatus(final String billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillStatusStr(final String billStatusStr) {
        this.billStatusStr = billStatusStr;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Shares the given Date, as setOrderDate does.
     */
    public void setInvoiceDate(final Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    /**
     * As with the bill status, mailStatusStr is not derived from this value and must be set by the
     * caller if it should match.
     */
    public void setMailStatus(final String mailStatus) {
        this.mailStatus = mailStatus;
    }

    public void setMailStatusStr(final String mailStatusStr) {
        this.mailStatusStr = mailStatusStr;
    }

    public void setMailTicketNo(final String mailTicketNo) {
        this.mailTicketNo = mailTicketNo;
    }

    /**
     * Prints only the seventeen added fields in declaration order. Date values are rendered by
     * Date.toString in the default time zone, null fields appear as the word null, and inherited
     * state is left out.
     */
    public String toString() {
        return "BillApplyOrderInfoVO(applyNo=" + this.getApplyNo() + ", afterFlag=" + this.getAfterFlag() + ", orderId=" + this.getOrderId() + ", saleOrderCode=" + this.getSaleOrderCode() + ", orderDate=" + this.getOrderDate() + ", recvDate=" + this.getRecvDate() + ", orderAmt=" + this.getOrderAmt() + ", purchaseName=" + this.getPurchaseName() + ", purchaserName=" + this.getPurchaserName() + ", billStatus=" + this.getBillStatus() + ", billStatusStr=" + this.getBillStatusStr() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceDate=" + this.getInvoiceDate() + ", mailStatus=" + this.getMailStatus() + ", mailStatusStr=" + this.getMailStatusStr() + ", mailTicketNo=" + this.getMailTicketNo() + ")";
    }
}
