/*
 * Declares MyBatis CRUD for migration sub-account records keyed by an Integer id, a full-table
 * list, and a lookup by sub-account number.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.MigrationSubAcct;
import com.zenronix.pfsc.dao.vo.MigrationSubAcctVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MigrationSubAcctMapper {

    int deleteByPrimaryKey(Integer id);

    int insert(MigrationSubAcct record);

    int insertSelective(MigrationSubAcct record);

    MigrationSubAcct selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(MigrationSubAcct record);

    int updateByPrimaryKey(MigrationSubAcct record);

    List<MigrationSubAcct> selectAll();

    /**
     * Returns a MigrationSubAcctVO rather than the record type, and MyBatis throws if more than
     * one row matches.
     */
    MigrationSubAcctVO selectBySubAcct(@Param("subAcctNo") String subAcctNo);

}
