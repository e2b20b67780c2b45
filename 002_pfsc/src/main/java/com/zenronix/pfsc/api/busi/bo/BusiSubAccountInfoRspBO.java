/*
 * Response record for one sub-account. It holds account and bank identifiers, organisation and
 * project ids with their names, balance and overdraft figures, audit dates and users, and several
 * code fields, each paired with a description field. It serves as the type argument of
 * BusiSubAccountListRspBO. Each code and its description are set through separate setters, and
 * nothing here derives one from the other, so whoever fills the object must keep them consistent.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 虚拟账户列表查询
 *
 */
public class BusiSubAccountInfoRspBO extends PfscExtRspBaseBO {

	/**
	 * Set to 1L; Java serialization compares it with the value in a stream, so changing it breaks
	 * reading instances written earlier.
	 */
	private static final long serialVersionUID = 1L;

	/** 营销主账户编号 */
	private String mainAcctNo;
	/** 营销主账户开户行 */
	private String openBank;
	/** 上级机构ID */
	private Long superiorOrgId;
	/** 上级机构名称 */
	private String superiorOrgName;
	/** 虚拟账户编号 */
	private String subAcctNo;
	/** 虚拟账户名称 */
	private String subAcctName;
	/** 币种 */
	private String ccy;
	/** 状态 */
    private String status;
	/** 状态描述 */
    private String statusDescr;
	/** 项目ID */
	private Long projectId;
	/** 项目描述 */
	private String projectDescr;
	/** 账户所属机构ID */
	private Long acctOrgId;
	/** 账户所属机构名称 */
	private String acctOrgName;
	/** 虚拟账户来源 */
	private String source;
	/** 虚拟账户来源描述 */
    private String sourceDescr;
	/** 业务类型 */
	private Integer serviceType;
	/** 业务类类型描述 */
	private String serviceTypeDescr;
	/** 透支额度 */
	private BigDecimal overdraft;
	/** 已用透支额度 */
	private BigDecimal usedOverdraft;
	/** 账户余额 */
	private BigDecimal balance;
	/** 创建日期 */
	private Date createDate;
	/** 修改日期 */
	private Date updateDate;
	/** 创建人 */
	private Long createUser;
	/** 修改人 */
	private Long updateUser;
	/** 创建机构ID */
	private Long createOrgId;
	/** 修改机构ID */
	private Long updateOrgId;
	/** 账户单位类型 */
	private Integer acctCompanyType;
	/** 账户单位类型描述 */
	private String acctCompanyTypeDescr;

	/**
	 * Has no doc comment and no paired code field; it is a free-text string with its own getter
	 * and setter, and toString prints it.
	 */
	private String responDesc;
	/** 虚拟账户类型 */
	private Integer virtual;

	/** 业务部门 */
	private String serviceDepartDescr;

	/** 虚拟账户类型描述 */
	private String virtualStr;

	/**
	 * Integer code whose text form is kept separately in virtualStr; setting one never updates the
	 * other.
	 */
	public Integer getVirtual() {
		return virtual;
	}

	public void setVirtual(Integer virtual) {
		this.virtual = virtual;
	}

	public String getResponDesc() {
		return responDesc;
	}

	public void setResponDesc(String responDesc) {
		this.responDesc = responDesc;
	}

	public String getMainAcctNo() {
		return mainAcctNo;
	}

	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}

	public String getOpenBank() {
		return openBank;
	}

	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}

	public String getSubAcctNo() {
		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getSubAcctName() {
		return subAcctName;
	}

	public void setSubAcctName(String subAcctName) {
		this.subAcctName = subAcctName;
	}

	public Long getProjectId() {
		return projectId;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

	public Long getAcctOrgId() {
		return acctOrgId;
	}

	public void setAcctOrgId(Long acctOrgId) {
		this.acctOrgId = acctOrgId;
	}

	/**
	 * Code paired with serviceTypeDescr; this class never keeps the two in step.
	 */
	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public BigDecimal getOverdraft() {
		return overdraft;
	}

	public void setOverdraft(BigDecimal overdraft) {
		this.overdraft = overdraft;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getUsedOverdraft() {
		return usedOverdraft;
	}

	/**
	 * Stored independently of overdraft and balance; nothing here checks that the used overdraft
	 * stays within the overdraft, so 600 used against 500 allowed is accepted.
	 */
	public void setUsedOverdraft(BigDecimal usedOverdraft) {
		this.usedOverdraft = usedOverdraft;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	/**
	 * BigDecimal; compare balances with compareTo, since equals treats 0 and 0.00 as different,
	 * which matters when testing for a zero balance.
	 */
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getStatusDescr() {
		return statusDescr;
	}

	public void setStatusDescr(String statusDescr) {
		this.statusDescr = statusDescr;
	}

	/**
	 * String code paired with sourceDescr; unlike the Integer codes, it is kept as text.
	 */
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceDescr() {
		return sourceDescr;
	}

	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}

	/**
	 * Id paired with superiorOrgName; as with acctOrgId and acctOrgName, the id and the name are
	 * set independently.
	 */
	public Long getSuperiorOrgId() {
		return superiorOrgId;
	}

	public void setSuperiorOrgId(Long superiorOrgId) {
		this.superiorOrgId = superiorOrgId;
	}

	public String getSuperiorOrgName() {
		return superiorOrgName;
	}

	public void setSuperiorOrgName(String superiorOrgName) {
		this.superiorOrgName = superiorOrgName;
	}

	public String getAcctOrgName() {
		return acctOrgName;
	}

	public void setAcctOrgName(String acctOrgName) {
		this.acctOrgName = acctOrgName;
	}

	public String getServiceTypeDescr() {
		return serviceTypeDescr;
	}

	public void setServiceTypeDescr(String serviceTypeDescr) {
		this.serviceTypeDescr = serviceTypeDescr;
	}

	/**
	 * Returns the stored Date object itself; Date is mutable, so changing it through the returned
	 * reference changes this record too.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Keeps the caller's Date instance rather than a copy, so later changes to that instance show
	 * up here.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Shares its Date the same way createDate does: the mutable object is copied neither in nor
	 * out.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Long getCreateUser() {
		return createUser;
	}

	public void setCreateUser(Long createUser) {
		this.createUser = createUser;
	}

	public Long getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(Long updateUser) {
		this.updateUser = updateUser;
	}

	public Long getCreateOrgId() {
		return createOrgId;
	}

	public void setCreateOrgId(Long createOrgId) {
		this.createOrgId = createOrgId;
	}

	public Long getUpdateOrgId() {
		return updateOrgId;
	}

	public void setUpdateOrgId(Long updateOrgId) {
		this.updateOrgId = updateOrgId;
	}

	public Integer getAcctCompanyType() {
		return acctCompanyType;
	}

	/**
	 * Integer code whose text lives in acctCompanyTypeDescr and is set on its own.
	 */
	public void setAcctCompanyType(Integer acctCompanyType) {
		this.acctCompanyType = acctCompanyType;
	}

	public String getAcctCompanyTypeDescr() {
		return acctCompanyTypeDescr;
	}

	public void setAcctCompanyTypeDescr(String acctCompanyTypeDescr) {
		this.acctCompanyTypeDescr = acctCompanyTypeDescr;
	}

	public String getProjectDescr() {
		return projectDescr;
	}

	public void setProjectDescr(String projectDescr) {
		this.projectDescr = projectDescr;
	}

	public String getServiceDepartDescr() {
		return serviceDepartDescr;
	}

	public void setServiceDepartDescr(String serviceDepartDescr) {
		this.serviceDepartDescr = serviceDepartDescr;
	}

	public String getVirtualStr() {
		return virtualStr;
	}

	public void setVirtualStr(String virtualStr) {
		this.virtualStr = virtualStr;
	}

	@Override
	public String toString() {
		// Lists all fields and then appends super.toString(), so inherited fields appear only as
		// far as PfscExtRspBaseBO renders them. Date values print through Date.toString, in the
		// JVM's default time zone.
		return "BusiSubAccountInfoRspBO [mainAcctNo=" + mainAcctNo + ", openBank=" + openBank + ", superiorOrgId="
				+ superiorOrgId + ", superiorOrgName=" + superiorOrgName + ", subAcctNo=" + subAcctNo + ", subAcctName="
				+ subAcctName + ", ccy=" + ccy + ", status=" + status + ", statusDescr=" + statusDescr + ", projectId="
				+ projectId + ", projectDescr=" + projectDescr + ", acctOrgId=" + acctOrgId + ", acctOrgName="
				+ acctOrgName + ", source=" + source + ", sourceDescr=" + sourceDescr + ", serviceType=" + serviceType
				+ ", serviceTypeDescr=" + serviceTypeDescr + ", overdraft=" + overdraft + ", usedOverdraft="
				+ usedOverdraft + ", balance=" + balance + ", createDate=" + createDate + ", updateDate=" + updateDate
				+ ", createUser=" + createUser + ", updateUser=" + updateUser + ", createOrgId=" + createOrgId
				+ ", updateOrgId=" + updateOrgId + ", acctCompanyType=" + acctCompanyType + ", acctCompanyTypeDescr="
				+ acctCompanyTypeDescr + ", responDesc=" + responDesc + ", virtual=" + virtual + ", serviceDepartDescr="
				+ serviceDepartDescr + ", virtualStr=" + virtualStr + ", toString()=" + super.toString() + "]";
	}
}
