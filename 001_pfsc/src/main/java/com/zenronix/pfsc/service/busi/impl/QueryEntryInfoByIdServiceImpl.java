/*
 * Loads one entry by id and copies its properties into an EntryInfoBO on the response, reporting
 * success or failure through a response code instead of an exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryEntryInfoByIdService;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoByIdRspBO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryEntryInfoByIdServiceImpl implements QueryEntryInfoByIdService {

	@Autowired
	private EntryInfoMapper entryInfoMapper;
	
	public QueryEntryInfoByIdRspBO queryById(QueryEntryInfoByIdReqBO queryentryInfoByIdReqBO) {
		QueryEntryInfoByIdRspBO queryEntryInfoByIdRspBO = new QueryEntryInfoByIdRspBO();
		// The id is converted with String.valueOf, so a null id becomes the text "null".
		EntryInfoPO entryInfoPO = entryInfoMapper.getModelById(String.valueOf(queryentryInfoByIdReqBO.getId()));
		// When found, the response gets the BO with "0000"/成功. When not found, it gets "18000"/失败
		// and no BO.
		if(entryInfoPO != null){
			EntryInfoBO entryInfoBO = new EntryInfoBO();
			BeanUtils.copyProperties(entryInfoPO, entryInfoBO);
			queryEntryInfoByIdRspBO.setEntryInfoBO(entryInfoBO);
			queryEntryInfoByIdRspBO.setRespCode("0000");
			queryEntryInfoByIdRspBO.setRespDesc("成功");
		}else{
			queryEntryInfoByIdRspBO.setRespCode("18000");
			queryEntryInfoByIdRspBO.setRespDesc("失败");
		}
		return queryEntryInfoByIdRspBO;
	}

}
