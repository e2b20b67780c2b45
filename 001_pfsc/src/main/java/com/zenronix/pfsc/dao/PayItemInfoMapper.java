/*
 * MyBatis mapper, as a Spring repository bean, for pay item lines keyed by a Long id that link a
 * notification number to an order and an inspection. Beyond single-row reads and writes it looks
 * lines up by notification, order and inspection ids and inserts them in batches. Through
 * PayItemInfoVO it resets, refunds and updates lines. It also sets a handling status across a list
 * of inspections and returns order statistics.
 */
package com.zenronix.pfsc.dao;

import java.util.Map;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoExt;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PayItemInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PayItemInfo record);

    int insertSelective(PayItemInfo record);

    PayItemInfo selectByPrimaryKey(Long id);

    PayItemInfo selectByPrimaryKeyUnsent(Long id);

    List<PayItemInfo> selectByUpdatedNtfNo(String updatedNtfNo);

    int updateByPrimaryKeySelective(PayItemInfo record);

    int updateByPrimaryKey(PayItemInfo record);

    List<PayItemInfo> selectByNotifNoAndOrderId(@Param("notificationNo") String notificationNo, @Param("orderId") Long orderId,@Param("inspectionId")Long inspectionId);

    /**
     * Takes the same three bound values as selectByNotifNoAndOrderId and returns the same type;
     * the two differ only in their mapped statement.
     */
    List<PayItemInfo> selectByNtfNoAndOrderIdAndInspId(@Param("notificationNo") String notificationNo, @Param("orderId") Long orderId,@Param("inspectionId")Long inspectionId);

    List<PayItemInfo> selectByOrderId(@Param("orderId") Long orderId);

    List<PayItemInfo> selectBy(PayItemInfoVO vo);

    int deleteBy(PayItemInfo record);

    int insertBatch(List<PayItemInfo> payItemInfoList);

    Statis orderStatis(@Param("notificationNo") String notificationNo);

    List<PayItemInfo> selectByNotifNo(String notificationNo);

    int updateByPKUnsent(PayItemInfo record);

    int updateByPKSeqUnsent(PayItemInfo record);

    List<PayItemInfo> selectByOrderAndInspector(@Param("orderId") Long orderId,@Param("inspectionId") Long inspectionId);

    int selectCount(PayItemInfoVO vo);

    List<PayItemInfo> selectGroupByOrder(String notificationNo);

    int updateByReset(PayItemInfo record);

    int updateByResetDlzq(PayItemInfoVO vo);

    int updateForRefund(PayItemInfoVO record);

    int deleteForRefund(PayItemInfoVO vo);

    int freshSumForRefund(PayItemInfoVO vo);

    /**
     * inspectionIds is bound as list and status as status, so one call passes the whole id list
     * and a single status value to one statement.
     */
    int updateHandStatusByInspectionIds(@Param("list") List<Long> inspectionIds, @Param("status") String status);

    int update(PayItemInfoVO vo);

    List<PayItemInfoExt> selectListByNotificationNo(@Param("notificationNo") String notificationNo);

    List<PayItemInfo> selectByPage(PayItemInfoVO payItemInfoVO, Page<Map<String, Object>> page);

    /** 查询订单/验收单下的交易服务费商品明细 */
    List<PayItemInfo> selectDealServiceByOrderAndInspector(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);
}
