/*
 * Declares MyBatis CRUD on field mapping records keyed by the pair of table name and field name.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.FieldMapping;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FieldMappingMapper {

    int deleteByPrimaryKey(@Param("tableName") String tableName, @Param("fieldName") String fieldName);

    int insert(FieldMapping record);

    int insertSelective(FieldMapping record);

    FieldMapping selectByPrimaryKey(@Param("tableName") String tableName, @Param("fieldName") String fieldName);

    int updateByPrimaryKeySelective(FieldMapping record);

    int updateByPrimaryKey(FieldMapping record);
}
