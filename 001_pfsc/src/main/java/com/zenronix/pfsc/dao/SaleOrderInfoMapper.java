/*
 * Reads and writes sale-order rows through MyBatis. Each method runs the mapped statement of the
 * same name, and each @Param name is the key that statement uses for that argument. Single rows
 * are addressed by an orderId plus inspectionId pair. Batches are selected or changed by bill
 * number, apply number, notification number, pay order ids or pay numbers. Most queries take a
 * SaleOrderInfoVO filter, and the paged ones add a Page argument beside it.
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

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 销售单 数据操作
 */
@Repository
public interface SaleOrderInfoMapper {

    int insert(SaleOrderInfo pojo);

    /**
     * The keys are boxed Long here, so a null can reach the statement. updateByPrimaryKey and its
     * siblings take primitive long, so passing a null Long to them throws a NullPointerException
     * while unboxing, before any SQL runs.
     */
    int deleteByPrimaryKey(@Param("orderId") Long value1,
                           @Param("inspectionId") Long value2);

    int deleteBy(SaleOrderInfo pojo);

    /**
     * Only the two key values are passed, so every column this statement changes gets a value
     * written in the statement itself, not one supplied by the caller.
     */
    int updateByPrimaryKey(@Param("orderId") long value1,
                           @Param("inspectionId") long value2);

    int updateBillNoByPrimaryKey(@Param("orderId") long value1,
                                 @Param("inspectionId") long value2,
                                 @Param("billNo") String billNo);

    int updateBillConfirmByBillNo(@Param("billNo") String billNo);

    int updateByPrimaryKeySelective(SaleOrderInfo pojo);

    int updateByPrimaryKeySelectiveByOrderId(SaleOrderInfo pojo);

    int updateByApplyNo(SaleOrderInfo pojo);

    int updateByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,
                          @Param("saleOrderInfo") SaleOrderInfo pojo);

    int cancelBillApplyInfo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,
                            @Param("saleOrderInfo") SaleOrderInfo pojo);

    /**
     * Returns null when no row matches the pair. If the statement yields two rows, MyBatis throws
     * TooManyResultsException instead of picking one.
     */
    SaleOrderInfo getModelByPrimaryKey(@Param("orderId") Long value1,
                                       @Param("inspectionId") Long value2);

    SaleOrderInfo getModelBy(SaleOrderInfo pojo);

    List<SaleOrderInfo> getModelByApplyNO(SaleOrderInfo pojo);

    List<SaleOrderInfo> getModelByBillNo(SaleOrderInfo pojo);

    /**
     * The VO is the only argument and has no annotation, so the statement reads its properties by
     * bare name. In getOrderByAccountMonth below, the same type must be reached through the
     * saleOrderInfoVO prefix.
     */
    List<SaleOrderInfo> getList(SaleOrderInfoVO saleOrderInfoVO);

    List<SaleOrderInfo> getOrderByAccountMonth(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);

    List<SaleOrderInfo> getListJoin(SaleOrderInfoVO saleOrderInfoVO);

    SaleOrderInfo getSumJoin(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);

    List<SaleOrderInfo> getListPageJoin(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, Page<Map<String, Object>> page);

    List<SaleOrderInfo> getListPageJoinDlzq(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, Page<Map<String, Object>> page);

    List<SaleOrderInfo> getListPage(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, Page<Map<String, Object>> page);

    SaleOrderInfo getSum(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);

    /**
     * With a primitive int result, a null from the statement makes MyBatis throw a
     * BindingException rather than return zero. getCheck and getCheckBy have the same return type.
     */
    int getCheckByPrimaryKey(@Param("orderId") long value1,
                             @Param("inspectionId") long value2);

    int getCheck(@Param("billNo") String billNo);

    int getCheckBy(SaleOrderInfo pojo);

    List<SaleOrderInfo> getListPageByApplyNo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, Page<Map<String, Object>> page);

    int updateOrderByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);

    int updateOrderStatusByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);

    List<SaleOrderInfo> getListPageJoinRecvAmtDetail(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, Page<Map<String, Object>> page);

    List<SaleOrderInfo> getListByApplyNo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);

    List<SaleAndPurchaseOrderInfo> getListPageJoinPurchaseOrderInfo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, Page<Map<String, Object>> page);

    /**
     * Expects at most one apply number per inspection id: no row gives null, and several rows give
     * TooManyResultsException.
     */
    String getApplyNoByInspectionId(@Param("inspectionId") Long inspectionId);

    List<SaleOrderInfo> getMarketSaleOrderListByApplyNo(@Param("applyNo")String applyNo);

    List<SaleOrderInfo> getSaleOrderListByApplyNo(@Param("applyNo")String applyNo);

    List<SaleOrderInfo> getSaleOrderListByNotifyNo(@Param("notificationNo")String notificationNo);
    /**
     * 账期项目 分页查询销售单列表
     */
    List<ZmSaleOrderInfoRspPO> getListPageSaleOrderInfo(@Param("zmSaleOrderInfoRqePO") ZmSaleOrderInfoRqePO zmSaleOrderInfoRqePO,Page<Map<String, Object>> page);

    /*未开票销售单列表*/
    List<ZmSaleOrderInfoRspPO> getListNoBill(@Param("zmSaleOrderInfoRqePO") ZmSaleOrderInfoRqePO zmSaleOrderInfoRqePO, Page<Map<String, Object>> page);

    List<Long> getInspectionIdByBillNo(@Param("billNo") String billNo);

    int updateStatusByApplyNo(@Param("applyNo") String applyNo,
                             @Param("orderStatus") String orderStatus);

    List<SaleOrderInfo>  getOrderInfoForPay(SaleOrderInfoVO saleOrderInfoVO);

    /**
     * The id list is exposed as payOrderIds and the filter object as saleOrderInfo, so the
     * statement reads both under those names.
     */
    List<SaleOrderInfo>  getOrderInfoByPayOrderId(@Param("payOrderIds") List<Long> payOrderIds,@Param("saleOrderInfo")SaleOrderInfo saleOrderInfo);

    /**
     * One call carries a list of orders under the name list, together with a single pay order id,
     * code, flag and year value for the whole call.
     */
    int updatePayOrderInfo(@Param("list") List<SaleOrderInfo> saleOrderInfoList,@Param("payOrderId") Long payOrderId,
                           @Param("payOrderCode")String payOrderCode,@Param("isPayFlag")String isPayFlag,@Param("payOrderIdYear")Long payOrderIdYear);


    List<ApplySaleOrderInfoRspPO>  getListPageForApply(@Param("saleOrderInfoForApplyVO") SaleOrderInfoForApplyVO saleOrderInfoForApplyVO, Page<Map<String, Object>> page);

    int updateStatusByPrimaryKey(@Param("orderId") long value1,
                                 @Param("inspectionId") long value2,
                                 @Param("orderStatus") String orderStatus);
    List<BusiBackMoneyPO>  getListPageForBackMoney(@Param("notificationNo") String notificationNo, Page<Map<String, Object>> page);

    /** 结算单的回款销售单金额合计 */
    BigDecimal sumForBackMoney(@Param("notificationNo") String notificationNo);

    /**
     * The input list is exposed as list, so a statement that iterates over it must use that
     * collection name.
     */
    List<SaleOrderInfo> getListOrderInfo(@Param("list") List<SaleOrderInfo> saleOrderInfoList);

    List<SaleOrderInfo> getCheckOrderStatus(@Param("saleOrderInfoVO")SaleOrderInfoVO saleOrderInfoVO);

    /**
     * 查询超过结算日期的销售单
     */
    List<SaleOrderInfo> findOutLastPayDateOrder(SaleOrderInfo saleOrderInfo);

    /**
     * 结算日期为空查询超过预设的天数没结算的销售单
     */
    List<SaleOrderInfo> findOutCreateTimeOrder(SaleOrderInfo saleOrderInfo);

    List<SaleOrderInfo> selectByInspectionId(Long inspectionId);

    /** 按 inspectionIds 列表查询 */
    List<SaleOrderInfo> selectByInspectionIds(SaleOrderInfo record);

    List<SaleOrderInfo> getListByPayNos(@Param("list") List<String> paynos);

    int updateByPrimaryKeyByOrderIdAndInspectionId(SaleOrderInfo record);

    /** 按付款申请单号更新非空字段 */
    int updateByPrimaryKeyByPayNo(SaleOrderInfo record);

    /** 按订单和验收单更新尚未关联付款申请单的记录 */
    int updateByPrimaryKeySelectiveByOrderIdAndNoPayNo(SaleOrderInfo record);
}
