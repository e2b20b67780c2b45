/*
 * Manages sub-account rows keyed by a String subAcctNo through MyBatis. Lookups work by key, by
 * orgId, projId and main account, or by service type and main account, and counts and lists are
 * filtered by example objects. The three checking-result writes carry Spring @Transactional with
 * REQUIRES_NEW, so each commits in its own transaction, separate from the caller's.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.dao.po.SubAcctInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface SubAcctInfoMapper {


    int deleteByPrimaryKey(String subAcctNo);

    int insert(SubAcctInfo record);

    int insertSelective(SubAcctInfo record);


    SubAcctInfo selectByPrimaryKey(String subAcctNo);



    int updateByPrimaryKeySelective(SubAcctInfo record);

    int updateByPrimaryKey(SubAcctInfo record);

    SubAcctInfo selectPKByOrgIdAndProjId(@Param("orgId") Long orgId,
                                         @Param("projId") Long projId,
                                          @Param("mainAcctNo")String mainAcctNo);

    SubAcctInfo selectPKByServiceTypeAndMainAcct(
                                          @Param("serviceType") Integer serviceType,
                                          @Param("mainAcctNo") String mainAcctNo);


    /**
     * With a primitive int result, a null from the statement makes MyBatis throw a
     * BindingException. selectCountWihtMainAcct has the same return type.
     */
    int selectForCount(SubAcctInfo record);
    List<SubAcctInfo> querySelective(SubAcctInfoExt record);


    List<SubAcctInfo> selectSelective(SubAcctInfo subAcctInfo);

    int selectCountWihtMainAcct(SubAcctInfoExt subAcctInfoExt);

    List<SubAcctInfoExt> selectWihtMainAcct(SubAcctInfoExt subAcctInfoExt);

    SubAcctInfo selectLockPrimaryKey(@Param("subAcctNo")String subAcctNo);

    List<SubAcctInfoExt> selectCheckingResult(SubAcctInfoExt subAcctInfoExt);

    /**
     * REQUIRES_NEW suspends any caller transaction while this runs, so the delete stays committed
     * even if the caller later rolls back. The init and update below behave the same way.
     */
    @Transactional(propagation= Propagation.REQUIRES_NEW)
    int deleteCheckingResult(SubAcctInfoExt subAcctInfoExt);

    @Transactional(propagation= Propagation.REQUIRES_NEW)
    int initCheckingResult(SubAcctInfoExt subAcctInfoExt);

    @Transactional(propagation= Propagation.REQUIRES_NEW)
    int updateCheckingResult(SubAcctInfoExt subAcctInfoExt);


}
