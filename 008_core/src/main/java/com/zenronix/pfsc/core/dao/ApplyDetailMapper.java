/*
 * Reads and writes payment-application detail rows whose key pairs an application number with a
 * payable number. Both key parts are named parameters, so the statements refer to them as applyNo
 * and payableNo.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.core.dao.vo.ApplyDetailVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ApplyDetailMapper {
    int deleteByPrimaryKey(@Param("applyNo") Long applyNo, @Param("payableNo") String payableNo);

    int insert(ApplyDetail record);

    int insertSelective(ApplyDetail record);

    ApplyDetail selectByPrimaryKey(@Param("applyNo") Long applyNo, @Param("payableNo") String payableNo);

    int updateByPrimaryKeySelective(ApplyDetail record);

    int updateByPrimaryKey(ApplyDetail record);

    List<ApplyDetail> selectPayableList(@Param("applyNo") Long applyNo);

    List<ApplyDetail> selectByApplyNo(Long applyNo);

    List<ApplyDetail> selectList(ApplyDetailVO po);

    int updateByApplyNo(ApplyDetail initDetail);

    // 付款申请单号以字符串传入的调用方 (与上面按 Long 传入的共用同一语句)

    int deleteByPrimaryKey(@Param("applyNo") String applyNo, @Param("payableNo") String payableNo);

    List<ApplyDetail> selectPayableList(@Param("applyNo") String applyNo);

    List<ApplyDetail> selectByApplyNo(String applyNo);
}
