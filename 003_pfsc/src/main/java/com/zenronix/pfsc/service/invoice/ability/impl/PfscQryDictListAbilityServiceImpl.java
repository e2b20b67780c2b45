/*
 * Fetches dictionary entries under one parent code through the mapper, keeping only delFlag 0, and
 * returns them as a map from code to title. A missing request or blank parent code is reported in
 * the response as 18001 instead of being thrown.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.ability.PfscQryDictListAbilityService;
import com.zenronix.pfsc.api.ability.bo.PfscQryDictListAbilityReqBO;
import com.zenronix.pfsc.api.ability.bo.PfscQryDictListAbilityRspBO;
import com.zenronix.pfsc.dao.FscSysDicDictionaryMapper;
import com.zenronix.pfsc.po.FscSysDicDictionaryPO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 字典列表查询：按上级字典编码查询有效字典，返回 字典编码 -> 字典名称（按排序号）
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscQryDictListAbilityService.class)
public class PfscQryDictListAbilityServiceImpl implements PfscQryDictListAbilityService {

    /**
     * 删除标识：0 有效
     */
    private static final Integer EFFECTIVE = 0;

    /**
     * Supplies the rows; this class does not sort them, so their order is the order the mapper
     * returns.
     */
    @Autowired
    private FscSysDicDictionaryMapper fscSysDicDictionaryMapper;

    @Override
    public PfscQryDictListAbilityRspBO qryDictList(PfscQryDictListAbilityReqBO reqBo) {
        PfscQryDictListAbilityRspBO rspBo = new PfscQryDictListAbilityRspBO();
        if (null == reqBo || !StringUtils.hasText(reqBo.getParentCode())) {
            rspBo.setRespCode("18001");
            rspBo.setRespDesc("入参上级字典编码[parentCode]不能为空");
            return rspBo;
        }
        FscSysDicDictionaryPO qryPo = new FscSysDicDictionaryPO();
        qryPo.setParentCode(reqBo.getParentCode());
        // Only rows with delFlag 0 are requested; rows flagged 1 are excluded.
        qryPo.setDelFlag(EFFECTIVE);
        List<FscSysDicDictionaryPO> list = fscSysDicDictionaryMapper.getList(qryPo);
        // A LinkedHashMap keeps the rows in the order the mapper returned them.
        Map<String, String> data = new LinkedHashMap<>();
        // An empty result still returns code 0000 with an empty map.
        for (FscSysDicDictionaryPO po : list) {
            // For a duplicate code, the last row's title wins but the key keeps the first row's
            // position.
            data.put(po.getCode(), po.getTitle());
        }
        rspBo.setData(data);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
