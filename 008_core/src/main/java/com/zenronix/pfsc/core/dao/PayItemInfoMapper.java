/*
 * Declares MyBatis access for payment item rows, which are looked up by notification number,
 * purchase order id and inspection id. Alongside id-based CRUD it offers batch insert, status
 * updates by inspection ids, summary statistics per notification, and a set of reset and refund
 * updates, several of which take PayItemInfoVO instead of the row object.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoExt;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.Statis;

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

    List<PayItemInfo> selectByUpdatedNtfNo(String oldItemNtfNo);

    int updateByPrimaryKeySelective(PayItemInfo record);

    int updateByPrimaryKey(PayItemInfo record);

    /**
     * This method and selectByNtfNoAndOrderIdAndInspId take the same three parameters but are
     * separate statements, so a change to one query does not carry over to the other.
     */
    List<PayItemInfo> selectByNotifNoAndOrderId(@Param("notificationNo") String notificationNo, @Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    List<PayItemInfo> selectByNtfNoAndOrderIdAndInspId(@Param("notificationNo") String notificationNo, @Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    List<PayItemInfo> selectByOrderId(@Param("orderId") Long orderId);

    List<PayItemInfo> selectBy(PayItemInfoVO payItemInfoVO);

    int deleteBy(PayItemInfo req);

    /**
     * Returns the number of rows written for the whole list.
     */
    int insertBatch(List<PayItemInfo> payItemInfos);

    Statis orderStatis(@Param("notificationNo") String notificationNo);

    List<PayItemInfo> selectByNotifNo(String notificationNo);

    int updateByPKUnsent(PayItemInfo payItemInfo);

    int updateByPKSeqUnsent(PayItemInfo req);

    List<PayItemInfo> selectByOrderAndInspector(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    int selectCount(PayItemInfoVO payItemInfoVO);

    /**
     * Takes a single unannotated String, which MyBatis accepts under any placeholder name.
     */
    List<PayItemInfo> selectGroupByOrder(String theNotificationNo);

    int updateByReset(PayItemInfo record);

    int updateByResetDlzq(PayItemInfoVO record);

    int updateForRefund(PayItemInfoVO req);

    int deleteForRefund(PayItemInfoVO payItemInfo);

    int freshSumForRefund(PayItemInfoVO req);

    /**
     * Applies one status value to every row whose inspection id is in the list bound as list.
     */
    int updateHandStatusByInspectionIds(@Param("list") List<Long> unqualifiedInspectionIds, @Param("status") String status);

    int update(PayItemInfoVO payItemInfoVO);

    /**
     * Returns the PayItemInfoExt shape rather than PayItemInfo rows.
     */
    List<PayItemInfoExt> selectListByNotificationNo(@Param("notificationNo") String notificationNo);
}
