package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.dao.bo.AcctCheckingResultExt;
import com.zenronix.pfsc.core.dao.po.AcctCheckingResult;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Mapper for acct_checking_result. The two REQUIRES_NEW methods commit independently of any
 * caller's transaction, so their effects survive a later rollback in the caller.
 */
@Repository
public interface AcctCheckingResultMapper {
    /**
     * * @Description: 根据主键删除 acct_checking_result表的一条记录
     * * @param id acct_checking_result表的主键
     * * @return int
     */
    int deleteByPrimaryKey(Long id);

    /**
     * * @Description: 整条记录插入 acct_checking_result表
     * * @param record acct_checking_result表整条记录对象
     * * @return int
     */
    int insert(AcctCheckingResult record);

    /**
     * * @Description: 单独字段插入 acct_checking_result表
     * * @param record acct_checking_result表单独字段对象
     * * @return int
     */
    int insertSelective(AcctCheckingResult record);

    /**
     * * @Description: 根据主键查询 acct_checking_result表
     * * @param id acct_checking_result表主键
     * * @return com.zenronix.pfsc.core.dao.po.AcctCheckingResult
     */
    AcctCheckingResult selectByPrimaryKey(Long id);

    /**
     * * @Description: 根据主键更新单独字段 acct_checking_result表
     * * @param record acct_checking_result表单独字段对象
     * * @return int
     */
    int updateByPrimaryKeySelective(AcctCheckingResult record);

    /**
     * * @Description: 根据主键更新acct_checking_result表
     * * @param record acct_checking_result表整条记录对象
     * * @return int
     */
    int updateByPrimaryKey(AcctCheckingResult record);

    /**
     * @description: [acctCheckingResult 批量插入对账结果]
     * @return: int
     */
    int insertByBatch(List<AcctCheckingResult> acctCheckingResultList);

    /**
     * @description: 统计对账结果数量
     * @return: int
     */
    int countResult(AcctCheckingResult record);
    /**
     * @description: 清除每天历史结果
     * @return: int
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int clearDayResult(AcctCheckingResult record);
    /**
     * @description: 新事务插入
     * @return: int
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int insertHolder(AcctCheckingResult record);


    /**
     * @Description: 根据查询条件查询
     */
    List<AcctCheckingResult> selectSelective(AcctCheckingResult po);

    /**
     * Row count for the same ExtBO filter that queryPage takes; keep both filters in step so
     * totals match the page contents.
     */
    int selectForCount(AcctCheckingResultExt po);

    /**
     * @Description: 查询page
     */
    List<AcctCheckingResult> queryPage(AcctCheckingResultExt po);
}
