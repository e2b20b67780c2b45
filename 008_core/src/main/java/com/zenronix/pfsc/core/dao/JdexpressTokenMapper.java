/*
 * Declares MyBatis CRUD for JdexpressToken records keyed by a Long id, plus selectAll, which still
 * takes an id argument.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.JdexpressToken;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface JdexpressTokenMapper {
    int deleteByPrimaryKey(Long id);

    int insert(JdexpressToken record);

    JdexpressToken selectByPrimaryKey(Long id);

    List<JdexpressToken> selectAll(Long id);

    int updateByPrimaryKeySelective(JdexpressToken record);

    int updateByPrimaryKey(JdexpressToken record);
}
