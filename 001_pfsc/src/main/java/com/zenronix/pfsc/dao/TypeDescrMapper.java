/*
 * Stores type description rows through MyBatis under a composite key of grpName and typeCode. Both
 * are named String parameters of the key-based select and delete.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.core.dao.po.TypeDescr;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TypeDescrMapper {
    int deleteByPrimaryKey(@Param("grpName") String grpName,
                           @Param("typeCode") String typeCode);

    int insert(TypeDescr record);

    int insertSelective(TypeDescr record);

    TypeDescr selectByPrimaryKey(@Param("grpName") String grpName,
                                 @Param("typeCode") String typeCode);

    int updateByPrimaryKeySelective(TypeDescr record);

    int updateByPrimaryKey(TypeDescr record);
}
