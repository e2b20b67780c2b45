package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.core.dao.vo.RecAmtConfirmPagination;
import com.zenronix.pfsc.dao.vo.RecAmtConfirmVO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for receipt confirmation summary rows.
 */
@Repository
public interface RecAmtConfirmMapper {
    /**
     * delete by primary key
     * @param id primaryKey
     * @return deleteCount
     */
    int deleteByPrimaryKey(Long id);

    /**
     * insert record to table
     * @param record the record
     * @return insert count
     */
    int insert(RecAmtConfirm record);

    /**
     * insert record to table
     * @param record the record
     * @return insert count
     */
    int insertSelective(RecAmtConfirm record);

    /**
     * select by primary key
     * @param id primary key
     * @return object by primary key
     */
    RecAmtConfirm selectByPrimaryKey(Long id);

    /**
     * update record selective
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKeySelective(RecAmtConfirm record);

    /**
     * update record
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKey(RecAmtConfirm record);

    /**
     * 汇总新的到账明细信息更新到汇总表
     * @param vo vo
     * @return BO
     */
    RecAmtConfirm sumUpDetails(AdvanceReceiveVO vo);

    /**
     * 根据登录人查询可确认的到账汇总信息
     * @param vo vo
     * @return count
     */
    int selectCountByCondition(RecAmtConfirmPagination vo);

    /**
     * 根据条件查询到账汇总信息
     * @param vo vo
     * @return list
     */
    List<RecAmtConfirm> selectByCondition(RecAmtConfirmPagination vo);

    /**
     * 根据登录人查询可确认的到账汇总信息
     * @param vo VO
     * @return count
     */
    int selectCountByConditionExt(RecAmtConfirmPagination vo);

    /**
     * 根据条件查询到账汇总信息
     * @param vo VO
     * @return list
     */
    List<RecAmtConfirmVO> selectByConditionExt(RecAmtConfirmPagination vo);

    /**
     * 汇总新的到账明细信息更新到汇总表
     * @param extBO EXTBO
     * @return RecAmtConfirm
     */
    RecAmtConfirm sumUpExtDetails(AdvanceReceiveExtBO extBO);

    /**
     * 汇总新的到账明细信息更新到汇总表
     * @param vo VO
     * @return RecAmtConfirm
     */
    RecAmtConfirm sumUpXbjDetails(AdvanceReceiveVO vo);

    /**
     * Returns the number of rows whose receipt status was changed by the given condition.
     */
    int refreshReceiptStatus(RecAmtConfirmPagination recAmtConfirmPagination);

    /**
     * Separate statement with the same input as refreshReceiptStatus, so the two can use different
     * rules.
     */
    int refreshReceiptStatusDlzq(RecAmtConfirmPagination recAmtConfirmPagination);
}
