package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.dao.bo.TranDetailExt;
import com.zenronix.pfsc.dao.po.AcctPinganData;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Mapper for acct_pingan_data. clearAll runs in its own transaction, so a caller that then fails
 * to reload data is left with the table already emptied.
 */
@Repository
public interface AcctPinganDataMapper {
    /**
     * * @Description: 根据主键删除 acct_pingan_data表的一条记录
     * * @param [entryId] acct_pingan_data表的主键
     * * @return int
     */
    int deleteByPrimaryKey(Integer entryId);

    /**
     * * @Description: 整条记录插入 acct_pingan_data表
     * * @param [record] acct_pingan_data表整条记录对象
     * * @return int
     */
    int insert(AcctPinganData record);

    /**
     * * @Description: 单独字段插入 acct_pingan_data表
     * * @param [record] acct_pingan_data表单独字段对象
     * * @return int
     */
    int insertSelective(AcctPinganData record);

    /**
     * * @Description: 根据主键查询 acct_pingan_data表
     * * @param [entryId] acct_pingan_data表主键
     * * @return com.zenronix.pfsc.dao.po.AcctPinganData
     */
    AcctPinganData selectByPrimaryKey(Integer entryId);

    /**
     * * @Description: 根据主键更新单独字段 acct_pingan_data表
     * * @param [record] acct_pingan_data表单独字段对象
     * * @return int
     */
    int updateByPrimaryKeySelective(AcctPinganData record);

    /**
     * * @Description:根据主键更新acct_pingan_data表
     * * @param [record] acct_pingan_data表整条记录对象
     * * @return int
     */
    int updateByPrimaryKey(AcctPinganData record);
    /**
     * @description: 批量插入平安银行流水
     * @return: int
     */
    int insertByBatch(List<AcctPinganData> acctPinganDataList);

    /**
     * @description: 清除平安银行流水，只能在新事务中执行
     * @return: int
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int clearAll();

    /**
     * Takes no filter; returns bank rows that the mapped SQL finds lacking a matching transaction.
     */
    List<AcctPinganData> queryTranAbsence();

    /**
     * Counterpart of queryTranAbsence: transaction details that the mapped SQL finds lacking a
     * matching bank row, filtered by the given object.
     */
    List<TranDetailExt> queryBankAbsence(TranDetailExt tranDetailExt);
}
