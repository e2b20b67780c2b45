package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.dao.po.SourceMapping;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SourceMappingMapper {
    /**
     * delete by primary key
     * @param source 来源渠道
     * @param mappingType 字典分组
     * @return deleteCount
     */
    int deleteByPrimaryKey(@Param("source")String source , @Param("mappingType")String mappingType);

    /**
     * insert record to table
     * @param record the record
     * @return insert count
     */
    int insert(SourceMapping record);

    /**
     * insert record to table
     * @param record the record
     * @return insert count
     */
    int insertSelective(SourceMapping record);

    /**
     * select by primary key
     * @param source 来源渠道
     * @param mappingType 字典分组
     * @return object by primary key
     */
    SourceMapping selectByPrimaryKey(@Param("source")String source , @Param("mappingType")String mappingType);

    /**
     * update record selective
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKeySelective(SourceMapping record);

    /**
     * update record
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKey(SourceMapping record);
}
