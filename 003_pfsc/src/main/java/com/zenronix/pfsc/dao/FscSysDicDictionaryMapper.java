/*
 * Gives MyBatis-mapped access to FscSysDicDictionaryPO rows through the shared writes, single
 * lookups and list queries.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscSysDicDictionaryPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscSysDicDictionaryMapper {

    int insert(FscSysDicDictionaryPO record);

    int deleteBy(FscSysDicDictionaryPO record);

    @Deprecated
    int updateById(FscSysDicDictionaryPO record);

    int updateBy(@Param("set") FscSysDicDictionaryPO set, @Param("where") FscSysDicDictionaryPO where);

    int getCheckBy(FscSysDicDictionaryPO record);

    /**
     * A single-object return yields null on no match, and MyBatis throws if several rows come
     * back.
     */
    FscSysDicDictionaryPO getModelBy(FscSysDicDictionaryPO record);

    List<FscSysDicDictionaryPO> getList(FscSysDicDictionaryPO record);

    List<FscSysDicDictionaryPO> getListPage(FscSysDicDictionaryPO record, Page<FscSysDicDictionaryPO> page);

    /**
     * Returns void, so callers cannot see how many rows were inserted.
     */
    void insertBatch(List<FscSysDicDictionaryPO> list);
}
