/*
 * MyBatis mapper, as a Spring repository bean, for pay order records keyed by a Long id. It
 * provides single-row reads and writes, paged queries that return response BOs, bulk status and
 * info updates over id lists, an update for bill application and a query that returns ids by date.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoRspBO;
import com.zenronix.pfsc.dao.po.PayOrderInfoPO;
import com.zenronix.pfsc.dao.vo.PayOrderInfoVO;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface PayOrderInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PayOrderInfoPO record);

    int insertSelective(PayOrderInfoPO record);

    List<QueryPayOrderInfoRspBO> selectPageList(@Param("record") QueryPayOrderInfoReqBO qryReqBO,Page<Map<String, Object>> page);

    List<QueryPayOrderInfoRspBO> selectPageListAndBill(@Param("record") QueryPayOrderInfoReqBO qryReqBO,Page<Map<String, Object>> page);

    PayOrderInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PayOrderInfoPO record);

    int updateByPrimaryKey(PayOrderInfoPO record);

    int updateForBillApply(PayOrderInfoVO vo);

    /**
     * updateBatchInfo and updatePayOrderStatus share one shape: an id list bound as payOrderIds
     * and a record bound as record, so one call passes the same record values for the whole list.
     */
    int updateBatchInfo(@Param("payOrderIds") List<Long> payOrderIds, @Param("record") PayOrderInfoPO record);

    int updatePayOrderStatus(@Param("payOrderIds") List<Long> payOrderIds, @Param("record") PayOrderInfoPO record);

    List<Long> selectByDate(PayOrderInfoPO record);

    /** 统计供应商的支付单数 */
    Integer selectCountForSup(Long supplierId);
}
