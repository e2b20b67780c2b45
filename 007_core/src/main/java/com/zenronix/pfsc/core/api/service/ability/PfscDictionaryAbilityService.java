/*
 * Groups dictionary management into one contract with four operations: query, create, update and
 * delete. Each operation takes its own request object and returns its own response object, and all
 * eight types come from the shared busi package.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiRspBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 字典管理能力
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscDictionaryAbilityService {

    // The query path uses request and response types whose names end in Bo rather than BO.
    FscDictionaryBusiRspBo qryDic(FscDictionaryBusiReqBo fscDictionaryBusiReqBo);

    FscDictionaryCreateBusiRspBO createDic(FscDictionaryCreateBusiReqBO bo);

    FscDictionaryUpdateBusiRspBO updateDic(FscDictionaryUpdateBusiReqBO bo);

    // Like the create and update methods, delete returns a dedicated response rather than the
    // shared base response.
    FscDictionaryDeleteBusiRspBO deleteDic(FscDictionaryDeleteBusiReqBO bo);
}
