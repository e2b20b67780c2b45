/*
 * Creates a sub-account under a main account and returns the stored record's details. validateArg
 * checks the required fields first, and a failure message becomes a returned response with code
 * 18052. Any service type that converts to something other than DEFAULT raises an exception. If no
 * main account number is given, it is found from the superior org id and source through
 * MainAcctInfoMapper. The new SubAcctInfo is saved by SubAccountService, read back with its
 * main-account data, and copied into the response by SubAccountRespInitService. Business-rule
 * failures throw PfscExtBusinessException with code "0001" instead of returning a code.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiSubAccountAddService;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.MainAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.SubAccountService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiSubAccountAddServiceImpl implements BusiSubAccountAddService {

	private static final Logger logger = LoggerFactory
			.getLogger(BusiSubAccountAddServiceImpl.class);

	@Autowired
	private SubAccountService subAcctService;

	@Autowired
	private SubAccountRespInitService initSerivce;

	@Autowired
 	private MainAcctInfoMapper mainAcctInfoMapper;

	/**
	 * 申请新增子账号
	 *
	 * @return { code:错误码 desc:描述 }
	 */
	@Override
	public BusiSubAccountInfoRspBO addSubAccount(
			BusiSubAccountInfoReqBO subAcctInfoBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("新增子账号BO:" + subAcctInfoBO.toString());
		}
		BusiSubAccountInfoRspBO retBo = new BusiSubAccountInfoRspBO();

		// Null means valid; Spring's isEmpty treats both null and "" as no message.
		String validateArgStr = validateArg(subAcctInfoBO);
		if (!StringUtils.isEmpty(validateArgStr)) {
			retBo.setRespCode("18052");
			retBo.setRespDesc("入参校验失败：" + validateArgStr);
			return retBo;
		}

		Integer srvType = subAcctInfoBO.getServiceType();
		SubAccountServiceType serviceType = SubAccountServiceType.convert(srvType);
		// A null result from convert passes, as does DEFAULT; any other recognised type stops the
		// request.
		if (serviceType != null && serviceType != SubAccountServiceType.DEFAULT){
			throw new PfscExtBusinessException("0001",
					"子账号服务类型必须设置为默认值10");
		}

		//主账号机构号及来源
		String mainAcctNo = subAcctInfoBO.getMainAcctNo();
		Long mainOrgId = subAcctInfoBO.getSuperiorOrgId();
		String source = subAcctInfoBO.getSource();
		// hasText also treats a whitespace-only account number as missing, which sends it down the
		// lookup path.
		if(!StringUtils.hasText(mainAcctNo)){
			logger.error("新增子账号,主账号机构号及来源,来源="+source+",主账号机构号="+mainOrgId);
			if(!StringUtils.hasLength(source)){
				throw new PfscExtBusinessException("0001",
						"新增子账号需要来源");
			}
			if(mainOrgId == null){
				throw new PfscExtBusinessException("0001",
						"新增子账号需要主账号的机构号");
			}
			// The main account is keyed by the pair of org id and source, so both must match an
			// existing row.
			MainAcctInfo mainInfo = mainAcctInfoMapper.selectByPrimaryKey(mainOrgId, source);
			if(mainInfo == null){
				throw new PfscExtBusinessException("0001",
						"找不到机构及来源下的主账号");
			}
			mainAcctNo = mainInfo.getMainAcctNo();
		}

		// The stored service type is always the DEFAULT code, whatever the request sent.
		srvType = SubAccountServiceType.DEFAULT.getCode();
		// companyId is recorded as the creating org, while acctOrgId becomes the account's own
		// org.
		Long orgId = subAcctInfoBO.getCompanyId();

		SubAcctInfo subAcct = new SubAcctInfo();
		subAcct.setLoginId(subAcctInfoBO.getUserId());
		subAcct.setCreateOrgId(orgId);
		subAcct.setMainAcctNo(mainAcctNo);
		subAcct.setOrgId(subAcctInfoBO.getAcctOrgId());
		subAcct.setSubAcctName(subAcctInfoBO.getSubAcctName());
		subAcct.setServiceType(srvType);
		subAcct.setProjectId(subAcctInfoBO.getProjectId());
		subAcct.setOverdraft(subAcctInfoBO.getOverdraft());
		// An empty subAcctNo on the returned record is treated as failure, and its respDesc goes
		// into the exception message.
		subAcct = subAcctService.addSubAccount(subAcct);

		if(StringUtils.isEmpty(subAcct.getSubAcctNo())){
			throw new PfscExtBusinessException("0001",
					"新增子账户atom服务错误:" + subAcct.getRespDesc());
		}

		BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
		// The new account is reread with its main-account data, and initRespBo fills respBo from
		// that read rather than from addSubAccount's result.
		SubAcctInfoExt extInfo = subAcctService.getWithMainAccount(subAcct.getSubAcctNo());
		initSerivce.initRespBo(extInfo, respBo);
		return respBo;

	}

	/**
	 * 入参校验
	 *
	 * @param subAcctInfoBO
	 * @return msg不为空则校验失败
	 */
	private String validateArg(BusiSubAccountInfoReqBO subAcctInfoBO) {
		// The checks run in order, and only the first failure's message is returned; e.g. a
		// request missing both source and subAcctName reports only the main-account rule.
		if (subAcctInfoBO == null) {
			return "入参对象不能为空";
		}
		String mainAcctNo = subAcctInfoBO.getMainAcctNo();
		Long superiorOrgId = subAcctInfoBO.getSuperiorOrgId();
		String source = subAcctInfoBO.getSource();
		// The main account must be given either by mainAcctNo or by both superiorOrgId and source;
		// isEmpty on the Long is true only when it is null.
		if (StringUtils.isEmpty(mainAcctNo) && (StringUtils.isEmpty(superiorOrgId) || StringUtils.isEmpty(source))){
			return "superiorOrgId为空时，mainOrgId和source不能为空";
		}
		if (StringUtils.isEmpty(subAcctInfoBO.getAcctOrgId())) {
			return "属性acctOrgId不能为空";
		}
		if (StringUtils.isEmpty(subAcctInfoBO.getSubAcctName())) {
			return "属性subAcctName不能为空";
		}
		if (StringUtils.isEmpty(subAcctInfoBO.getProjectId())) {
			return "属性projectId不能为空";
		}

		return null;
	}

}
