/*
 * Request object for looking up records of cancelled documents, carrying a record number, order
 * and inspection ids, single notification and application numbers, a status tag, create and update
 * times, and lists of notification and application numbers. It extends PfscExtReqPageBaseBO, but
 * its equals, hashCode and toString cover only the ten fields declared here and never consult the
 * inherited state. All values pass through plain getters and setters with no checks.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 撤销单据流水
 * 
 */
public class BusiOrderInfoCancelHisReqBO extends PfscExtReqPageBaseBO{

    /**
     * Boxed Long, so null stands for an unset value, and equals treats two nulls as matching.
     */
    private Long seq;

    private Long orderId;

    private Long inspectionId;

    private String notificationNo;

    /**
     * The single applyNo sits beside applyNoList; nothing here checks that they agree or that only
     * one of them is filled in.
     */
    private String applyNo;

    private String statusTag;

    /**
     * Date objects are mutable and are stored and returned by reference, so outside changes to
     * them alter this request's equals and hashCode.
     */
    private Date createTime;

    private Date updateTime;

    /**
     * Either list may be null or empty; equals tells the two apart, because an empty list never
     * equals null.
     */
    private List<String> applyNoList;
    private List<String> notificationNoList;

    public Long getSeq() {
        return seq;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getStatusTag() {
        return statusTag;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the stored list itself, so changes made through it change this request.
     */
    public List<String> getApplyNoList() {
        return applyNoList;
    }

    public List<String> getNotificationNoList() {
        return notificationNoList;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setApplyNoList(List<String> applyNoList) {
        this.applyNoList = applyNoList;
    }

    public void setNotificationNoList(List<String> notificationNoList) {
        this.notificationNoList = notificationNoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof BusiOrderInfoCancelHisReqBO))
            return false;
        final BusiOrderInfoCancelHisReqBO other = (BusiOrderInfoCancelHisReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses that
        // override canEqual.
        if (!other.canEqual((Object) this))
            return false;
        // Only the fields declared in this class are compared; because super.equals is never
        // called, two requests that differ only in inherited fields compare equal.
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
        final Object this$inspectionId = this.getInspectionId();
        final Object other$inspectionId = other.getInspectionId();
        if (this$inspectionId == null ? other$inspectionId != null : !this$inspectionId.equals(other$inspectionId))
            return false;
        final Object this$notificationNo = this.getNotificationNo();
        final Object other$notificationNo = other.getNotificationNo();
        if (this$notificationNo == null ? other$notificationNo != null : !this$notificationNo.equals(other$notificationNo))
            return false;
        final Object this$applyNo = this.getApplyNo();
        final Object other$applyNo = other.getApplyNo();
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo))
            return false;
        final Object this$statusTag = this.getStatusTag();
        final Object other$statusTag = other.getStatusTag();
        if (this$statusTag == null ? other$statusTag != null : !this$statusTag.equals(other$statusTag))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // List equality is element by element in order, so the same application numbers in another
        // order do not match.
        final Object this$applyNoList = this.getApplyNoList();
        final Object other$applyNoList = other.getApplyNoList();
        if (this$applyNoList == null ? other$applyNoList != null : !this$applyNoList.equals(other$applyNoList))
            return false;
        final Object this$notificationNoList = this.getNotificationNoList();
        final Object other$notificationNoList = other.getNotificationNoList();
        if (this$notificationNoList == null ? other$notificationNoList != null : !this$notificationNoList.equals(other$notificationNoList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BusiOrderInfoCancelHisReqBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 59 and adds each field's hash, or 43 for a null field;
        // inherited fields add nothing, which keeps the hash consistent with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $seq = this.getSeq();
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $inspectionId = this.getInspectionId();
        result = result * PRIME + ($inspectionId == null ? 43 : $inspectionId.hashCode());
        final Object $notificationNo = this.getNotificationNo();
        result = result * PRIME + ($notificationNo == null ? 43 : $notificationNo.hashCode());
        final Object $applyNo = this.getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        final Object $statusTag = this.getStatusTag();
        result = result * PRIME + ($statusTag == null ? 43 : $statusTag.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $applyNoList = this.getApplyNoList();
        result = result * PRIME + ($applyNoList == null ? 43 : $applyNoList.hashCode());
        final Object $notificationNoList = this.getNotificationNoList();
        result = result * PRIME + ($notificationNoList == null ? 43 : $notificationNoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only the ten fields declared here; inherited values do not appear in the text.
        return "BusiOrderInfoCancelHisReqBO(seq=" + this.getSeq() + ", orderId=" + this.getOrderId() + ", inspectionId=" + this.getInspectionId() + ", notificationNo=" + this.getNotificationNo() + ", applyNo=" + this.getApplyNo() + ", statusTag=" + this.getStatusTag() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", applyNoList=" + this.getApplyNoList() + ", notificationNoList=" + this.getNotificationNoList() + ")";
    }
}
