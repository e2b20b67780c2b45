/*
 * Declares the MyBatis statements for sub-account rows and for account reconciliation result
 * records. Sub-accounts can be found by id, by organisation and project under a main account, by
 * service type under a main account, or by selective filters. selectCountWihtMainAcct and
 * selectWihtMainAcct take the same filter object and give a count and a page of rows. The init,
 * delete and update methods for reconciliation results ask Spring for a new transaction on each
 * call, suspending any current one, so their writes commit apart from the caller's transaction.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.po.SubAcctInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface SubAcctInfoMapper {
    int deleteByPrimaryKey(String id);

    int insert(SubAcctInfo record);

    int insertSelective(SubAcctInfo record);

    SubAcctInfo selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(SubAcctInfo record);

    int updateByPrimaryKey(SubAcctInfo record);


    /**
     * Single-row select, so it returns null when nothing matches and MyBatis throws if several
     * rows do.
     */
    SubAcctInfo selectPKByOrgIdAndProjId(@Param("orgId") Long orgId,
                                         @Param("projId") Long projId,
                                         @Param("mainAcctNo") String mainAcctNo);

    SubAcctInfo selectPKByServiceTypeAndMainAcct(@Param("serviceType") Integer serviceType,
                                                 @Param("mainAcctNo") String mainAcctNo);

    int selectForCount(SubAcctInfo subAcctInfo);

    /**
     * querySelective filters with the extended SubAcctInfoExt, while selectSelective below filters
     * with the plain record. Both return SubAcctInfo rows.
     */
    List<SubAcctInfo> querySelective(SubAcctInfoExt subAcctInfoExt);

    List<SubAcctInfo> selectSelective(SubAcctInfo subAcctInfo);

    /**
     * 统计分页查询结果-子账户对账用
     */
    int selectCountWihtMainAcct(SubAcctInfoExt subAcctInfoExt);

    /**
     * 分页查询记录，并带出平安银行的余额，可以用来实现本地子账户和平安银行的对账
     */
    List<SubAcctInfoExt> selectWihtMainAcct(SubAcctInfoExt subAcctInfoExt);

    /**
     * Keys the lookup on the sub-account number instead of the id used by selectByPrimaryKey.
     */
    SubAcctInfo selectLockPrimaryKey(@Param("subAcctNo") String subAcctNo);

    /**
     * 账户对账结果查询
     * @param subAcctInfoExt
     */
    List<SubAcctInfoExt> selectCheckingResult(SubAcctInfoExt subAcctInfoExt);
    /**
     * 初始化账户对账结果表记录
     * @param subAcctInfoExt
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int initCheckingResult(SubAcctInfoExt subAcctInfoExt);

    /**
     * 删除账户对账结果表记录
     * @param subAcctInfoExt
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int deleteCheckingResult(SubAcctInfoExt subAcctInfoExt);

    /**
     * 更新账户对账结果
     * @param subAcctInfoExt 账户对账记录
     * @return >0成功,<=0不成功
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int updateCheckingResult(SubAcctInfoExt subAcctInfoExt);

}
