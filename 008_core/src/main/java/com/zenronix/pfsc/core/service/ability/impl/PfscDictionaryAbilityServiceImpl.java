/*
 * Exposes dictionary query, create, update and delete as one HSF service. Each method forwards its
 * request unchanged to the same-named method of the single injected FscDictionaryBusiService and
 * returns that result. This class adds no checks, so input rules and any exceptions come from the
 * delegate.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiRspBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscDictionaryAbilityService;
import com.zenronix.pfsc.core.api.service.busi.FscDictionaryBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 字典表操作类
 *
 */
@HSFProvider(serviceInterface = PfscDictionaryAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscDictionaryAbilityServiceImpl implements PfscDictionaryAbilityService {

    /**
     * One delegate is shared by all four operations; the class holds no other state.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * The four operations are independent calls, and none needs another to have run first within
     * this class.
     */
    @Override
    public FscDictionaryBusiRspBo qryDic(FscDictionaryBusiReqBo reqBo) {
        return fscDictionaryBusiService.qryDic(reqBo);
    }

    @Override
    public FscDictionaryCreateBusiRspBO createDic(FscDictionaryCreateBusiReqBO fscDictionaryCreateBusiReqBO) {
        return fscDictionaryBusiService.createDic(fscDictionaryCreateBusiReqBO);
    }

    @Override
    public FscDictionaryUpdateBusiRspBO updateDic(FscDictionaryUpdateBusiReqBO fscDictionaryUpdateBusiReqBO) {
        return fscDictionaryBusiService.updateDic(fscDictionaryUpdateBusiReqBO);
    }

    @Override
    public FscDictionaryDeleteBusiRspBO deleteDic(FscDictionaryDeleteBusiReqBO fscDictionaryDeleteBusiReqBO) {
        return fscDictionaryBusiService.deleteDic(fscDictionaryDeleteBusiReqBO);
    }
}
