/*
 * Declares MyBatis CRUD for job master records keyed by a String id, plus a check code update.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.JobMaster;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * 功    能：Job主表
 */
@Repository
public interface JobMasterMapper {

    int deleteByPrimaryKey(String id);

    int insert(JobMaster record);

    int insertSelective(JobMaster record);

    JobMaster selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JobMaster record);

    int updateByPrimaryKey(JobMaster record);

    /**
     * REQUIRES_NEW makes Spring suspend any caller transaction and commit this update on its own,
     * so the update stays even if the caller rolls back.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int updateCheckCode(JobMaster record);
}
