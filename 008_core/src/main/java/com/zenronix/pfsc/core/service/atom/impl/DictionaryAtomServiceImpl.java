/*
 * Returns the dictionary entries under a pCode as a code-to-title map with a response code. qryDic
 * validates the request, copies its properties into a query object that also carries the delFlag
 * value 0, and maps each non-null result row. A validation failure returns code 180058 with the
 * reason and no query.
 */
package com.zenronix.pfsc.core.service.atom.impl;

import com.google.common.collect.Maps;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.core.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.core.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.core.service.atom.bo.DictionaryAtomRspBo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class DictionaryAtomServiceImpl implements DictionaryAtomService {


    private final DicDictionaryMapper dicDictionaryMapper;

    /**
     * Set as delFlag on every query object, so the query always carries this value.
     */
    private static final Integer EFFECTIVE = 0;

    public DictionaryAtomServiceImpl(DicDictionaryMapper dicDictionaryMapper) {
        this.dicDictionaryMapper = dicDictionaryMapper;
    }

    @Override
    public DictionaryAtomRspBo qryDic(DictionaryAtomReqBo reqBo) {
        DictionaryAtomRspBo retBo = new DictionaryAtomRspBo();
        // 入参校验
        String validateArgStr = validateArg(reqBo);
        // validateArg returns null on success; isEmpty treats both null and "" as no error.
        if (!StringUtils.isEmpty(validateArgStr)) {
            retBo.setRespCode("180058");
            retBo.setRespDesc("入参校验失败：" + validateArgStr);
            return retBo;
        }
        DicDictionaryPO qryPo = new DicDictionaryPO();
        // Copies the request's same-named properties (such as pCode) into the query object before
        // delFlag is set.
        BeanUtils.copyProperties(reqBo, qryPo);
        qryPo.setDelFlag(EFFECTIVE);
        List<DicDictionaryPO> listByCondition = dicDictionaryMapper.getListByCondition(qryPo);
        // An empty or null result still returns success, with data left unset.
        if (!CollectionUtils.isEmpty(listByCondition)) {
            Map<String, String> data = Maps.newHashMapWithExpectedSize(listByCondition.size());
            for (DicDictionaryPO po : listByCondition) {
                if (po != null) {
                    // When codes repeat, the later row's title replaces the earlier one; null rows
                    // are skipped.
                    data.put(po.getCode(), po.getTitle());
                }
            }
            retBo.setData(data);
        }
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

    /**
     * Returns the first failed check's message, or null when the request is non-null and has a
     * non-empty pCode.
     */
    private String validateArg(DictionaryAtomReqBo reqBo) {
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getPCode())) {
            return "入参对象pCode不能为空";
        }
        return null;
    }
}
