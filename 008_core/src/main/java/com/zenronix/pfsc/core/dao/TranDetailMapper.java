/*
 * Declares the MyBatis statements for account transaction detail rows. They cover primary-key
 * CRUD, a lookup by business type and service number, a count and a row query over TranDetailExt,
 * and a management page query with a matching BigDecimal sum. Further statements support matching
 * local records against bank transaction data. linkBusiSSn and insertPingAnHis each ask Spring for
 * a new transaction, so their writes commit or roll back apart from the caller's.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.bo.TranDetailExt;
import com.zenronix.pfsc.core.dao.po.TranDetail;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TranDetailMapper {
    int deleteByPrimaryKey(Long id);
    int insert(TranDetail record);
    int insertSelective(TranDetail record);
    TranDetail selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(TranDetail record);
    int updateByPrimaryKey(TranDetail record);

    /**
     * Returns every row for the pair, and the list is empty when none match.
     */
    List<TranDetail> selectByBusiTypeAndServiceNo(@Param("businessType")String businessType, @Param("serviceNo") String serviceNo);

    /**
     * selectForCount and queryPageSelective take the same filter type, one giving a total and the
     * other the matching rows.
     */
    int selectForCount(TranDetailExt tranDetail);
    List<TranDetailExt> queryPageSelective(TranDetailExt tranDetail );

    /**
     * 单独根据主子账户流水业务号查询（用来和平安银行的流水数据比对）
     * 根据账期时间查询
     * @param paramMap mainAcctNo(主账户号码),region（主账户开户机构）,accountDate(账期时间)
     *
     */
    List<TranDetail> txnlistForChecking(Map<String,Object> paramMap);
    /**
     * 根据查询出来的账户对账结果，批量更新主子账户流水业务号
     * @param tranDetail 主子账户流水业务号状态更新器
     * @return >0成功,<=0不成功
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int linkBusiSSn(TranDetail tranDetail);

    /**
     * 记录平安银行记录的历史流水
     * @param record
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int insertPingAnHis(TranDetail record);

    /**
     * Unlike the other paged queries, the Page here is bound by name as page.
     * selectManageTranDetailSum binds its filter under the same tranDetailExt name.
     */
    List<TranDetail> selectManageTranDetailPageList(@Param("tranDetailExt") TranDetailExt tranDetailExt,
                                                    @Param("page") Page<Map<String, Object>> page);

    BigDecimal selectManageTranDetailSum(@Param("tranDetailExt") TranDetailExt tranDetailExt);
}
