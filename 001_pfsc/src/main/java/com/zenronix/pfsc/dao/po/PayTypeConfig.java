/*
 * Holds one pay-type configuration record: its own id, the ids of a pay config and a pay config
 * detail, channel and payment codes each paired with a string form, a creation time and a remark.
 * It is a mutable, serializable bean with value semantics. equals and hashCode both read all nine
 * fields through the getters, so two instances built from the same data compare equal and hash
 * alike. Because every field has a public setter, changing a field after the object is placed in a
 * hash-based collection changes its hash and leaves it unreachable there.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.util.Date;

public class PayTypeConfig implements Serializable {
    /**
     * Record id; it takes part in equals and hashCode like every other field, so two records with
     * the same id but different remarks are not equal.
     */
    private Long payTypeConfigId;

    private Long payConfigId;

    private Long payConfigDetailId;

    /**
     * The code form and its string form are stored independently; nothing here derives one from
     * the other, so callers must set both to keep them matched.
     */
    private String payChannels;

    private String payChannelsStr;

    private String payMent;

    private String payMentStr;

    /**
     * Mutable Date held by reference; equals compares it by millisecond value, so two different
     * Date objects for the same instant still make the records equal.
     */
    private Date createTime;

    private String remark;

    /**
     * Fixed serial version; altering it makes streams written with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    public Long getPayTypeConfigId() {
        return payTypeConfigId;
    }

    public Long getPayConfigId() {
        return payConfigId;
    }

    public Long getPayConfigDetailId() {
        return payConfigDetailId;
    }

    public String getPayChannels() {
        return payChannels;
    }

    public String getPayChannelsStr() {
        return payChannelsStr;
    }

    public String getPayMent() {
        return payMent;
    }

    public String getPayMentStr() {
        return payMentStr;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this record
     * and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setPayTypeConfigId(final Long payTypeConfigId) {
        this.payTypeConfigId = payTypeConfigId;
    }

    public void setPayConfigId(final Long payConfigId) {
        this.payConfigId = payConfigId;
    }

    public void setPayConfigDetailId(final Long payConfigDetailId) {
        this.payConfigDetailId = payConfigDetailId;
    }

    public void setPayChannels(final String payChannels) {
        this.payChannels = payChannels;
    }

    public void setPayChannelsStr(final String payChannelsStr) {
        this.payChannelsStr = payChannelsStr;
    }

    public void setPayMent(final String payMent) {
        this.payMent = payMent;
    }

    public void setPayMentStr(final String payMentStr) {
        this.payMentStr = payMentStr;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits all field comparisons.
        if (o == this) return true;
        if (!(o instanceof PayTypeConfig)) return false;
        final PayTypeConfig other = (PayTypeConfig) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain PayTypeConfig instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payTypeConfigId = this.getPayTypeConfigId();
        final Object other$payTypeConfigId = other.getPayTypeConfigId();
        // Null-safe comparison: two nulls count as equal, and exactly one null counts as
        // different; the same pattern repeats for each of the nine fields, returning false at the
        // first mismatch.
        if (this$payTypeConfigId == null ? other$payTypeConfigId != null : !this$payTypeConfigId.equals(other$payTypeConfigId))
            return false;
        final Object this$payConfigId = this.getPayConfigId();
        final Object other$payConfigId = other.getPayConfigId();
        if (this$payConfigId == null ? other$payConfigId != null : !this$payConfigId.equals(other$payConfigId))
            return false;
        final Object this$payConfigDetailId = this.getPayConfigDetailId();
        final Object other$payConfigDetailId = other.getPayConfigDetailId();
        if (this$payConfigDetailId == null ? other$payConfigDetailId != null : !this$payConfigDetailId.equals(other$payConfigDetailId))
            return false;
        final Object this$payChannels = this.getPayChannels();
        final Object other$payChannels = other.getPayChannels();
        if (this$payChannels == null ? other$payChannels != null : !this$payChannels.equals(other$payChannels))
            return false;
        final Object this$payChannelsStr = this.getPayChannelsStr();
        final Object other$payChannelsStr = other.getPayChannelsStr();
        if (this$payChannelsStr == null ? other$payChannelsStr != null : !this$payChannelsStr.equals(other$payChannelsStr))
            return false;
        final Object this$payMent = this.getPayMent();
        final Object other$payMent = other.getPayMent();
        if (this$payMent == null ? other$payMent != null : !this$payMent.equals(other$payMent))
            return false;
        final Object this$payMentStr = this.getPayMentStr();
        final Object other$payMentStr = other.getPayMentStr();
        if (this$payMentStr == null ? other$payMentStr != null : !this$payMentStr.equals(other$payMentStr))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Uses Date.equals, which compares the getTime() values of both dates.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PayTypeConfig;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order as result = result * 59 + fieldHash, with 43
        // standing in for a null field; int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $payTypeConfigId = this.getPayTypeConfigId();
        // With every field null the first step gives 1 * 59 + 43 = 102, and the second gives 102 *
        // 59 + 43 = 6061, and so on through the remaining seven fields.
        result = result * PRIME + ($payTypeConfigId == null ? 43 : $payTypeConfigId.hashCode());
        final Object $payConfigId = this.getPayConfigId();
        result = result * PRIME + ($payConfigId == null ? 43 : $payConfigId.hashCode());
        final Object $payConfigDetailId = this.getPayConfigDetailId();
        result = result * PRIME + ($payConfigDetailId == null ? 43 : $payConfigDetailId.hashCode());
        final Object $payChannels = this.getPayChannels();
        result = result * PRIME + ($payChannels == null ? 43 : $payChannels.hashCode());
        final Object $payChannelsStr = this.getPayChannelsStr();
        result = result * PRIME + ($payChannelsStr == null ? 43 : $payChannelsStr.hashCode());
        final Object $payMent = this.getPayMent();
        result = result * PRIME + ($payMent == null ? 43 : $payMent.hashCode());
        final Object $payMentStr = this.getPayMentStr();
        result = result * PRIME + ($payMentStr == null ? 43 : $payMentStr.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all nine fields through the getters; a null field appears as the text null and
        // createTime uses Date.toString formatting.
        return "PayTypeConfig(payTypeConfigId=" + this.getPayTypeConfigId() + ", payConfigId=" + this.getPayConfigId() + ", payConfigDetailId=" + this.getPayConfigDetailId() + ", payChannels=" + this.getPayChannels() + ", payChannelsStr=" + this.getPayChannelsStr() + ", payMent=" + this.getPayMent() + ", payMentStr=" + this.getPayMentStr() + ", createTime=" + this.getCreateTime() + ", remark=" + this.getRemark() + ")";
    }
}
