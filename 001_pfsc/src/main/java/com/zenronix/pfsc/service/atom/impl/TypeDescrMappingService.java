/*
 * Looks up the display text for a code within a mapping group by primary key, and returns an empty
 * string instead of null when no row matches.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.dao.TypeDescrMapper;
import com.zenronix.pfsc.core.dao.po.TypeDescr;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 类型映射关系查询
 */
@Service("typeDescrMappingService")
public class TypeDescrMappingService {

    @Autowired
    private TypeDescrMapper mapper;

    /**
     * 根据映射关系组code和代码获取对应的显示文字
     *
     * @param grpName 映射关系组code
     * @param typeCode 代码
     *
     * @return 说明信息，未查询到为空串
     */
    public String getTypeDescr(String grpName, String typeCode) {
        // The group name and the code together form the key, so at most one row can match.
        TypeDescr typeDescr = mapper.selectByPrimaryKey(grpName, typeCode);
        if (typeDescr == null) {
            return "";
        }
        return typeDescr.getDescr();
    }
}
