/*
 * Fills a sub-account response object from a sub-account record that has been joined with its main
 * account. Same-named properties are copied first, and then fields whose names differ are set one
 * by one. Organisation and superior-organisation names and project details come from the
 * organisation service. Source, service type and status codes are turned into descriptions through
 * dictionary lookups, and company type through its enum. The caller supplies both objects; only
 * respBo is written.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("subAccountRespInitService")
public class SubAccountRespInitServiceImpl implements SubAccountRespInitService {
	private final static Logger LOGGER = LoggerFactory.getLogger(SubAccountRespInitServiceImpl.class);
	private final OrganizationInfoService orgService;
	private final DictionaryAtomService dictionaryAtomService;
	@Autowired
	public SubAccountRespInitServiceImpl(OrganizationInfoService orgService,DictionaryAtomService dictionaryAtomService){
		this.orgService = orgService;
		this.dictionaryAtomService = dictionaryAtomService;
	}
	@Override
	public void initRespBo(SubAcctInfoExt subAcct,BusiSubAccountInfoRspBO respBo){
        // Bulk copy runs first so the explicit setters below can fill or override fields whose
        // names differ between the two types, such as loginId becoming createUser.
        BeanUtils.copyProperties(subAcct, respBo);
        respBo.setCreateUser(subAcct.getLoginId());
        respBo.setCreateOrgId(subAcct.getCreateOrgId());
        respBo.setUpdateUser(subAcct.getUpdateId());
        respBo.setUpdateOrgId(subAcct.getUpdateOrgId());
        respBo.setSubAcctNo(subAcct.getSubAcctNo());
        respBo.setAcctCompanyType(subAcct.getCompanyType());
        respBo.setAcctOrgId(subAcct.getOrgId());
        // The local variable name is reused below to hold each dictionary description in turn.
        String name = orgService.queryOrgName(subAcct.getOrgId());
        respBo.setAcctOrgName(name);
        // The project lookup supplies the project description and both virtual-account fields.
        ProjectInfoBO projectInfoFromAmcBO = orgService.queryProjectName(subAcct.getProjectId());

        if (LOGGER.isDebugEnabled()){
        	LOGGER.debug("调会员账套信息详情查询返回："+ JSON.toJSONString(projectInfoFromAmcBO));
        }

        respBo.setProjectDescr(projectInfoFromAmcBO.getAccountName());
        respBo.setVirtual(projectInfoFromAmcBO.getIsShadowAccount());
        respBo.setVirtualStr(projectInfoFromAmcBO.getIsShadowAccountStr());
        respBo.setSuperiorOrgName(orgService.queryOrgName(subAcct.getSuperiorOrgId()));
        // The dictionary is queried under group "ORDER_SOURCE" only when OrderSource recognises
        // the code; an unknown source leaves sourceDescr as copied by copyProperties.
        OrderSource ordSource = OrderSource.getInstance(subAcct.getSource());
        if(ordSource!=null){
        	DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
			dictionaryAtomReqBo.setCode(subAcct.getSource());
			dictionaryAtomReqBo.setpCode("ORDER_SOURCE");
			DictionaryAtomRspBo dictionaryAtomRspBo = dictionaryAtomService.qryDic(dictionaryAtomReqBo);
			// The description is the map entry keyed by the same code, so a map without that key
			// yields null. A response code other than "0000" or empty data gives an empty string.
			if ("0000".equals(dictionaryAtomRspBo.getRespCode()) && !CollectionUtils.isEmpty(dictionaryAtomRspBo.getData())) {
				name = dictionaryAtomRspBo.getData().get(subAcct.getSource());
			} else {
				name = "";
			}
        	respBo.setSourceDescr(name);
        }
        // The numeric service type is turned into a string for both the request code and the map
        // key, so a service type of 10 is looked up as "10".
        SubAccountServiceType srvType = SubAccountServiceType.convert(subAcct.getServiceType());
        if(srvType!=null){
			DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
			dictionaryAtomReqBo.setCode(String.valueOf(subAcct.getServiceType()));
			dictionaryAtomReqBo.setpCode("SERVICE_TYPE");
			DictionaryAtomRspBo dictionaryAtomRspBo = dictionaryAtomService.qryDic(dictionaryAtomReqBo);
			if ("0000".equals(dictionaryAtomRspBo.getRespCode()) && !CollectionUtils.isEmpty(dictionaryAtomRspBo.getData())) {

				name = dictionaryAtomRspBo.getData().get(String.valueOf(subAcct.getServiceType()));
			} else {
				name = "";
			}
        	respBo.setServiceTypeDescr(name);

        }
       // Status follows the same pattern under group "ACCT_STATUS", and is skipped when
       // SubAccountStatus cannot map the code.
       SubAccountStatus sta = SubAccountStatus.getCode(subAcct.getStatus());
        if(sta!=null){
			DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
			dictionaryAtomReqBo.setCode(subAcct.getStatus());
			dictionaryAtomReqBo.setpCode("ACCT_STATUS");
			DictionaryAtomRspBo dictionaryAtomRspBo = dictionaryAtomService.qryDic(dictionaryAtomReqBo);
			if ("0000".equals(dictionaryAtomRspBo.getRespCode()) && !CollectionUtils.isEmpty(dictionaryAtomRspBo.getData())) {
				name = dictionaryAtomRspBo.getData().get(subAcct.getStatus());
			} else {
				name = "";
			}
        	respBo.setStatusDescr(name);

        }
        // Company type needs no dictionary call, because its description comes straight from the
        // enum constant.
        CompanyType tp = CompanyType.convert(subAcct.getCompanyType());
        if(tp!=null){
        	respBo.setAcctCompanyTypeDescr(tp.getDescr());
        }
	}
}
