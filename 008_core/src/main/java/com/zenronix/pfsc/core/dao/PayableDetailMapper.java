/*
 * Declares MyBatis access for payable detail rows: insert and update, deletes by one id, by an id
 * array or by condition, single and list queries, and paged queries returning either
 * PayableDetailBO or PayableDetailPO. It also offers aggregate lookups by order id and by lists of
 * payable numbers.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.core.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.PayableDetailVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PayableDetailMapper {
    /**
     * 插入，不为空的字段插入
     */
    int insert(PayableDetailPO record);

    /**
     * 删除
     */
    int deleteById(long id);

    /**
     * 批量删除
     */
    int deleteByIds(int[] ids);

    /**
     * 按条件删除
     */
    int deleteBy(PayableDetailPO payableDetailPO);

    /**
     * 更新，不为空的字段更新
     */
    int updateById(PayableDetailPO record);

    /**
     * 获取实体
     */
    PayableDetailPO getModelById(String id);

    /**
     * 按条件获取实体
     */
    PayableDetailPO getModelBy(@Param("payableDetailPO") PayableDetailPO record);

    /**
     * 按条件获取列表
     */
    List<PayableDetailPO> getList(PayableDetailPO payableDetailPO);

    /**
     * 分页获取列表
     */
    List<PayableDetailBO> getListPage(@Param("payableDetailPO") PayableDetailPO payableDetailPO, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy);

    /**
     * Pages by the request bound as payableDetailReqBO and returns PO rows, unlike getListPage,
     * which returns BO rows.
     */
    List<PayableDetailPO> getListPageByTerms(@Param("payableDetailReqBO") QueryPayableDetailReqBO pagePayableDetailReqBO, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy);

    /**
     * 判断是否存在
     */
    int getCheckById(long id);

    /**
     * 按条件判断
     */
    int getCheckBy(PayableDetailPO payableDetailPO);

    /**
     * Declared void, so callers get no count of the rows written.
     */
    void insertBatch(List<PayableDetailPO> payableDetailPOList);

    int updateAmount(PayableDetailPO payableDetailPO);

    PayableDetailPO sumOrderPayAmt(Long orderId);

    List<Long> getSupIdByIds(@Param("payableNos") List<String> payableNos);

    /**
     * Returns a single Long for the payableNos list, so MyBatis raises an error if the statement
     * yields more than one row.
     */
    Long getPlaNumByIds(@Param("payableNos") List<String> payableNos);

    List<PayableDetailPO> selectListJoinApplyPayInfo(@Param("payno") Long payno);

    List<PayableDetailPO> querysumAmtByOrderId(@Param("payableDetailPO") PayableDetailPO payableDetailPO);

    List<PayableDetailPO> selectList(PayableDetailVO detailVO);

    int updateByPayableNo(PayableDetailPO detailPO);

    int updateBy(PayableDetailPO payableDetailPO);
}
