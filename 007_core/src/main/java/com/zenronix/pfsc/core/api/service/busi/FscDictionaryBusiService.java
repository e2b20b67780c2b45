package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.FscDictionaryBusiReqBo;
import com.zenronix.pfsc.core.api.bo.busi.FscDictionaryBusiRspBo;
import com.zenronix.pfsc.core.api.bo.busi.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.core.api.bo.busi.FscDictionaryCreateBusiRspBO;
import com.zenronix.pfsc.core.api.bo.busi.FscDictionaryDeleteBusiReqBO;
import com.zenronix.pfsc.core.api.bo.busi.FscDictionaryDeleteBusiRspBO;
import com.zenronix.pfsc.core.api.bo.busi.FscDictionaryUpdateBusiReqBO;
import com.zenronix.pfsc.core.api.bo.busi.FscDictionaryUpdateBusiRspBO;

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
