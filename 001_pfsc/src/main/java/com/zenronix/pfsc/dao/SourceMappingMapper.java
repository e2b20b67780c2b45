/*
 * Maps SourceMapping rows through MyBatis under a composite key of source and mappingType. Both
 * are passed as named String parameters to the key-based select and delete.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.SourceMapping;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SourceMappingMapper {
    int deleteByPrimaryKey(@Param("source") String source,
                           @Param("mappingType") String mappingType);

    int insert(SourceMapping record);

    int insertSelective(SourceMapping record);

    SourceMapping selectByPrimaryKey(@Param("source") String source,
                                     @Param("mappingType") String mappingType);

    int updateByPrimaryKeySelective(SourceMapping record);

    int updateByPrimaryKey(SourceMapping record);
}
