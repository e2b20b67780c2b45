/*
 * Builds sub-account display names by joining description texts with no separators. Each method
 * first reads the main account record through the mapper, then uses that record's source code and
 * org id for the other lookups. The purchase-side name is the source description plus the
 * project's account name. The operator-side name is the operating unit name, then the source
 * description, then the service type description.
 */
package com.zenronix.pfsc.core.service.atom.impl;

import com.zenronix.pfsc.core.dao.MainAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.core.service.atom.OrganizationInfoAtomService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 账户名称取值
 */
@Service("accountAtomService")
public class AccountAtomServiceImpl {
	
	@Autowired
	private MainAcctInfoMapper mainAcctInfoMapper;
	
	@Autowired
	private OrganizationInfoAtomService organizationInfoAtomService;

	/**
	 * 客户子帐户名称取值(采购侧)<br>
	 * 计算规则:{来源} + {项目名称}
	 * @param mainAcctNo 主帐号
	 * @param projectId 项目id
	 */
	public String obtainSubAccountName4Purchase(String mainAcctNo, Long projectId){
		StringBuilder sb = new StringBuilder();
		// A blank account number or a null project skips every lookup, so the method returns an
		// empty string.
		if(StringUtils.hasText(mainAcctNo) && projectId != null){
			MainAcctInfo mainAcctInfo = mainAcctInfoMapper.selectByMainAcc(mainAcctNo);
			// The source code stored on the main account is mapped to its OrderSource description
			// text.
			String sourceDescr = OrderSource.getInstance(mainAcctInfo.getSource()).getDescr();
			String projectName = organizationInfoAtomService.queryProjectName(projectId).getAccountName();
			sb.append(sourceDescr).append(projectName);
		}
		// The parts are appended directly, so source "A" and project "B" give "AB".
		return sb.toString();
	}
	
	/**
	 * 子帐户名称取值(操作员侧)<br>
	 * 计算规则:{运营单位} + {来源} + {服务类型}
	 * @param mainAcctNo 主帐号
	 * @param serviceType 服务类型
	 */
	public String obtainSubAccountName4Oper(String mainAcctNo, Integer serviceType){
		StringBuilder sb = new StringBuilder();
		// Missing input again yields an empty name rather than an exception.
		if(StringUtils.hasText(mainAcctNo) && serviceType != null){
			MainAcctInfo mainAcctInfo = mainAcctInfoMapper.selectByMainAcc(mainAcctNo);
			// The operating unit is resolved from the org id held on the main account, not from a
			// separate argument.
			String operUnitName = organizationInfoAtomService.queryOrgName(mainAcctInfo.getOrgId());
			String sourceDescr = OrderSource.getInstance(mainAcctInfo.getSource()).getDescr();
			String serviceTypeDescr = SubAccountServiceType.getInstance(serviceType).getDescr();
			sb.append(operUnitName).append(sourceDescr).append(serviceTypeDescr);
		}
		return sb.toString();
	}
	
}
