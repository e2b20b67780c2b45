/*
 * Request recording the audit outcome of an offline payment: payment number, audit result and
 * reason, and the accounting serial number. Accessors are written by hand, so @Data only adds
 * equals, hashCode and toString, and callSuper = false keeps inherited fields out of equality.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscOfflinePayAuditReqBO extends PfscExtReqBaseBO {
    /**
     * Changing this value breaks deserialization of instances serialized under the current one.
     */
    private static final long serialVersionUID = -1901200826005697980L;
    /**
     * 付款单号
     */
    private String payNo;
    /**
     * 审核结果
     */
    private String auditResult;
    /**
     * 审核意见
     */
    private String auditReason;
    /**
     *账务流水号
     */
    private String paySerialNo;

    public String getPayNo() {
        return this.payNo;
    }

    public String getAuditResult() {
        return this.auditResult;
    }

    public String getAuditReason() {
        return this.auditReason;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    public void setAuditResult(final String auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditReason(final String auditReason) {
        this.auditReason = auditReason;
    }

    public void setPaySerialNo(final String paySerialNo) {
        this.paySerialNo = paySerialNo;
    }

    public String getPaySerialNo() {
        return this.paySerialNo;
    }

}
