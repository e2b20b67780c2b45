/*
 * Saves a purchase unit record built from the request, inserting it when no row exists for the
 * purchase project id and otherwise overwriting the existing row.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.zenronix.pfsc.api.busi.bo.BusiUpdateShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateShopContractByAccIdRspBO;
import com.zenronix.pfsc.api.busi.BusiUpdateShopContractByAccIdService;
import com.zenronix.pfsc.dao.PurchaseUnitInfoMapper;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiUpdateShopContractByAccIdServiceImpl implements BusiUpdateShopContractByAccIdService {

	@Autowired
	private PurchaseUnitInfoMapper purchaseUnitInfoMapper;

	@Override
	public BusiUpdateShopContractByAccIdRspBO update(BusiUpdateShopContractByAccIdReqBO reqBO) {
		BusiUpdateShopContractByAccIdRspBO rspBO = new BusiUpdateShopContractByAccIdRspBO();

		// 先判断该记录是新增还是修改
		PurchaseUnitInfo record = new PurchaseUnitInfo();
		BeanUtils.copyProperties(reqBO, record);

		// The purchase project id is used as the primary key. An existing row is replaced through
		// updateByPrimaryKey with every copied field, including any the request left unset.
		PurchaseUnitInfo selectByPrimaryKey = purchaseUnitInfoMapper.selectByPrimaryKey(reqBO.getPurchaseProjectId());
		if (selectByPrimaryKey == null) {
			purchaseUnitInfoMapper.insert(record);
		} else {
			purchaseUnitInfoMapper.updateByPrimaryKey(record);
		}
		// Success is reported unconditionally once the insert or update returns without throwing.
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("维护成功");
		return rspBO;
	}

}
