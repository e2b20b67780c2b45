/*
 * Carries one request to the accounting engine as thirteen mutable fields: business, customer and
 * project identifiers, a source, a list of amounts, a service number, a remark, two serial
 * numbers, a posting timestamp, and the acting user and organization ids. Each field is read and
 * written only through a plain getter and setter, and none of them check or convert values.
 * toString prints every field for logging, and Serializable lets an instance be written to a byte
 * stream.
 */
package com.zenronix.pfsc.service.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

/**
 * 核算引擎服务
 *
 */
public class AccountantEngineReqBO implements Serializable{

    /**
     * Serialization compares this id on both ends, so keeping it at 1 after changing fields still
     * lets the old and new layouts deserialize into each other.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 业务ID
     */
    private String businessType;

    /**
     * 客商编号
     */
    private String clientAcctNo;

    /**
     * 归属单位
     */
    private Long operUnit;

    /**
     * 项目id
     */
    private Long projectId;

    /**
     * 来源
     */

    private String  source;
    /**
     * 金额数组
     */
    private List<BigDecimal> amounts;

    /**
     * 服务ID（核算项目码）
     */
    private String serviceNo;

    /**
     * 备注
     */
    private String remark;

    /**
     * 源流水号
     */
    private String ssn;
    /**
     * 业务流水号
     */
    private String busiSsn;

    /**
     * 入账日期
     */
    private Timestamp postDate;

    /**
     * userId
     */
    private Long loginId;

    /**
     * 组织id
     */
    private Long orgId;

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public Timestamp getPostDate() {
        return postDate;
    }

    public void setPostDate(Timestamp postDate) {
        this.postDate = postDate;
    }

    public Long getLoginId() {
        return loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getClientAcctNo() {
        return clientAcctNo;
    }

    public void setClientAcctNo(String clientAcctNo) {
        this.clientAcctNo = clientAcctNo;
    }

    public Long getOperUnit() {
        return operUnit;
    }

    public void setOperUnit(Long operUnit) {
        this.operUnit = operUnit;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this request's amounts
     * too.
     */
    public List<BigDecimal> getAmounts() {
        return amounts;
    }

    /**
     * Keeps the caller's list reference rather than a copy; null is accepted and toString later
     * prints it as null.
     */
    public void setAmounts(List<BigDecimal> amounts) {
        this.amounts = amounts;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusiSsn() {
        return busiSsn;
    }

    public void setBusiSsn(String busiSsn) {
        this.busiSsn = busiSsn;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields show as null and amounts shows
        // the list's own bracketed form.
        return "AccountantEngineReqBO [businessType=" + businessType + ", clientAcctNo=" + clientAcctNo + ", operUnit="
                + operUnit + ", projectId=" + projectId + ", source=" + source + ", amounts=" + amounts + ", serviceNo="
                + serviceNo + ", remark=" + remark + ", ssn=" + ssn + ", busiSsn=" + busiSsn + ", postDate=" + postDate
                + ", loginId=" + loginId + ", orgId=" + orgId + "]";
    }
}
