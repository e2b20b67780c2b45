/*
 * Declares MyBatis access for purchase order payment rows, keyed by an order id and inspection id
 * pair. It covers pair-keyed CRUD and filtered or paged listing by VO, date range, notification
 * number or request object. It also has status updates over lists of inspection ids, and
 * reconciliation queries and updates driven by ReconciliationReqBo or a version number. Paged
 * methods take a Page next to the filters, usually with an orderBy string.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoDetailBO;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.core.dao.vo.QueryReconcilitionOrderVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PayPurchaseOrderInfoMapper {
    int insert(PayPurchaseOrderInfo record);

    /**
     * The row key is the orderId and inspectionId pair, passed separately under those names;
     * getModelByPrimaryKey and getCheckByPrimaryKey use the same pair.
     */
    int deleteByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    int deleteBy(PayPurchaseOrderInfo payPurchaseOrderInfo);

    int updateBy(PayPurchaseOrderInfo info);

    int updateByPrimaryKeySelective(PayPurchaseOrderInfo record);

    int updateByPKUnsent(PayPurchaseOrderInfo req);

    PayPurchaseOrderInfo getModelByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    PayPurchaseOrderInfo getModelBy(PayPurchaseOrderInfo payPurchaseOrderInfo);

    /**
     * The VO is bound as payPurchaseOrderInfo, so the statement reads its fields with that prefix,
     * while startDate and endDate travel as separate parameters.
     */
    List<PayPurchaseOrderInfo> getList(@Param("payPurchaseOrderInfo") PayPurchaseOrderInfoVO payPurchaseOrderInfoVO,@Param("startDate") Date startDate, @Param("endDate") Date endDate,@Param("orderBy") String orderBy);

    List<PayPurchaseOrderInfo> getListPage(@Param("payPurchaseOrderInfo") PayPurchaseOrderInfoVO payPurchaseOrderInfoVO,@Param("startDate") Date startDate,
                                           @Param("endDate") Date endDate, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy);

    /**
     * The filter is bound as vo. sumUpExcludePurchase uses the same binding name but returns a
     * single PayPurchaseOrderInfo instead of a list.
     */
    List<PayPurchaseOrderInfo> getListPageExcludePurchase(@Param("vo") PayPurchaseOrderInfoVO vo, @Param("page") Page<Map<String, Object>> page);

    PayPurchaseOrderInfo sumUpExcludePurchase(@Param("vo") PayPurchaseOrderInfoVO vo);

    /**
     * Takes primitive longs, so passing a null Long throws NullPointerException when the value is
     * unboxed at the call site.
     */
    int getCheckByPrimaryKey(@Param("orderId") long orderId, @Param("inspectionId") long inspectionId);

    int getCheckBy(PayPurchaseOrderInfo payPurchaseOrderInfo);

    List<PayPurchaseOrderInfo> getListPageByNotifNo(@Param("notificationNo") String notificationNo, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy);

    /**
     * Pages by notification number like getListPageByNotifNo, but as a separate statement, so the
     * same number can yield different rows.
     */
    List<PayPurchaseOrderInfo> getListPageByItemNotifNo(@Param("notificationNo") String notificationNo, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy);

    List<PayPurchaseOrderInfo> selectByNotifNo(String notificationNo);

    int updateByReset(PayPurchaseOrderInfo orderUpdateReq);

    int updateByResetDlzq(PayPurchaseOrderInfo packageUpdateReq);

    int updateStatus(PayPurchaseOrderInfo payPurchaseOrderInfo);

    List<PayPurchaseOrderInfo> getListByCondition(@Param("payPurchaseOrderInfo") PayPurchaseOrderInfo payPurchaseOrderInfo);

    List<PayPurchaseOrderInfo> getListExt(PayPurchaseOrderInfoVO payPurchaseOrderInfo);

    int getSupplierCountByInspectionId(List<Long> inspectionIds);

    int getNotAppliedCountByInspectionIds(@Param("list") List<Long> inspectionId,@Param("status") String status);

    int updateHandStatusByInspectionIds(@Param("list") List<Long> list,@Param("status") String status);

    String getNoficationNoByInspectionId(@Param("inspectionId") Long inspectionId);

    List<PayPurchaseOrderInfo> getListPageByReq(@Param("req") BusiQryNotificationDetailReqBO req, @Param("page") Page<Map<String, Object>> payPurchaseOrderInfoPage, @Param("orderBy") String orderBy) ;

    List<PayPurchaseOrderInfo> getReconclListPage(@Param("condition") ReconciliationReqBo reconciliationReqBo, @Param("page") Page<Map<String, Object>> page);

    /**
     * Overloads the paged form. MyBatis keys statements by method name, so both overloads resolve
     * to the same mapped statement, one with a Page and one without.
     */
    List<PayPurchaseOrderInfo> getReconclListPage(@Param("condition") ReconciliationReqBo reconciliationReqBo);

    List<PayPurchaseOrderInfo> getReconclHis(@Param("condition") ReconciliationReqBo reconciliationReqBo);

    /**
     * 收货单批量关联对账单
     */
    int updateReconciliation(@Param("orderId") List<String> inspectionIdList, @Param("status") String status);

    /**
     * Performs a similar update over Long ids, bound under the name Ids.
     */
    int updateReconciliationByInspectionIds(@Param("Ids") List<Long> list,@Param("status") String status);

    List<PayPurchaseOrderInfo> getListByReconcilition(@Param("condition") QueryReconcilitionOrderVO condition);

    /**
     * Returns only String values matching the version and status, not full rows.
     */
    List<String> selectByrstatus(@Param("version") Integer version,@Param("status") String status);

    List<PayPurchaseOrderInfo> getListByItemNotifNo(PayPurchaseOrderInfoVO reqVO);

    int updateOrderStatusByInspectionIds(@Param("list") List<Long> list,@Param("status") String status);

    List<PayPurchaseOrderInfo> getListByVO(PayPurchaseOrderInfoVO payPurchaseOrderInfoVO);

    List<PayPurchaseOrderInfoDetailBO> getListByNo(@Param("notificationNo") String notificationNo);

    int updateByPurchaseOrderCode(PayPurchaseOrderInfo payPurchaseOrderInfo);

}
