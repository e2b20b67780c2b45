/*
 * Declares MyBatis CRUD for NormalTransaction records keyed by a Long id; the write methods return
 * the affected row count.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.NormalTransaction;

import org.springframework.stereotype.Repository;

@Repository
public interface NormalTransactionMapper {
    int deleteByPrimaryKey(Long id);

    int insert(NormalTransaction record);

    int insertSelective(NormalTransaction record);

    NormalTransaction selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(NormalTransaction record);

    int updateByPrimaryKey(NormalTransaction record);
}
