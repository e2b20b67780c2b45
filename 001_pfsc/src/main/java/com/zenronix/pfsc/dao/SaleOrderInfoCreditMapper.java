/*
 * Declares a MyBatis mapper over sale order rows keyed by the pair orderId and inspectionId,
 * reached through Spring as a repository bean. Besides keyed and condition-based insert, update
 * and delete, it reads orders by application number, bill number, notification number or pay order
 * ids. It returns paged lists and sums driven by a SaleOrderInfoVO named saleOrderInfoVO, and
 * writes bill, status and pay-order values. Most paged methods take the Page as a second argument
 * without @Param.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.ApplySaleOrderInfoRspPO;
import com.zenronix.pfsc.dao.po.BusiBackMoneyPO;
import com.zenronix.pfsc.dao.po.SaleAndPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.po.ZmSaleOrderInfoRqePO;
import com.zenronix.pfsc.dao.po.ZmSaleOrderInfoRspPO;
import com.zenronix.pfsc.dao.vo.SaleOrderInfoForApplyVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SaleOrderInfoCreditMapper {

    int insert(SaleOrderInfo record);

    /**
     * Composite key with both ids boxed. Of the key-pair methods, only this and
     * getModelByPrimaryKey accept a null id without an unboxing failure.
     */
    int deleteByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    //根据VO类的非空字段作为条件删除记录
    int deleteBy(SaleOrderInfo record);

    int updateByPrimaryKey(@Param("orderId") long orderId, @Param("inspectionId") long inspectionId);

    /**
     * Returns the affected row count for the given key pair, 0 when the pair has no row.
     */
    int updateBillNoByPrimaryKey(@Param("orderId") long orderId, @Param("inspectionId") long inspectionId, @Param("billNo") String billNo);

    /**
     * The bill number is the sole argument. The count may exceed one, since getModelByBillNo
     * returns a list for a bill number.
     */
    int updateBillConfirmByBillNo(@Param("billNo") String billNo);

    int updateByPrimaryKeySelective(SaleOrderInfo record);

    /**
     * Condition and values both come from the one SaleOrderInfo argument. Returns the affected row
     * count.
     */
    int updateByApplyNo(SaleOrderInfo saleOrderInfo);

    //根据条件更新表记录为空的字段不更新
    int updateByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO vo, @Param("saleOrderInfo") SaleOrderInfo record);

    //根据条件删除钢贸开票明细信息
    int cancelBillApplyInfo(@Param("saleOrderInfoVO") SaleOrderInfoVO vo, @Param("saleOrderInfo") SaleOrderInfo record);

    //根据各主键id获取model
    SaleOrderInfo getModelByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    //根据VO类的非空字段作为条件得到SaleOrderInfo
    SaleOrderInfo getModelBy(SaleOrderInfo vo);

    /**
     * Despite the name, returns a list of matching rows, empty when nothing matches.
     */
    List<SaleOrderInfo> getModelByApplyNO(SaleOrderInfo vo);

    List<SaleOrderInfo> getModelByBillNo(SaleOrderInfo vo);

    //根据VO类的非空字段作为条件查找列表
    List<SaleOrderInfo> getList(SaleOrderInfoVO vo);

    /**
     * The VO is wrapped under the name saleOrderInfoVO, so the statement refers to its fields
     * through that prefix.
     */
    List<SaleOrderInfo> getOrderByAccountMonth(@Param("saleOrderInfoVO") SaleOrderInfoVO vo);

    List<SaleOrderInfo> getListJoin(SaleOrderInfoVO vo);//按订单追溯

    /**
     * Single-row aggregate: null if no row, and MyBatis throws if more than one row comes back.
     */
    SaleOrderInfo getSumJoin(@Param("saleOrderInfoVO") SaleOrderInfoVO vo);//按订单追溯

    List<SaleOrderInfo> getListPageJoin(@Param("saleOrderInfoVO") SaleOrderInfoVO vo, Page<Map<String, Object>> page);//按订单追溯，动态多条件

    List<SaleOrderInfo> getListPageJoinDlzq(@Param("saleOrderInfoVO") SaleOrderInfoVO vo, Page<Map<String, Object>> page);//按订单追溯，动态多条件

    List<SaleOrderInfo> getListPage(@Param("saleOrderInfoVO") SaleOrderInfoVO vo, Page<Map<String, Object>> page);

    SaleOrderInfo getSum(@Param("saleOrderInfoVO") SaleOrderInfoVO vo);

    //查询列表总记录数
    int getCheckByPrimaryKey(@Param("orderId") long orderId, @Param("inspectionId") long inspectionId);

    /**
     * Primitive int, so MyBatis throws rather than returning 0 if no value comes back.
     */
    int getCheck(@Param("billNo") String billNo);

    //根据VO类的非空字段作为条件查询列表总记录数
    int getCheckBy(SaleOrderInfo vo);

    List<SaleOrderInfo> getListPageByApplyNo(@Param("saleOrderInfoVO") SaleOrderInfoVO vo, Page<Map<String, Object>> page);

    int updateOrderByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO vo);

    int updateOrderStatusByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO vo);

    List<SaleOrderInfo> getListPageJoinRecvAmtDetail(@Param("saleOrderInfoVO") SaleOrderInfoVO vo, Page<Map<String, Object>> page);

    List<SaleOrderInfo> getListByApplyNo(@Param("saleOrderInfoVO") SaleOrderInfoVO vo);

    List<SaleAndPurchaseOrderInfo> getListPageJoinPurchaseOrderInfo(@Param("saleOrderInfoVO") SaleOrderInfoVO vo, Page<Map<String, Object>> page);

    /**
     * Single String result: null when nothing matches, exception when more than one row does.
     */
    String getApplyNoByInspectionId(@Param("inspectionId") Long inspectionId);

    List<SaleOrderInfo> getMarketSaleOrderListByApplyNo(@Param("applyNo") String applyNo);

    List<SaleOrderInfo> getSaleOrderListByApplyNo(@Param("applyNo") String applyNo);

    List<SaleOrderInfo> getSaleOrderListByNotifyNo(@Param("notificationNo") String notificationNo);

    List<ZmSaleOrderInfoRspPO> getListPageSaleOrderInfo(@Param("zmSaleOrderInfoRqePO")ZmSaleOrderInfoRqePO zmSaleOrderInfoRqePO, Page<Map<String, Object>> page);

    List<ZmSaleOrderInfoRspPO> getListNoBill(@Param("zmSaleOrderInfoRqePO")ZmSaleOrderInfoRqePO zmSaleOrderInfoRqePO, Page<Map<String, Object>> page);

    List<Long> getInspectionIdByBillNo(@Param("billNo") String billNo);

    int updateStatusByApplyNo(@Param("applyNo") String applyNo, @Param("orderStatus") String orderStatus);

    /**
     * The VO is passed unwrapped here, so the statement reads its properties without the
     * saleOrderInfoVO prefix used by most VO methods in this mapper.
     */
    List<SaleOrderInfo> getOrderInfoForPay(SaleOrderInfoVO saleOrderInfoVO);

    /**
     * The ids arrive as payOrderIds and the filter object as saleOrderInfo, whose fields the
     * statement reads with that prefix.
     */
    List<SaleOrderInfo> getOrderInfoByPayOrderId(@Param("payOrderIds") List<Long> payOrderIds, @Param("saleOrderInfo") SaleOrderInfo saleOrderInfo);

    int updatePayOrderInfo(@Param("list") List<SaleOrderInfo> saleOrderInfoList, @Param("payOrderId") Long payOrderId, @Param("payOrderCode") String payOrderCode, @Param("isPayFlag") String isPayFlag, @Param("payOrderIdYear") Long payOrderYear);

    List<ApplySaleOrderInfoRspPO> getListPageForApply(@Param("saleOrderInfoForApplyVO") SaleOrderInfoForApplyVO saleOrderInfoForApplyVO, Page<Map<String, Object>> page);

    /**
     * Primitive ids, so null keys fail on unboxing. Returns the affected row count.
     */
    int updateStatusByPrimaryKey(@Param("orderId") long orderId, @Param("inspectionId") long inspectionId, @Param("orderStatus") String orderStatus);

    /**
     * The notification number is named and the page is positional. Returns one BusiBackMoneyPO per
     * row.
     */
    List<BusiBackMoneyPO> getListPageForBackMoney(@Param("notificationNo")String notificationNo, Page<Map<String, Object>> page);

    /**
     * Takes the orders under the name list. Returns matches, empty when none.
     */
    List<SaleOrderInfo> getListOrderInfo(@Param("list") List<SaleOrderInfo> saleOrderInfos);

    /**
     * Reads through the VO named saleOrderInfoVO. Returns a list, empty when nothing matches.
     */
    List<SaleOrderInfo> getCheckOrderStatus(@Param("saleOrderInfoVO") SaleOrderInfoVO vo);

}
