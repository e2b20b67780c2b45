/*
 * Declares the MyBatis statements that read and write sale order rows, with each row keyed by an
 * orderId and inspectionId pair. Rows can be looked up and changed by that key, by contract number
 * (applyNo), bill number, notification number or a SaleOrderInfoVO filter. Each method name must
 * match a mapped statement id, and each @Param name is the name that statement uses for the
 * argument. Paged queries pass a Page object beside the named filter. getSum and getSumJoin take
 * the same filter type as the list queries but return a single SaleOrderInfo.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.SaleAndPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.po.ZmSaleOrderInfoRqePO;
import com.zenronix.pfsc.core.dao.po.ZmSaleOrderInfoRspPO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SaleOrderInfoMapper {
    int insert(SaleOrderInfo record);
    /**
     * The key pair arrives as boxed Long, so null can reach the statement here. The primitive long
     * used by updateByPrimaryKey and getCheckByPrimaryKey cannot carry null.
     */
    int deleteByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);
    int deleteBy(SaleOrderInfo record);
    /**
     * Only the two key values are passed, so whatever this update sets is fixed inside the mapped
     * statement, and callers cannot supply column values through it.
     */
    int updateByPrimaryKey(@Param("orderId") long orderId,@Param("inspectionId") long inspectionId);
    /**
     * The int result is the number of rows changed, so 0 means no row had this orderId and
     * inspectionId.
     */
    int updateBillNoByPrimaryKey(@Param("orderId") long orderId,@Param("inspectionId") long inspectionId,@Param("billNo") String billNo);
    int updateBillConfirmByBillNo(@Param("billNo")String billNo);
    int updateByPrimaryKeySelective(SaleOrderInfo record);
    int updateByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,@Param("saleOrderInfo") SaleOrderInfo saleOrderInfo);
    int cancelBillApplyInfo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,@Param("saleOrderInfo") SaleOrderInfo saleOrderInfo);
    /**
     * MyBatis returns null for a single-row select that finds nothing, and throws if the key pair
     * matches more than one row.
     */
    SaleOrderInfo getModelByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);
    SaleOrderInfo getModelBy(SaleOrderInfo record);
    /**
     * Unlike getModelBy, these return every matching row as a list, which is empty when none
     * match.
     */
    List<SaleOrderInfo> getModelByApplyNO(SaleOrderInfo record);
    List<SaleOrderInfo> getModelByBillNo(SaleOrderInfo record);
    List<SaleOrderInfo> getList(SaleOrderInfoVO saleOrderInfoVO);
    List<SaleOrderInfo> getOrderByAccountMonth(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);
    List<SaleOrderInfo> getListJoin(SaleOrderInfoVO saleOrderInfoVO);
    /**
     * Returns one object rather than a list, so the statement must yield at most one row.
     */
    SaleOrderInfo getSumJoin(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);
    List<SaleOrderInfo> getListPageJoin(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, Page<Map<String,Object>> page);
    List<SaleOrderInfo> getListPageJoinDlzq(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,Page<Map<String,Object>> page);
    List<SaleOrderInfo> getListPage(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,Page<Map<String,Object>> page);
    SaleOrderInfo getSum(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);
    /**
     * The int here comes from a select rather than a write, unlike the other int-returning methods
     * in this interface.
     */
    int getCheckByPrimaryKey(@Param("orderId") long orderId, @Param("inspectionId") long inspectionId);
    int getCheck(@Param("billNo") String billNo);
    int getCheckBy(SaleOrderInfo record);
    List<SaleOrderInfo> getListPageByApplyNo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,Page<Map<String,Object>> page);
    int updateOrderByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);
    int updateOrderStatusByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO);

    List<SaleOrderInfo> getListPageJoinRecvAmtDetail(
            @Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,
            Page<Map<String, Object>> page);

    /**
     * 查询applyno结果
     * @param saleOrderInfoVO
     */
    List<SaleOrderInfo> getListByApplyNo(@Param("saleOrderInfoVO")SaleOrderInfoVO saleOrderInfoVO);

    /**
     * Rows map to SaleAndPurchaseOrderInfo, not SaleOrderInfo, so this statement needs a different
     * result mapping from the other paged queries.
     */
    List<SaleAndPurchaseOrderInfo> getListPageJoinPurchaseOrderInfo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO,
                                                                    Page<Map<String,Object>> page);

    /**
     * 供前台检验在途模块查询虚拟集中商销售订单
     */
    public List<ZmSaleOrderInfoRspPO> getListPageSaleOrderInfo(@Param("zmSaleOrderInfoRqePO")ZmSaleOrderInfoRqePO zmSaleOrderInfoRqePO, Page<Map<String,Object>> page);
    /**
     * 供前台查询未生成账单的虚拟集中采购订单列表
     */
    public List<ZmSaleOrderInfoRspPO> getListNoBill(@Param("zmSaleOrderInfoRqePO")ZmSaleOrderInfoRqePO zmSaleOrderInfoRqePO,Page<Map<String,Object>> page);
    /**
     * 根据inspectionId获取applyNo
     * @param inspectionId
     */
    String getApplyNoByInspectionId(@Param("inspectionId")Long inspectionId);
    /**
     * 根据applyNo查询
     * @param applyNo
     */
    public List<SaleOrderInfo> getMarketSaleOrderListByApplyNo(@Param("applyNo")String applyNo);

    /**
     * 查询与此购销合同号相关的所有业务单
     * @param applyNo
     */
    List<SaleOrderInfo> getSaleOrderListByApplyNo(@Param("applyNo")String applyNo);

    /**
     * 查询与此入库单号相关的所有业务单
     * @param notifyNo
     */
    List<SaleOrderInfo> getSaleOrderListByNotifyNo(@Param("notificationNo")String notifyNo);

    /**
     * A bill number can match several rows, so the ids come back as a list, which is empty when
     * nothing matches.
     */
    public List<Long> getInspectionIdByBillNo(@Param("billNo")String billNo);

    /**
     * 根据合同号修改订单状态
     * @param applyNo
     * @param orderStatus
     */
    int updateStatusByApplyNo(@Param("applyNo")String applyNo,@Param("orderStatus")String orderStatus);
}
