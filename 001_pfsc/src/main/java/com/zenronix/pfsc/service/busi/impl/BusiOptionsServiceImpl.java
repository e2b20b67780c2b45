/*
 * Returns the option list for an enum group named in the request: a null or blank groupName throws
 * RSP_CODE_PARAM_ERROR, otherwise EnumUtils.toList builds the options from that name and the name
 * is echoed back in the response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiOptionsService;
import com.zenronix.pfsc.api.busi.bo.BusiOptionsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOptionsRspBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.EnumUtils;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiOptionsServiceImpl implements BusiOptionsService {

	@Override
	public BusiOptionsRspBO optionList(BusiOptionsReqBO busiOptionsRspBO) {

		String enumClassName = busiOptionsRspBO.getGroupName();
		if (!StringUtils.hasText(enumClassName)) {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "集合的名称(groupName)必须输入");
		}
		BusiOptionsRspBO resp = new BusiOptionsRspBO();
		resp.setGroupName(enumClassName);
		resp.setOptions(EnumUtils.toList(enumClassName));
		return resp;
	}
}
