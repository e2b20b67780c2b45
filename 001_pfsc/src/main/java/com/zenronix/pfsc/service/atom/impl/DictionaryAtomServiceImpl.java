/*
 * Returns active dictionary entries that match a request, as a map from code to title. The request
 * is checked first, and a missing object or pCode gives response code 180058 with the reason
 * instead of an exception. Otherwise the mapper is queried with the request fields plus a fixed
 * delFlag, and the result is reported as success.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.google.common.collect.Maps;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class DictionaryAtomServiceImpl implements DictionaryAtomService {

    /**
     * Supplied through the constructor and never reassigned.
     */
    private final DicDictionaryMapper dicDictionaryMapper;

    /**
     * Written into delFlag on every query, so only rows that carry this flag value are returned.
     */
    private static final Integer EFFECTIVE = 0;

    public DictionaryAtomServiceImpl(DicDictionaryMapper dicDictionaryMapper) {
        this.dicDictionaryMapper = dicDictionaryMapper;
    }

    @Override
    public DictionaryAtomRspBo qryDic(DictionaryAtomReqBo reqBo) {
        DictionaryAtomRspBo retBo = new DictionaryAtomRspBo();
        String validateArgStr = validateArg(reqBo);
        // validateArg returns null on success, and isEmpty treats both null and "" as empty.
        if(!StringUtils.isEmpty(validateArgStr)) {
            retBo.setRespCode("180058");
            retBo.setRespDesc("入参校验失败："+validateArgStr);
            return retBo;
        }
        DicDictionaryPO qryPo = new DicDictionaryPO();
        // Properties with the same name are copied from the request, and then delFlag is
        // overwritten no matter what the request held.
        BeanUtils.copyProperties(reqBo, qryPo);
        qryPo.setDelFlag(EFFECTIVE);
        //有效字典
        List<DicDictionaryPO> listByCondition = dicDictionaryMapper.getListByCondition(qryPo);
        // An empty result leaves data unset but is still reported as success with 0000.
        if(!CollectionUtils.isEmpty(listByCondition)) {
            Map<String, String> data = Maps.newHashMapWithExpectedSize(listByCondition.size());
            for(DicDictionaryPO po : listByCondition) {
                if(po == null) {
                    continue;
                }
                // Null elements are skipped above, and when two rows share a code the later one
                // replaces the earlier title.
                data.put(po.getCode(), po.getTitle());
            }
            retBo.setData(data);
        }
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

    /**
     * Returns the first failure message, or null when the request passes.
     */
    private String validateArg(DictionaryAtomReqBo reqBo) {
        if(reqBo == null) {
            return "入参对象不能为空";
        }
        if(StringUtils.isEmpty(reqBo.getpCode())) {
            return "入参对象pCode不能为空";
        }
        return null;
    }
}
