/*
 * Paged query request that extends PfscExtReqPageBaseBO and adds account, organisation, project,
 * type and amount criteria. Every criterion is a wrapper or reference type, so each one stays null
 * until a caller sets it. How an unset criterion is treated is decided by whatever consumes the
 * request, not here.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;

/**
 * 虚拟账户查询服务请求报文实体
 *
 */
public class BusiSubAccountInfoReqBO extends PfscExtReqPageBaseBO {

	/**
	 * Java serialization matches this value between a stream and the class, so changing it makes
	 * instances written before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** 营销主账户编号 */
	private String mainAcctNo;
	/** 虚拟账户编号 */
	private String subAcctNo;
	/** 虚拟账户名称 */
    private String subAcctName;
	/** 币种 */
	private String ccy;
	/** 状态 */
	private String status;
	/** 项目ID */
	private Long projectId;
	/** 账户所属机构ID */
	private Long acctOrgId;
	/** 业务类型 */
	private Integer serviceType;
	/** 透支额度 */
	private BigDecimal overdraft;
	/** 上级机构层级 */
    private Long superiorOrgId;
	/** 调账来源 */
    private String source;
	/** 渠道类型 */
    private Integer channelType;
	/** 账户单位类型 */
    private Integer acctCompanyType;
	/** 操作单位编码 */
    private Long operUnitNo;
	/** 业务部门编码 */
    private Long serviceDepartId;

	public String getMainAcctNo() {
		return mainAcctNo;
	}

	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}

	public String getSubAcctNo() {
		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	/**
	 * The currency code is kept as free text, and no format is checked.
	 */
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

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public BigDecimal getOverdraft() {
		return overdraft;
	}

	/**
	 * Stored as passed; values such as 500.0 and 500.00 are equal by compareTo but not by equals,
	 * which matters wherever two overdraft values are compared.
	 */
	public void setOverdraft(BigDecimal overdraft) {
		this.overdraft = overdraft;
	}
	public String getStatus() {
		return status;
	}
	/**
	 * Status is a String, unlike Integer codes such as serviceType and channelType, so it is
	 * compared as text.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public Long getSuperiorOrgId() {
		return superiorOrgId;
	}

	public void setSuperiorOrgId(Long superiorOrgId) {
		this.superiorOrgId = superiorOrgId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	public Integer getAcctCompanyType() {
		return acctCompanyType;
	}

	public void setAcctCompanyType(Integer acctCompanyType) {
		this.acctCompanyType = acctCompanyType;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public Long getServiceDepartId() {
		return serviceDepartId;
	}

	public void setServiceDepartId(Long serviceDepartId) {
		this.serviceDepartId = serviceDepartId;
	}

	@Override
	public String toString() {
		// Lists every field declared here in declaration order but omits super.toString(), unlike
		// BusiSubAccountInfoRspBO, so nothing inherited from PfscExtReqPageBaseBO appears.
		return "BusiSubAccountInfoReqBO [mainAcctNo=" + mainAcctNo + ", subAcctNo=" + subAcctNo + ", subAcctName="
				+ subAcctName + ", ccy=" + ccy + ", status=" + status + ", projectId=" + projectId + ", acctOrgId="
				+ acctOrgId + ", serviceType=" + serviceType + ", overdraft=" + overdraft + ", superiorOrgId="
				+ superiorOrgId + ", source=" + source + ", channelType=" + channelType + ", acctCompanyType="
				+ acctCompanyType + ", operUnitNo=" + operUnitNo + ", serviceDepartId=" + serviceDepartId + "]";
	}
}
