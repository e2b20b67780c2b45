/*
 * Wraps the cross-application user service: most methods pass straight through, while the name
 * lookups turn a missing user into a fallback value. The finance user code comes from the supplied
 * finance configuration. The remote service is injected through the constructor and held for the
 * life of the bean.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.external.api.FscUserInfoFromUmcService;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class UserInfoServiceImpl implements UserInfoService {

	private static final Logger logger = LoggerFactory.getLogger(UserInfoServiceImpl.class);

	private FscUserInfoFromUmcService fscUserInfoFromUmcService;

	@Autowired
	public UserInfoServiceImpl(FscUserInfoFromUmcService fscUserInfoFromUmcService) {
		this.fscUserInfoFromUmcService = fscUserInfoFromUmcService;
	}

	@Override
	public String queryUserNameByUserId(Long userId) {
		// Starts as an empty string, so an unknown user gives "" rather than null. This differs
		// from queryNickNameByUserId, which returns null.
		String name = "";
		UserDetailInfoBO userDetailInfoBO = this.fscUserInfoFromUmcService.queryUserInfoByUserId(userId);
		if (null != userDetailInfoBO) {
			name = userDetailInfoBO.getMemName2();
		} else {
			logger.debug("跨应用查询用户名称失败,userId=" + userId);
		}
		return name;
	}

	@Override
	public String queryFinanceUserCodeByUserId(String source, FinanceConfig financeConfig, Long userId) {
		String financeUserCode = "";
		// The source is compared against the consult-price code. In every path, though, the
		// returned code ends up as financeConfig.getYhdm(), so financeConfig must not be null.
		if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
			// A null userId skips the remote call entirely.
			if (null != userId) {
				UserDetailInfoBO userDetailInfoBO = this.fscUserInfoFromUmcService.queryUserInfoByUserId(userId);
				if (null == userDetailInfoBO) {
					logger.debug("跨应用查询财务用户代码失败,返回resp为null,userId=" + userId);
				}
			}
			if (!StringUtils.hasText(financeUserCode)) {
				financeUserCode = financeConfig.getYhdm();
			}
		} else {
			financeUserCode = financeConfig.getYhdm();
		}
		return financeUserCode;
	}

	@Override
	public List<Long> queryUserIdListByUserNameLike(String userName) {
		return this.fscUserInfoFromUmcService.queryUserIdListByUserNameLike(userName);
	}

	@Override
	public UserDetailInfoBO queryUserInfoByUserId(Long userId) {
		return this.fscUserInfoFromUmcService.queryUserInfoByUserId(userId);
	}

	@Override
	public List<ProjectInfoBO> queryProjectInfoByUserId(Long userId) {
		return this.fscUserInfoFromUmcService.queryProjectInfoByUserId(userId);
	}

	@Override
	public String queryNickNameByUserId(Long userId) {
		UserDetailInfoBO userDetailInfoBO = this.fscUserInfoFromUmcService.queryUserInfoByUserId(userId);
		// Returns the same memName2 field as queryUserNameByUserId, but gives null rather than ""
		// when the user is not found.
		return null == userDetailInfoBO ? null : userDetailInfoBO.getMemName2();
	}

}
