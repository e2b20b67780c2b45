/*
 * Returns every organisation payment configuration as response rows, together with the directory
 * and retention days for reconciliation files taken from EnumsService.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayQryOrgPayConfigService;
import com.zenronix.pfsc.api.busi.bo.PayQryOrgPayConfigRowRspBO;
import com.zenronix.pfsc.api.busi.bo.PayQryOrgPayConfigRspBO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.core.dao.OrgPayConfigMapper;
import com.zenronix.pfsc.core.dao.po.OrgPayConfigPO;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayQryOrgPayConfigServiceImpl implements PayQryOrgPayConfigService {
	
	@Autowired
	private EnumsService enumsService;
	
	@Autowired
	private OrgPayConfigMapper orgPayConfigMapper;
	
	@Override
	public PayQryOrgPayConfigRspBO query(PfscExtReqBaseBO reqBO) {
		PayQryOrgPayConfigRspBO rspBO = new PayQryOrgPayConfigRspBO();
		// No filter is applied: all configurations are read and each is copied by matching
		// property names into a new row, so an empty table yields an empty row list rather than
		// null.
		List<OrgPayConfigPO> orgPayConfigs = orgPayConfigMapper.queryAll();
		List<PayQryOrgPayConfigRowRspBO> rows = new ArrayList<PayQryOrgPayConfigRowRspBO>();
		for (OrgPayConfigPO orgPayConfigPO : orgPayConfigs) {
			PayQryOrgPayConfigRowRspBO row = new PayQryOrgPayConfigRowRspBO();
			BeanUtils.copyProperties(orgPayConfigPO, row);
			rows.add(row);
		}
		rspBO.setRows(rows);
		// The file save path and save days are fetched separately from the rows and set on the
		// response however many rows exist.
		String checkingFileSavePath = enumsService.queryObtainCheckingFileSavePath();
		rspBO.setCheckingFileSavePath(checkingFileSavePath);
		Integer checkingFileSaveDays = enumsService.queryObtainCheckingFileSaveDays();
		rspBO.setCheckingFileSaveDays(checkingFileSaveDays);
		return rspBO;
	}

}
