/*
 * MyBatis mapper for reconciliation history rows grouped by version number. Besides primary-key
 * CRUD and condition-driven reads, it offers two families of per-version steps named for
 * agreement, disagreement, non-acceptance and after-sale, each taking a caller-given status and
 * reconciliation status. One family also passes operator, purchase number, order conditions,
 * business mode and purchaser id. The other takes only the version and the statuses. Writes return
 * the affected row count reported by MyBatis.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.dao.po.ReconcilitionHis;
import com.zenronix.pfsc.core.dao.po.ReconcilitionSubmitInvoicePO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ReconcilitionHisMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ReconcilitionHis record);

    int insertSelective(ReconcilitionHis record);

    ReconcilitionHis selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ReconcilitionHis record);

    int updateByPrimaryKey(ReconcilitionHis record);

    /**
     * Condition and page are both named, so the statement reads filter fields through condition
     * and paging values through page.
     */
    List<ReconcilitionHis> getPageListByCondition (@Param("condition") ReconciliationReqBo condition, @Param("page") Page<Map<String, Object>> page);

    List<ReconcilitionHis> getHisByCondition (@Param("condition")ReconciliationReqBo condition);

    List<ReconcilitionHis> selectByVersionNo(Integer versionNo);

    /**
     * Whatever the Java parameter names are, the statement sees the third argument as rstatus and
     * the order list as contions; the remaining named values carry operator and scope.
     */
    int insertAccountAgreement(@Param("version")Integer version,@Param("status") String status, @Param("rstatus")String rsatus, @Param("username") String username,@Param("purchaseNo")Long purchaseNo,@Param("contions") List<QueryPayPurchaseOrderInfoReqBO> condition, @Param("busiModel")String busiModel,@Param("purchaserId")Long purchaserId);

    int insertAccountDisagreement(@Param("version")Integer version,@Param("status") String status, @Param("rstatus")String rsatus, @Param("username") String username,@Param("purchaseNo")Long purchaseNo,@Param("contions") List<QueryPayPurchaseOrderInfoReqBO> condition, @Param("busiModel")String busiModel,@Param("purchaserId")Long purchaserId);

    /**
     * Same shape as the agreement insert, plus an integer exposed to the statement as flag; the
     * order list is again bound as contions.
     */
    int insertAccountByJD(@Param("version")Integer version,@Param("status") String status, @Param("rstatus")String rsatus, @Param("username") String username,@Param("flag") Integer flag,@Param("purchaseNo")Long purchaseNo,@Param("contions") List<QueryPayPurchaseOrderInfoReqBO> contion, @Param("busiModel")String busiModel,@Param("purchaserId")Long purchaserId);

    /**
     * Reads history rows using only version, rstatus, purchase number, order list and business
     * mode; unlike the writes beside it, it takes no operator, status or purchaser id.
     */
    List<ReconcilitionHis> selectNonacceptance(@Param("version")Integer version,@Param("rstatus")String rstatus,@Param("purchaseNo")Long purchaseNo,@Param("contions") List<QueryPayPurchaseOrderInfoReqBO> condition, @Param("busiModel")String busiModel);

    /**
     * Unlike the agreement and disagreement inserts, this insert receives no order list, only
     * version, statuses, operator, purchase number, business mode and purchaser id.
     */
    int insertAftersale(@Param("version")Integer version,@Param("status") String status, @Param("rstatus")String rsatus, @Param("username") String username,@Param("purchaseNo")Long purchaseNo, @Param("busiModel")String busiModel,@Param("purchaserId")Long purchaserId);

    /**
     * The scoped update pair takes the insert pair's arguments minus the order list.
     */
    int updateAccountAgreement(@Param("version")Integer version,@Param("status") String status, @Param("rstatus")String rsatus, @Param("username") String username,@Param("purchaseNo")Long purchaseNo, @Param("busiModel")String busiModel,@Param("purchaserId")Long purchaserId);

    int updateAccountDisagreement(@Param("version")Integer version,@Param("status") String status, @Param("rstatus")String rsatus, @Param("username") String username,@Param("purchaseNo")Long purchaseNo, @Param("busiModel")String busiModel,@Param("purchaserId")Long purchaserId);

    /**
     * Returns a single object, so the statement must match at most one row for a version and
     * status; more rows make MyBatis throw TooManyResultsException, and no row gives null.
     */
    ReconcilitionSubmitInvoicePO selectAccount(@Param("version")Integer version,@Param("status") String status);

    /**
     * Supplier numbers come back as Integer values, one per result row.
     */
    List<Integer> selectSupplierNo(@Param("version")Integer version);

    /**
     * The single unannotated List argument is visible to the statement under MyBatis's default
     * name list (also collection).
     */
    int insertReconcilitionHisList(List<ReconcilitionHis> reconcilitionHisList);

    /**
     * Returns one int computed from the order conditions, not the matching rows.
     */
    int selectByOrderIds(@Param("condition")List<QueryPayPurchaseOrderInfoReqBO> condition);

    // 以下为不带操作人、采购方和业务模式的对账入口 (按版本号对全部对账数据)

    int insertAccountAgreement(@Param("version") Integer version, @Param("status") String status, @Param("rstatus") String rstatus);

    /**
     * Version-wide counterpart of the scoped disagreement insert; here the Java name and the
     * statement name of the third argument are both rstatus.
     */
    int insertAccountDisagreement(@Param("version") Integer version, @Param("status") String status, @Param("rstatus") String rstatus);

    /**
     * Version-wide read keyed only by version and reconciliation status.
     */
    List<ReconcilitionHis> selectNonacceptance(@Param("version") Integer version, @Param("rstatus") String rstatus);

    int insertAftersale(@Param("version") Integer version, @Param("status") String status, @Param("rstatus") String rstatus);

    /**
     * The version-wide updates take the same three values as the version-wide inserts; no
     * purchase, operator or order filter is passed to the statement.
     */
    int updateAccountAgreement(@Param("version") Integer version, @Param("status") String status, @Param("rstatus") String rstatus);

    int updateAccountDisagreement(@Param("version") Integer version, @Param("status") String status, @Param("rstatus") String rstatus);

    /** 将该版本中未验收(无对应采购订单)的对账记录更新为给定状态 */
    int updateNonacceptance(@Param("version") Integer version, @Param("rstatus") String rstatus);

    /** 将该版本中订单处于售后状态的对账记录更新为给定状态 */
    int updateAftersale(@Param("version") Integer version, @Param("status") String status, @Param("rstatus") String rstatus);
}
