/*
 * Declares the MyBatis mapper for sale item rows, reached through Spring as a repository bean. Its
 * methods cover insert and batch insert, deletes and updates by key or by record or VO, single-row
 * and list lookups, and paged lists that take a Page. They also return sums grouped by order or
 * inspection id as SaleOrderInfo, and run per-application status updates and statistics.
 * SaleItemInfoCreditMapper declares the same methods except getListPage2 and selectByInspectionId.
 * MyBatis binds each interface to its own namespace, so the two sets of statements change
 * independently.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface SaleItemInfoMapper {

    int insert(SaleItemInfo record);

    /**
     * Primitive long key: a null Long from a caller fails on unboxing before the statement runs.
     * The same holds for getModelByPrimaryKey and getCheckByPrimaryKey.
     */
    int deleteByPrimaryKey(long itemId);

    int deleteByPrimaryKeys(int[] itemIds);

    //根据VO类的非空字段作为条件删除记录
    int deleteBy(SaleItemInfo record);

    int updateByPrimaryKey(long itemId);

    int updateByPrimaryKeySelective(SaleItemInfo record);

    /**
     * REQUIRES_NEW makes Spring suspend the caller's transaction and commit or roll back this
     * update on its own, provided the call passes through a Spring transactional proxy. A later
     * failure in the caller then does not undo it.
     */
    @Transactional(propagation= Propagation.REQUIRES_NEW)
    int updateByPrimaryKeyInNewTransaction(SaleItemInfo record);

    //根据条件更新表记录为空的字段不更新
    int updateByCondition(@Param("saleItemInfoVO") SaleItemInfoVO vo, @Param("saleItemInfo") SaleItemInfo record);

    //根据条件撤销钢贸开票明细
    int cancelBillApplyInfo(@Param("saleItemInfoVO") SaleItemInfoVO vo, @Param("saleItemInfo") SaleItemInfo record);

    //根据itemIds获取model
    SaleItemInfo getModelByPrimaryKey(long itemId);

    //根据VO类的非空字段作为条件得到SaleItemInfo
    SaleItemInfo getModelBy(SaleItemInfo vo);

    //得到VO对象
    SaleItemInfoVO selectVO(SaleItemInfoVO vo);

    SaleItemInfoVO selectVOJoinSaleItemApplyInfo(SaleItemInfoVO vo);

    //根据VO类的非空字段作为条件查找列表
    List<SaleItemInfo> getList(SaleItemInfoVO vo);

    List<SaleItemInfo> getListJoin(SaleItemInfoVO vo);//按主表id正向追溯（SaleItemInfo追溯到SaleItemInfo），非按订单号追溯

    //按主表id正向追溯，主表id对应销售申请编号，销售申请编号和申请单编号一一对应
    List<SaleItemInfo> getListJoinSaleItemApplyInfo(SaleItemInfoVO vo);

    //根据VO类的非空字段作为条件查找列表，并按pager进行分页
    List<SaleItemInfo> getListPage(@Param("saleItemInfo") SaleItemInfo vo,@Param("page") Page<Map<String, Object>> page, @Param("orderBy")String orderBy);

    /**
     * Unlike getListPage it takes no orderBy, so any ordering must come from the statement itself.
     */
    List<SaleItemInfo> getListPage2(@Param("saleItemInfo") SaleItemInfo vo,@Param("page") Page<Map<String, Object>> page);

    //查询列表总记录数
    int getCheckByPrimaryKey(long itemId);

    //根据VO类的非空字段作为条件查询列表总记录数
    int getCheckBy(SaleItemInfo vo);

    //批量插入
    void insertBatch(List<SaleItemInfo> list);

    /**
     * Single-row lookup on two boxed keys: null if none matches, and MyBatis throws if several do.
     */
    SaleItemInfo selectByConditions( @Param("inspectionId") Long inspectionId,  @Param("itemNo") Long itemNo );

    int updateByConditions( @Param("taxAmt") BigDecimal taxAmt, @Param("untaxAmt") BigDecimal untaxAmt, @Param("amount") BigDecimal amount, @Param("seq") Long seq );

    /**
     * Primitive int, so a statement yielding no value makes MyBatis throw instead of returning 0.
     */
    int selectCount( SaleItemInfoVO vo );

    List<Long> selectDistinctInspectionId( SaleItemInfoVO vo );

    /**
     * Each grouped result row becomes one SaleOrderInfo.
     */
    List<SaleOrderInfo> selectSumGroupByOrderId( SaleItemInfoVO vo );

    List<SaleOrderInfo> selectSumGroupByInspectionId( SaleItemInfoVO vo );

    List<SaleItemInfoVO> querySaleJoinPurchaseItems( SaleItemInfoVO vo );

    int updateRefundLock( SaleItemInfoVO vo );

    int deleteWithLock( SaleItemInfoVO vo );

    int freshSumForRefund( SaleItemInfoVO vo );

    /**
     * The list reaches the statement as seqs. The result holds one Long per row.
     */
    List<Long> getSupIdBySeqs(@Param("seqs") List<Long> seqs);

    /**
     * 根据条件查询大于0的税率的集合
     * @param saleItemInfoVO
     * @return
     */
    List<SaleItemInfo> getListByTaxRateGreaterThanZero(SaleItemInfoVO saleItemInfoVO);

    /**
     * 根据条件统计大于0的税率的子订单数
     * @param saleItemInfoVO
     * @return
     */
    Integer selectCountByTaxRate(SaleItemInfoVO saleItemInfoVO);

    /**
     * 根据条件查询关联的商品信息
     * @param saleItemInfoVO
     */
    List<SaleItemInfoVO> querySaleJoinOrderItemsPage( @Param("saleItemInfoVO") SaleItemInfoVO saleItemInfoVO, @Param("page") Page<Map<String, Object>> page);

    List<SaleItemInfoVO> querySaleJoinOrderItemList(@Param("saleItemInfoVO") SaleItemInfoVO saleItemInfoVO);

    List<SaleItemInfo> getListContainsItemApplyInfo(SaleItemInfoVO vo);

    int updateByItemApplyInfo(SaleItemInfoVO saleItemInfoVO);

    /**
     * Returns the affected row count, 0 when no row matches applyNo.
     */
    int updateStatusByApplyNo(@Param("applyNo") String applyNo, @Param("itemStatus") String itemStatus);

    /**
     * Single-row Statis result: null when no row, exception when more than one.
     */
    Statis orderStatis(@Param("applyNo") String applyNo);

    List<SaleItemInfo> selectByApplyNoAndOrderId(@Param("applyNo") String applyNo, @Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    //根据申请单编号查出来所有的钢贸订单信息并按orderId分组,方便插入中心订单表
    List<SaleItemInfo> selectGroupOrderByApply(String applyNo);

    /**
     * The Long is passed unwrapped as the only parameter. Returns a list, empty when nothing
     * matches.
     */
    List<SaleItemInfo> selectByInspectionId(Long inspectionId);
}
