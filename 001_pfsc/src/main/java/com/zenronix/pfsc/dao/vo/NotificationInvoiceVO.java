/*
 * Gathers one invoicing notice into a flat Serializable bean: notice numbers and dates, supplier,
 * amount, status, buyer tax and bank details, handling unit, mailing recipient and address, and
 * department ids. Several values come as a code and a text held in two fields, such as
 * invoiceStatus with invoiceStatusDescr, invoceType with invoiceTypeDescr, source with
 * sourceDescr, and purchaseSaleType with purchaseSaleTypeStr. Each half has its own setter, so
 * nothing keeps a pair consistent. Accessors do no checks or conversion, and every field starts
 * null.
 */
package com.zenronix.pfsc.dao.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 开票通知单的封装VO
 */
public class NotificationInvoiceVO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable when fields are added or removed: a field
     * absent from the stream is read as null. Changing this number makes reading previously
     * written streams fail with InvalidClassException. Every instance field is a String, Date,
     * BigDecimal, Long or Integer, all Serializable. A field of a non-serializable type would make
     * writing an instance throw NotSerializableException.
     */
    private static final long serialVersionUID = 9145632665781745290L;
    /**
     * 开票通知单编号
     */
    private String notificationNo;
    /**
     * 票据号
     */
    private String invoiceNos;

    /**
     * 开票申请日期
     */
    private Date applyDate;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 供应商编码
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 开票金额
     */
    private BigDecimal amt;
    /**
     * 结算单状态
     */
    private String invoiceStatus;
    /**
     * 结算单状态描述
     */
    private String invoiceStatusDescr;
    /**
     * 发票邮寄状态描述
     */
    private String mailDesc;
    /**
     * 开票类型
     */
    private Integer invoceType;
    /**
     * 开票类型描述
     */
    private String invoiceTypeDescr;
    /**
     * 开票名称
     */
    private String invoceName;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 地址
     */
    private String addr;
    /**
     * 电话
     */
    private String phone;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 账号
     */
    private String bankAccNo;
    /**
     * 经办单位id
     */
    private Long operNo;
    /**
     * 经办单位名称
     */
    private String operName;
    /**
     * 经办项目绑定id
     */
    private Long operProjectId;
    /**
     * 创建来源
     */
    private String source;

    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * 申请人ID
     */
    private Long userId;
    /**
     * 收件人公司
     */
    private String company;
    /**
     * 收件人
     */
    private String name;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 县
     */
    private String county;
    /**
     * 城镇
     */
    private String town;
    /**
     * provId
     */
    private Long provId;
    /**
     * cityId
     */
    private Long cityId;
    /**
     * countyId
     */
    private Long countyId;
    /**
     * townId
     */
    private Long townId;
    /**
     * 详细地址
     */
    private String addrDesc;
    /**
     * 邮政编码
     */
    private String postCode;
    /**
     * 手机
     */
    private String mobile;
    /**
     * 电话
     */
    private String tel;
    /**
     * 录入日期
     */
    private Date entryDate;
    /**
     * 应收货人
     */
    private String receiver;
    /**
     * 项目中心Id
     */
    private Long professionalDepartId;
    /**
     * 服务部Id
     */
    private Long serviceDepartId;
    /**
     * 购销类型
     */
    private String purchaseSaleType;

    /**
     * 购销类型
     */
    private String purchaseSaleTypeStr;

    /**
     * 经办机构
     */
    private Long branchCompany;

    /**
     * 经办部门审核人ID
     */
    private Long verifyPersonId;

    /**
     * purchaseSaleType and purchaseSaleTypeStr carry the same existing description but are
     * distinct Strings; setting one never updates the other, so both must be filled when both are
     * needed.
     */
    public String getPurchaseSaleType() {
        return purchaseSaleType;
    }

    public void setPurchaseSaleType(String purchaseSaleType) {
        this.purchaseSaleType = purchaseSaleType;
    }

    public String getPurchaseSaleTypeStr() {
        return purchaseSaleTypeStr;
    }

    public void setPurchaseSaleTypeStr(String purchaseSaleTypeStr) {
        this.purchaseSaleTypeStr = purchaseSaleTypeStr;
    }

    /**
     * Getters from here to getTel return the stored reference directly, and a field never set
     * yields null; the matching setters follow in the same order, starting at setNotificationNo.
     */
    public String getNotificationNo() {
        return notificationNo;
    }

    /**
     * invoiceNos is a single String, not a collection; any split into separate numbers is left to
     * the caller.
     */
    public String getInvoiceNos() {
        return invoiceNos;
    }

    /**
     * Returns the stored Date itself; because java.util.Date is mutable, calling setTime on the
     * result changes this object's applyDate too. The same holds for invoiceDate and entryDate.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    /**
     * supplierNo is a boxed Long that is null until set; assigning it to a primitive long without
     * a null check throws NullPointerException. The other Long ids here behave the same way.
     */
    public Long getSupplierNo() {
        return supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * amt is returned with whatever scale it was given, and no rounding happens here. Test amounts
     * with compareTo, since BigDecimal.equals sees 100.0 and 100.00 as different while compareTo
     * returns 0 for them.
     */
    public BigDecimal getAmt() {
        return amt;
    }

    /**
     * invoiceStatus and invoiceStatusDescr are set independently; changing the status leaves the
     * previous description in place until setInvoiceStatusDescr is called.
     */
    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceStatusDescr() {
        return invoiceStatusDescr;
    }

    public String getMailDesc() {
        return mailDesc;
    }

    /**
     * invoceType is an Integer, whereas InvoiceReturnDetailExt holds invoiceType as a String, so
     * moving a value between them needs a conversion. Spelled invoceType, its Java Beans property
     * name will not match an invoiceType elsewhere when copying by property name.
     */
    public Integer getInvoceType() {
        return invoceType;
    }

    public String getInvoceName() {
        return invoceName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    /**
     * addr and phone are separate from the mailing address fields and from mobile and tel; each is
     * its own value and none is derived from another.
     */
    public String getAddr() {
        return addr;
    }

    public String getPhone() {
        return phone;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public Long getOperNo() {
        return operNo;
    }

    public String getOperName() {
        return operName;
    }

    public Long getOperProjectId() {
        return operProjectId;
    }

    /**
     * sourceDescr is a separate field with its own setter, so it and source can disagree.
     */
    public String getSource() {
        return source;
    }

    public Long getUserId() {
        return userId;
    }

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getTown() {
        return town;
    }

    /**
     * provId, cityId, countyId and townId are held beside the province, city, county and town
     * names; nothing here derives one from the other, so changing a name leaves its id unchanged
     * and vice versa.
     */
    public Long getProvId() {
        return provId;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getCountyId() {
        return countyId;
    }

    public Long getTownId() {
        return townId;
    }

    public String getAddrDesc() {
        return addrDesc;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Setters assign the argument as is, accepting null, and return void, so calls cannot be
     * chained.
     */
    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public void setInvoiceNos(String invoiceNos) {
        this.invoiceNos = invoiceNos;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceStatusDescr(String invoiceStatusDescr) {
        this.invoiceStatusDescr = invoiceStatusDescr;
    }

    public void setMailDesc(String mailDesc) {
        this.mailDesc = mailDesc;
    }

    public void setInvoceType(Integer invoceType) {
        this.invoceType = invoceType;
    }

    /**
     * Same spelling as the invoceName property in InvoiceReturnDetailExt, so copying by property
     * name between the two classes pairs these fields.
     */
    public void setInvoceName(String invoceName) {
        this.invoceName = invoceName;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public void setOperNo(Long operNo) {
        this.operNo = operNo;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOperProjectId(Long operProjectId) {
        this.operProjectId = operProjectId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setProvId(Long provId) {
        this.provId = provId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public void setTownId(Long townId) {
        this.townId = townId;
    }

    public void setAddrDesc(String addrDesc) {
        this.addrDesc = addrDesc;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * The invoiceTypeDescr and sourceDescr accessors come after the main setters; they are
     * independent of invoceType and source.
     */
    public String getInvoiceTypeDescr() {
        return invoiceTypeDescr;
    }

    public void setInvoiceTypeDescr(String invoiceTypeDescr) {
        this.invoiceTypeDescr = invoiceTypeDescr;
    }

    public String getSourceDescr() {
        return sourceDescr;
    }

    public void setSourceDescr(String sourceDescr) {
        this.sourceDescr = sourceDescr;
    }

    /**
     * invoiceDate is separate from applyDate and entryDate, and no ordering between the three is
     * checked.
     */
    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * receiver is distinct from name and company; each setter touches only its own field.
     */
    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * professionalDepartId and serviceDepartId are boxed Longs; a null is stored and returned as
     * null, not as zero.
     */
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

    /**
     * branchCompany is a Long id, not a name String, and is set apart from operNo and operName.
     */
    public Long getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    /**
     * verifyPersonId, like userId, is a Long that stays null until set.
     */
    public Long getVerifyPersonId() {
        return verifyPersonId;
    }

    public void setVerifyPersonId(Long verifyPersonId) {
        this.verifyPersonId = verifyPersonId;
    }

    /**
     * Lists every instance field in declaration order; a field added to the class must also be
     * added here or it will not appear. serialVersionUID, being static, is left out.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and other types are not, so a null name
        // prints as name='null' while a null supplierNo prints as supplierNo=null. Dates use
        // Date.toString in the default time zone, and amt keeps its scale, so 100.00 prints as
        // amt=100.00.
        return "NotificationInvoiceVO{" +
                "notificationNo='" + notificationNo + '\'' +
                ", invoiceNos='" + invoiceNos + '\'' +
                ", applyDate=" + applyDate +
                ", invoiceDate=" + invoiceDate +
                ", supplierNo=" + supplierNo +
                ", supplierName='" + supplierName + '\'' +
                ", amt=" + amt +
                ", invoiceStatus='" + invoiceStatus + '\'' +
                ", invoiceStatusDescr='" + invoiceStatusDescr + '\'' +
                ", mailDesc='" + mailDesc + '\'' +
                ", invoceType=" + invoceType +
                ", invoiceTypeDescr='" + invoiceTypeDescr + '\'' +
                ", invoceName='" + invoceName + '\'' +
                ", taxNo='" + taxNo + '\'' +
                ", addr='" + addr + '\'' +
                ", phone='" + phone + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankAccNo='" + bankAccNo + '\'' +
                ", operNo=" + operNo +
                ", operName='" + operName + '\'' +
                ", operProjectId=" + operProjectId +
                ", source='" + source + '\'' +
                ", sourceDescr='" + sourceDescr + '\'' +
                ", userId=" + userId +
                ", company='" + company + '\'' +
                ", name='" + name + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", town='" + town + '\'' +
                ", provId=" + provId +
                ", cityId=" + cityId +
                ", countyId=" + countyId +
                ", townId=" + townId +
                ", addrDesc='" + addrDesc + '\'' +
                ", postCode='" + postCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", tel='" + tel + '\'' +
                ", entryDate=" + entryDate +
                ", receiver='" + receiver + '\'' +
                ", professionalDepartId=" + professionalDepartId +
                ", serviceDepartId=" + serviceDepartId +
                ", purchaseSaleType='" + purchaseSaleType + '\'' +
                ", purchaseSaleTypeStr='" + purchaseSaleTypeStr + '\'' +
                ", branchCompany=" + branchCompany +
                ", verifyPersonId=" + verifyPersonId +
                '}';
    }
}
