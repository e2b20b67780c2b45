/*
 * Exposes a POST endpoint that creates a sub-account for the requesting user and returns its
 * details with a result code. It first refreshes the operator's organisation and company from the
 * user service, then checks the request and branches on the channel-type range. That branch fills
 * in the account-set (project) id, owning organisation, company type, service type, main account
 * number and overdraft. The sub-account is saved through SubAccountService, read back with its
 * main-account data, and copied into the response by SubAccountRespInitService. A status
 * description and the final response code are added last.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiProSubAccountAddService;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.MainAcctInfoMapper;
import com.zenronix.pfsc.dao.PurchaseUnitInfoMapper;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 专业公司子账号新增实现
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountAddService")
public class BusiProSubAccountAddServiceImpl implements BusiProSubAccountAddService {
	private static final Logger logger = LoggerFactory.getLogger(BusiProSubAccountAddServiceImpl.class);
	
	/**
	 * Collaborators set once by the constructor and only read afterwards.
	 */
	private SubAccountService subAcctService;
	private SubAccountRespInitService initSerivce;
	private MainAcctInfoMapper mainAcctInfoMapper;
	private OrganizationInfoService organizationInfoService;
	private PurchaseUnitInfoMapper purchaseUnitInfoMapper;
	private EnumsService enumsService;
	private UserInfoService userInfoService;
	

	@Autowired
	public BusiProSubAccountAddServiceImpl(SubAccountService subAcctService,
			SubAccountRespInitService initSerivce, MainAcctInfoMapper mainAcctInfoMapper,
			OrganizationInfoService organizationInfoService,
			PurchaseUnitInfoMapper purchaseUnitInfoMapper,
			EnumsService enumsService,
			UserInfoService userInfoService) {
		this.subAcctService = subAcctService;
		this.initSerivce = initSerivce;
		this.mainAcctInfoMapper = mainAcctInfoMapper;
		this.organizationInfoService = organizationInfoService;
		this.purchaseUnitInfoMapper = purchaseUnitInfoMapper;
		this.enumsService = enumsService;
		this.userInfoService = userInfoService;
	}

	/**
	 * 新增子账号
	 * 
	 */
	@Override
	@PostMapping("addSubAccount")
	public BusiSubAccountInfoRspBO addSubAccount(
			@RequestBody BusiSubAccountInfoReqBO reqBO) {
		if(logger.isDebugEnabled()){
			logger.debug("新增子账号BO:" + reqBO.toString());
		}
		
		//根据用户ID重新查询所属机构和公司
		UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
		// If no user is found, the orgId and companyId sent in the request are kept as they are.
		if (null != userDetailInfoBO) {
			reqBO.setOrgId(userDetailInfoBO.getOrgId());
			reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
		}
		
		//操作人所有机构
		Long oprOrgId = reqBO.getOrgId();
		Long superiorOrgId = reqBO.getSuperiorOrgId();
		Long companyId = reqBO.getCompanyId();
		// This check runs after the refresh, so a user record with no organisation fails here even
		// if the request carried one.
		if (oprOrgId == null) {
			throw new PfscExtBusinessException("0001", "新增子账号失败,当前操作员机构号为空");
		}
		//渠道类型
		Integer channelType = reqBO.getChannelType();
		if (channelType == null) {
			throw new PfscExtBusinessException("0001", "新增子账号失败,渠道类型channelType不能为空");
		}
		Integer srvType = reqBO.getServiceType();
		String mainAcctNo = reqBO.getMainAcctNo();
		String source = reqBO.getSource();
		Long acctOrgId = reqBO.getAcctOrgId();
		Long projectId = reqBO.getProjectId();
		String subAcctName = reqBO.getSubAcctName();
		Integer companyType = reqBO.getAcctCompanyType();
		BigDecimal overDraft = reqBO.getOverdraft();
		SubAcctInfo subAcct = new SubAcctInfo();
		
		// A missing overdraft becomes zero; channel 11 later replaces it with its fixed limit.
		if (overDraft == null) {
			overDraft = BigDecimal.ZERO;
		}
		if (!StringUtils.hasText(subAcctName)) {
			throw new PfscExtBusinessException("0001", "子账号名称必须输入");
		}
		
		BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
		
		// Channels 11 to 19 act for a company, and the company id replaces any superiorOrgId sent,
		// so main-account lookups in this branch use the company.
		if (channelType > 10 && channelType < 20) {
			if (companyId == null) {
				throw new PfscExtBusinessException("0001", "请求中无法找到公司机构(companyId)");
			}
			
			superiorOrgId = companyId;
			
			if (channelType == 11) {
				if (srvType == null) {
					throw new PfscExtBusinessException("0001", "子账号服务类型必须输入");
				}
				
				// Channel 11 must name an explicit service type other than DEFAULT; channels 12
				// and 21 to 29 always force DEFAULT.
				if (SubAccountServiceType.DEFAULT.getCode().equals(srvType)) {
					throw new PfscExtBusinessException("0001", "不允许建立此种服务类型的子账号");
				}
				
				// For channel 11 the account-set id comes from purchaserAccountUser, and any
				// projectId in the request is ignored. It falls back to the user's first project
				// when that field is missing.
				projectId = reqBO.getPurchaserAccountUser();
				if (projectId == null) {
					projectId = queryAccountId(reqBO.getUserId());
					if (projectId == null) {
						logger.error("专业公司建立资金账号失败,无效的账套ID=" + projectId);
						throw new PfscExtBusinessException("0001", "请求中未发现有效的账套ID");
					}
				}
				// The owning organisation and company type are overwritten here, so any values the
				// request sent for them are ignored.
				acctOrgId = superiorOrgId;//专业公司操作时子账号所属机构为上级机构
				companyType = CompanyType.OTHER.getCode();
				
				//若没有指定主账号,根据机构去查一个主账号
				if (!StringUtils.hasText(mainAcctNo)) {
					mainAcctNo = this.getMainAcct(source, superiorOrgId);
				}
				
				//透支额度固定为13个9
				overDraft = new BigDecimal("9999999999999");
			}
			else if (channelType == 12) {
				if (projectId == null) {
					projectId = queryAccountId(reqBO.getUserId());
					if (projectId == null) {
						throw new PfscExtBusinessException("0001", "账套ID必须输入");
					}
				}
				
				if (acctOrgId == null) {
					// The owning organisation is resolved from the account set. If it cannot be
					// found, the method returns response code 18001 instead of throwing, and
					// nothing is saved.
					ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(projectId);
					if (null == projectInfoBO || null == projectInfoBO.getOrgId()) {
						respBo.setRespCode("18001");
						respBo.setRespDesc("根据账套ID从会员中心查询不到子账号所属的机构号");
						return respBo;
					}
					acctOrgId = projectInfoBO.getOrgId();
				}
				// Unlike the other channels, channel 12 keeps the caller's company type, which
				// must map to a known CompanyType.
				if (CompanyType.convert(companyType) == null) {
					throw new PfscExtBusinessException("0001", "子账号必须指定是用于采购单位或供应商");
				}
				
				srvType = SubAccountServiceType.DEFAULT.getCode();
				
				if (!StringUtils.hasText(mainAcctNo)) {
					mainAcctNo = this.getMainAcct(source, superiorOrgId);
				}
			}
		}
		else if (channelType > 20 && channelType < 30) {
			// Channels 21 to 29 require the owning organisation from the caller. Here
			// superiorOrgId stays as sent, so a missing main account number is looked up with the
			// request's own superior organisation.
			if (acctOrgId == null) {
				throw new PfscExtBusinessException("0001", "子账号所属的机构ID必须输入");
			}
			if (projectId == null) {
				projectId = queryAccountId(reqBO.getUserId());
				if (projectId == null) {
					throw new PfscExtBusinessException("0001", "账套ID必须输入");
				}
			}
			companyType = CompanyType.PURCHASER.getCode();
			srvType = SubAccountServiceType.DEFAULT.getCode();
			
			if (!StringUtils.hasText(mainAcctNo)) {
				mainAcctNo = this.getMainAcct(source, superiorOrgId);
			}
		}
		else {
			throw new PfscExtBusinessException("0001", "未知的操作渠道类型channelType");
		}
		
		//创建账号并保存
		subAcct.setLoginId(reqBO.getUserId());
		// Every path that reaches this point has set mainAcctNo, acctOrgId, projectId, srvType and
		// companyType; failures threw or returned earlier.
		subAcct.setCreateOrgId(oprOrgId);
		subAcct.setMainAcctNo(mainAcctNo);
		subAcct.setOrgId(acctOrgId);
		subAcct.setSubAcctName(reqBO.getSubAcctName());
		subAcct.setServiceType(srvType);
		subAcct.setProjectId(projectId);
		subAcct.setCompanyType(companyType);
		subAcct.setOverdraft(overDraft);
		subAcct.setStatus(SubAccountStatus.ACTIVED.getCode());
		// The service returns the saved record, including the generated sub-account number and a
		// response code that is checked below.
		subAcct = subAcctService.addSubAccount(subAcct);
		
		// The account is read back joined with its main account, so the response reflects the
		// stored data rather than the request.
		SubAcctInfoExt extInfo = subAcctService.getWithMainAccount(subAcct.getSubAcctNo());
		initSerivce.initRespBo(extInfo, respBo);
		
		// A status description is added only when the returned status maps to a SubAccountStatus
		// value.
		SubAccountStatus sta = SubAccountStatus.getCode(respBo.getStatus());
		if (sta != null) {
			String name = enumsService.getDescr(sta);
			respBo.setStatusDescr(name);
		}
		
		// Service failure is reported through the returned record's code, not an exception. The
		// 18000 response still carries the account fields filled in above.
		if (!"0000".equals(subAcct.getRespCode())) {
			//服务异常
			respBo.setRespCode("18000");
			respBo.setRespDesc(subAcct.getRespDesc());
			return respBo;
		}
		
		// The saved status can differ from the ACTIVED value set before saving; a CLOSED result
		// gets a message asking for contract details.
		if (subAcct.getStatus().equals(SubAccountStatus.CLOSED.getCode())) {
			respBo.setRespDesc("账户新增成功，状态为停用，请维护合同信息");
		}
		else {
			respBo.setRespDesc("新增成功");
		}
		respBo.setRespCode("0000");

		return respBo;
	}
	
	/**
	 * 新增子账号查询主账号
	 */
	private String getMainAcct (String source, Long mainOrg) {
		// Finds the main account number for an organisation and source, used as a two-part key. It
		// throws when the source is blank, the organisation is null, or no main account exists;
		// the last case uses code 18001.
		logger.info("建子账号查询主账号,来源=" + source + 
				",主账号机构=" + mainOrg);
		
		//主账号查询
		if (!StringUtils.hasText(source)) {
            throw new PfscExtBusinessException("0001", "来源必须输入");
		}
		
		if(mainOrg == null) {
            throw new PfscExtBusinessException("0001", "主账号的机构号无效");
		}
		
		MainAcctInfo mainInfo = mainAcctInfoMapper.selectByPrimaryKey(mainOrg, source);
		if (mainInfo == null) {
            throw new PfscExtBusinessException("18001", "此机构对应的专业公司未开通此来源的主账号");
		}
		
		return mainInfo.getMainAcctNo();
	}
	
	/**
	 * Returns the account id of the first project listed for the user, or null when the user has
	 * no projects. For example, projects with account ids 7 and 9 give 7.
	 */
	private Long queryAccountId(Long userId) {
		Long accountId = null;

		List<ProjectInfoBO> projectInfoBOList = userInfoService.queryProjectInfoByUserId(userId);
		if (!CollectionUtils.isEmpty(projectInfoBOList)) {
			accountId = projectInfoBOList.get(0).getAccountId();
		}
		return accountId;

	}

}
