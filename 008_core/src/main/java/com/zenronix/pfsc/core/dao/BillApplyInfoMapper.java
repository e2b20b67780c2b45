/*
 * Persistence operations for billing-application records keyed by a string application number.
 * Besides key-based CRUD, it offers condition updates that pair a criteria view object with a
 * record or a gather-info object. It also provides paged and unpaged lists, a batch insert, an
 * amount sum, and lookups by lists of total numbers or order ids. updateInNewTransaction carries
 * Spring's REQUIRES_NEW propagation, which runs the update in its own transaction, separate from
 * the caller's.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.vo.BillApplyGatherInfoVO;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.BillApplyOrderInfoVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface BillApplyInfoMapper {
    int deleteByPrimaryKey(String applyNo);

    int insert(BillApplyInfo record);

    int insertSelective(BillApplyInfo record);

    BillApplyInfo selectByPrimaryKey(String applyNo);

    int updateByPrimaryKeySelective(BillApplyInfo record);

    int updateByPrimaryKey(BillApplyInfo record);

    /**
     * Both objects are named, so the statement reads criteria as billApplyInfoVO.* and new values
     * as billApplyInfo.*.
     */
    int updateByCondition(@Param("billApplyInfoVO") BillApplyInfoVO vo, @Param("billApplyInfo") BillApplyInfo file);

    int updateGatherStatusByCondition(@Param("billApplyInfoVO") BillApplyInfoVO billApplyInfoVO, @Param("gatherInfoVO") BillApplyGatherInfoVO billApplyGatherInfoVO);
    /**
     * <p>Description:在新事务中更新</p>
     *
     * @param vo
     * @return 更新的记录数
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int updateInNewTransaction(BillApplyInfoVO vo);

    int selectCount(BillApplyInfoVO po);

    List<BillApplyInfo> getListPage(@Param("billApplyInfoVO") BillApplyInfoVO billApplyInfoVO, Page<Map<String, Object>> page);

    List<BillApplyInfo> getListPageForQryBillApply(@Param("billApplyInfoVO") BillApplyInfoVO billApplyInfoVO, Page<Map<String, Object>> page);

    List<BillApplyInfo> getList(BillApplyInfoVO billApplyInfoVO);

    List<BillApplyInfoVO> getBillApplyInfoInvoiceList(@Param("billApplyInfoDlzqReqBO") BusiQueryBillApplyInfoDlzqReqBO billApplyInfoDlzqReqBO, Page<Map<String, Object>> page);

    int insertByBatch(List<BillApplyInfo> billApplyInfoList);

    BigDecimal getAmtSumApplyInfo(BillApplyInfoVO vo);

    List<BillApplyInfo> getTheMonthBillApplyInfoList(BillApplyInfoVO billApplyInfoVO);

    int cancelSupplierPayIncomeCalc(String applyNo);

    /**
     * Binds the id list explicitly as "list", so the statement iterates it under that name.
     */
    List<BillApplyInfoVO> getListByTotalNoList(@Param("list") List<String> totalNoList);

    List<BillApplyOrderInfoVO> getListByOrderIdList(@Param("list") List<Long> orderIdList);

    /**
     * Both values are named parameters, so this single status change needs no view object.
     */
    int updateStatusByApplyNo(@Param("applyNo") String applyNo, @Param("billStatus") String billStatus);

    /** 取以给定前缀开头的最大开票申请单号 */
    String selectMaxPayNoNum(String prefix);

    /** 按退票单号查询开票申请单 */
    BillApplyInfoVO selectByReturnBillNo(String returnBillNo);
}
