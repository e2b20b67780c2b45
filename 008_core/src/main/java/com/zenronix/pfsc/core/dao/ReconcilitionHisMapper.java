/*
 * Declares MyBatis access for reconciliation history rows. Beyond id-based CRUD and condition
 * queries over ReconciliationReqBo, it has insert and update statements per outcome (agreement,
 * disagreement, nonacceptance and aftersale), each keyed by a version number plus status values.
 * It also looks up the account summary and supplier numbers for a version.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.core.dao.po.ReconcilitionHis;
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
     * The request is bound as condition, so fields are read as condition.field; getHisByCondition
     * is the unpaged counterpart.
     */
    List<ReconcilitionHis> getPageListByCondition(@Param("condition") ReconciliationReqBo reconciliationReqBo,@Param("page") Page<Map<String, Object>> page);

    List<ReconcilitionHis> getHisByCondition(@Param("condition") ReconciliationReqBo reconciliationReqBo);

    List<ReconcilitionHis>  selectByVersionNo(Integer versionOld);

    /*
     * 对账记录中的订单号 同意时插入记录表
     */
    int insertAccountAgreement(@Param("version") Integer versionOld,@Param("status") String status, @Param("rstatus") String rstatus);
    /*
     * 对账记录中的订单号 不同意时插入记录表
     */
    int insertAccountDisagreement(@Param("version") Integer versionOld,@Param("status") String status, @Param("rstatus") String rstatus);
    /**
     * The Java parameter status is bound as rstatus here, so the statement sees it only under that
     * name.
     */
    List<ReconcilitionHis> selectNonacceptance(@Param("version") Integer versionOld, @Param("rstatus") String status);

    /**
     * As in the other version-keyed methods, the Java parameter versionOld reaches the statement
     * under the name version.
     */
    int insertAftersale(@Param("version") Integer versionOld, @Param("status") String status, @Param("rstatus") String rstatus);

    int updateAccountAgreement(@Param("version") Integer versionOld, @Param("status") String status, @Param("rstatus") String rstatus);

    int updateAccountDisagreement(@Param("version") Integer versionOld, @Param("status") String status, @Param("rstatus") String rstatus);

    /**
     * Unlike the other update methods, this takes only version and rstatus, with no status.
     */
    int updateNonacceptance(@Param("version") Integer versionOld, @Param("rstatus") String rstatus);

    int updateAftersale(@Param("version") Integer versionOld, @Param("status") String status, @Param("rstatus") String rstatus);

    /**
     * Returns a single ReconcilitionSubmitInvoicePO, so MyBatis throws if more than one row
     * matches.
     */
    ReconcilitionSubmitInvoicePO selectAccount(@Param("version") Integer versionOld, @Param("status") String status);

    List<Integer> selectSupplierNo(@Param("version") Integer versionOld);

    int insertReconcilitionHisList(List<ReconcilitionHis> reconcilitionHisList);
}
