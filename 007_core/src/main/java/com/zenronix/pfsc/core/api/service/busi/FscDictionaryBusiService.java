package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiRspBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiRspBO;

/**
 * 字典 基础服务
 */
public interface FscDictionaryBusiService {

	/**
	 * 字典表查询功能
	 * @param reqBO
	 * @return
	 */
	FscDictionaryBusiRspBo qryDic(FscDictionaryBusiReqBo reqBO);

	/**
	 * 字典表新增功能
	 * @param reqBO
	 * @return
	 */
	FscDictionaryCreateBusiRspBO createDic(FscDictionaryCreateBusiReqBO reqBO);

	/**
	 * 字典表修改功能
	 * @param reqBO
	 * @return
	 */
	FscDictionaryUpdateBusiRspBO updateDic(FscDictionaryUpdateBusiReqBO reqBO);

	/**
	 * 字典表删除功能
	 * @param reqBO
	 * @return
	 */
	FscDictionaryDeleteBusiRspBO deleteDic(FscDictionaryDeleteBusiReqBO reqBO);

}
