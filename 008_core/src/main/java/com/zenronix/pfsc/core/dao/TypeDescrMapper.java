package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.TypeDescr;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for type descriptions, keyed by group name and type code together.
 */
@Repository
public interface TypeDescrMapper {
    /**
     * delete by primary key
     * @param grpName
     * @param typeCode
     * @return deleteCount
     */
    int deleteByPrimaryKey(@Param("grpName") String grpName, @Param("typeCode") String typeCode);

    /**
     * insert record to table
     * @param record the record
     * @return insert count
     */
    int insert(TypeDescr record);

    /**
     * insert record to table
     * @param record the record
     * @return insert count
     */
    int insertSelective(TypeDescr record);

    /**
     * select by primary key
     * @param grpName
     * @param typeCode
     * @return object by primary key
     */
    TypeDescr selectByPrimaryKey(@Param("grpName") String grpName, @Param("typeCode") String typeCode);

    /**
     * update record selective
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKeySelective(TypeDescr record);

    /**
     * update record
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKey(TypeDescr record);
}
