/*
 * Holds the common request context as a mutable, serializable bean: caller identity, organisation,
 * company, supplier and request serial numbers. Every field is a boxed Long or a String with a
 * plain getter and setter and no default, so any value that is never set stays null. The setters
 * store what they receive without checks. toString prints all nineteen fields in declaration
 * order.
 */
package com.zenronix.pfsc.base;

import java.io.Serializable;

/**
 * The class is not final and has only the implicit no-argument constructor, so instances start
 * empty and are filled through setters. Every field is a Long or a String, and both are
 * serializable, so default Java serialization covers the whole object.
 */
public class PfscBaseReqBO implements Serializable {

    /**
     * Fixes the version of the serialized form; changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2972417737404669334L;

    /**
     * 	接入系统编号
     */
    private Long memIdExt;

    /**
     * 	请求流水号
     */
    private String reqNo;

    /**
     *  用户id
     */
    private Long userId;
    /**
     * 用户名称
     */
    private String username;
    /***
     * 岗位所属机构
     */
    private String orgPath;
    /***
     * 岗位所属机构Id
     */
    private Long orgId;
    /***
     * 岗位所属机构名称
     */
    private String orgName;
    /***
     * 公司ID（接入国电商预留字段）
     */
    private Long companyId;
    /***
     * 公司名称
     */
    private String companyName;
    /**
     * 采购商账号id
     */
    private Long purchaserAccountUser;
    /**
     * 采购商账号名称
     */
    private String purchaserAccountName;
    /***
     * 是否内部用户 Y是 N 否
     */
    private String isprofess;
    /**
     * 用户联系号码
     */
    private String cellphone;
    /**
     * 单位ID
     */
    private Long supId;

    /**
     * 单位名称
     */
    private String supName;

    /**
     * 用户机构全程
     */
    private String orgFullName;

    /**
     * 请求流水号，为通知接口其它服务的请求流水号，通过消息通知拉取数据时使用，若非消息通知拉取数据，则请求号同请求流水号
     */
    private String reqLogNo;

    /**
     * 	接入系统编号（接入国电商预留字段）
     */
    private Long companyIdExt;

    /**
     * 	接入系统名称
     */
    private String companyNameExt;

    public Long getMemIdExt() {
        return memIdExt;
    }

    /**
     * Accepts null, and no presence or range check is made here.
     */
    public void setMemIdExt(Long memIdExt) {
        this.memIdExt = memIdExt;
    }

    public String getReqNo() {
        return reqNo;
    }

    /**
     * Stores the string exactly as given; empty or blank request numbers are not rejected.
     */
    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * userId is a boxed Long, so an unset id reads back as null rather than 0. Unboxing it without
     * a null check throws NullPointerException.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getPurchaserAccountUser() {
        return purchaserAccountUser;
    }

    public void setPurchaserAccountUser(Long purchaserAccountUser) {
        this.purchaserAccountUser = purchaserAccountUser;
    }

    public String getPurchaserAccountName() {
        return purchaserAccountName;
    }

    public void setPurchaserAccountName(String purchaserAccountName) {
        this.purchaserAccountName = purchaserAccountName;
    }

    public String getIsprofess() {
        return isprofess;
    }

    /**
     * Nothing limits the value to Y or N; any string, including null or a lower-case y, is stored
     * unchanged.
     */
    public void setIsprofess(String isprofess) {
        this.isprofess = isprofess;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public Long getSupId() {
        return supId;
    }

    public void setSupId(Long supId) {
        this.supId = supId;
    }

    public String getSupName() {
        return supName;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public String getOrgFullName() {
        return orgFullName;
    }

    public void setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
    }

    public String getReqLogNo() {
        return reqLogNo;
    }

    /**
     * This value is set independently of reqNo; nothing here copies reqNo into it.
     */
    public void setReqLogNo(String reqLogNo) {
        this.reqLogNo = reqLogNo;
    }

    public Long getCompanyIdExt() {
        return companyIdExt;
    }

    /**
     * Stored separately from memIdExt; the two fields are never linked or compared here.
     */
    public void setCompanyIdExt(Long companyIdExt) {
        this.companyIdExt = companyIdExt;
    }

    public String getCompanyNameExt() {
        return companyNameExt;
    }

    public void setCompanyNameExt(String companyNameExt) {
        this.companyNameExt = companyNameExt;
    }

    /**
     * The class name is a literal, so a subclass that does not override this method still prints
     * PfscBaseReqBO{...} and shows none of its own fields.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and Long fields are not. For example, an
        // unset reqNo prints as reqNo='null', while an unset userId prints as userId=null.
        return "PfscBaseReqBO{" +
                "memIdExt=" + memIdExt +
                ", reqNo='" + reqNo + '\'' +
                ", userId=" + userId +
                ", username='" + username + '\'' +
                ", orgPath='" + orgPath + '\'' +
                ", orgId=" + orgId +
                ", orgName='" + orgName + '\'' +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", purchaserAccountUser=" + purchaserAccountUser +
                ", purchaserAccountName='" + purchaserAccountName + '\'' +
                ", isprofess='" + isprofess + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", supId=" + supId +
                ", supName='" + supName + '\'' +
                ", orgFullName='" + orgFullName + '\'' +
                ", reqLogNo='" + reqLogNo + '\'' +
                ", companyIdExt=" + companyIdExt +
                ", companyNameExt='" + companyNameExt + '\'' +
                '}';
    }
}
