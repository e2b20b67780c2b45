/*
 * MyBatis mapper, as a Spring repository bean, for purchase order payment records keyed by the
 * pair of order id and inspection id. It serves paged and unpaged queries by notification number,
 * date range, reconciliation condition and request BOs. It updates status, handling,
 * reconciliation and invoice fields in bulk over lists of inspection ids. Several methods are
 * overloaded or rename parameters through @Param, so the mapped SQL must use the bind names given
 * here.
 */
package com.zenronix.pfsc.dao;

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
	 * The key pair is bound as orderId and inspectionId, the same names getModelByPrimaryKey and
	 * getCheckByPrimaryKey use.
	 */
	int deleteByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

	int deleteBy(PayPurchaseOrderInfo record);

	int updateBy(PayPurchaseOrderInfo payPurchaseOrderInfo);

	int updateByPrimaryKeySelective(PayPurchaseOrderInfo record);

	int updateByPKUnsent(PayPurchaseOrderInfo record);

	PayPurchaseOrderInfo getModelByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

	PayPurchaseOrderInfo getModelBy(PayPurchaseOrderInfo payPurchaseOrderInfo);

	List<PayPurchaseOrderInfo> getList(@Param("payPurchaseOrderInfo") PayPurchaseOrderInfoVO payPurchaseOrderInfo,
			@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("orderBy") String orderBy);

	List<PayPurchaseOrderInfo> getListPage(
			@Param("payPurchaseOrderInfo") PayPurchaseOrderInfoVO payPurchaseOrderInfo,
			@Param("startDate") Date startDate, @Param("endDate") Date endDate,
			@Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

	/**
	 * These three methods share the vo binding; only this one is paged, and sumUpExcludePurchase
	 * returns one record rather than a list.
	 */
	List<PayPurchaseOrderInfo> getListPageExcludePurchase(@Param ("vo") PayPurchaseOrderInfoVO vo, @Param("page") Page<Map<String, Object>> page);
	List<PayPurchaseOrderInfo> getListPageExcludePurchaseByJD(@Param ("vo") PayPurchaseOrderInfoVO vo);
	PayPurchaseOrderInfo sumUpExcludePurchase(@Param ("vo") PayPurchaseOrderInfoVO vo);

	/**
	 * Takes primitive long values, so a caller passing a null Long fails with a
	 * NullPointerException on unboxing before any query runs.
	 */
	int getCheckByPrimaryKey(@Param("orderId") long orderId, @Param("inspectionId") long inspectionId);

	int getCheckBy(PayPurchaseOrderInfo record);
	
	List<PayPurchaseOrderInfo> getListPageByNotifNo(@Param("notificationNo")String notificationNo,@Param("page")Page<Map<String, Object>> page,@Param("orderBy")String orderBy);

	/**
	 * The Java parameter itemNotificationNo is bound as notificationNo, the same name
	 * getListPageByNotifNo uses, so the mapped SQL reads it under that name.
	 */
	List<PayPurchaseOrderInfo> getListPageByItemNotifNo(@Param("notificationNo")String itemNotificationNo,@Param("page")Page<Map<String, Object>> page,@Param("orderBy")String orderBy);

	List<PayPurchaseOrderInfo> selectByNotifNo(String notificationNo);

	int updateByReset(PayPurchaseOrderInfo payPurchaseOrderInfo);

	int updateByResetDlzq(PayPurchaseOrderInfo payPurchaseOrderInfo);

	int updateStatus(PayPurchaseOrderInfo payPurchaseOrder);

	List<PayPurchaseOrderInfo> getListByCondition(@Param("payPurchaseOrderInfo") PayPurchaseOrderInfo payPurchaseOrderInfo);

    List<PayPurchaseOrderInfo> getListExt(PayPurchaseOrderInfoVO vo);

    int getSupplierCountByInspectionId(List<Long> ids);

    int getNotAppliedCountByInspectionIds(@Param("list") List<Long> ids,@Param("status") String status);

	int updateHandStatusByInspectionIds(@Param("list") List<Long> ids, @Param("status") String handStatus);

	String getNoficationNoByInspectionId(@Param("inspectionId") Long inspectionId);
	public List<PayPurchaseOrderInfo> getListPageByReq(@Param("req") BusiQryNotificationDetailReqBO req, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

	/**
	 * getReconclListPage is overloaded; both overloads run the one mapped statement named after
	 * the method and bind the request as condition, one with a page and one without.
	 */
	List<PayPurchaseOrderInfo> getReconclListPage(@Param("condition") ReconciliationReqBo condition,
			@Param("page") Page<Map<String, Object>> page);

	List<PayPurchaseOrderInfo> getReconclListPage(@Param("condition") ReconciliationReqBo condition);

	/**
	 * The Java list ids is bound as orderId, so the mapped SQL iterates it under that name; its
	 * elements are strings, unlike the Long ids of the next method.
	 */
	int updateReconciliation(@Param("orderId") List<String> ids, @Param("status") String status);

	/**
	 * The inspection id list is bound as Ids, with a capital I, and the mapped SQL must match that
	 * name exactly.
	 */
	int updateReconciliationByInspectionIds(@Param("Ids") List<Long> id, @Param("status") String status);

	List<PayPurchaseOrderInfo> getListByReconcilition(@Param("condition") QueryReconcilitionOrderVO condition);

	List<String> selectByrstatus(@Param("version") Integer version, @Param("status") String status);

	List<PayPurchaseOrderInfo> getListByItemNotifNo(PayPurchaseOrderInfoVO vo);

	int updateOrderStatusByInspectionIds(@Param("list") List<Long> ids, @Param("status") String status);

	List<PayPurchaseOrderInfo> getListByVO(PayPurchaseOrderInfoVO payPurchaseOrderInfo);

	List<PayPurchaseOrderInfoDetailBO> getListByNo(@Param("notificationNo") String notificationNo);

	int updateByPurchaseOrderCode(PayPurchaseOrderInfo payPurchaseOrderInfo);

	int updateInspectionAccessoryId(PayPurchaseOrderInfo payPurchaseOrderInfo);

    List<PayPurchaseOrderInfo> getList2(PayPurchaseOrderInfo record);

    List<PayPurchaseOrderInfo> getList3(PayPurchaseOrderInfo record);

    /** 查询可计收交易服务费的订单 */
    List<PayPurchaseOrderInfo> getListForDealServiceFee(PayPurchaseOrderInfoVO vo);

    List<PayPurchaseOrderInfo> getListForDealServiceFeePage(PayPurchaseOrderInfoVO vo, Page<Map<String, Object>> page);

    /** 查询验收单附件信息 (勾选的开票通知单下的订单) */
    List<com.zenronix.pfsc.api.busi.bo.InvoiceOrderInfoBO> qryInspectionAccessoryInfoList(@Param("list") List<com.zenronix.pfsc.api.busi.bo.ReceiptInfoBO> list);

    List<PayPurchaseOrderInfo> selectReportPage(PayPurchaseOrderInfo record, Page<Map<String, Object>> page);

    /** 按订单、验收单和通知单号更新已开票/未开票金额 */
    int updateInvoiceAmt(PayPurchaseOrderInfo record);

    /** 回写订单的交易服务费支付单 */
    int updatePayOrderInfo(@Param("list") List<PayPurchaseOrderInfo> list, @Param("payOrderId") Long payOrderId, @Param("payOrderCode") String payOrderCode, @Param("payOrderStatus") String payOrderStatus);

    /** 对账历史中的订单 */
    List<PayPurchaseOrderInfo> getReconclHis(@Param("condition") ReconciliationReqBo condition);
}
