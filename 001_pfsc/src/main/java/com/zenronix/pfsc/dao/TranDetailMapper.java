/*
 * Stores transaction detail rows keyed by a Long id through MyBatis. It offers lookups by business
 * type and service number, count and list queries over TranDetailExt, a Map-driven query, two
 * writes in their own Spring transactions, and a paged list with a matching BigDecimal sum.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.bo.TranDetailExt;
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

    List<TranDetail> selectByBusiTypeAndServiceNo( @Param("businessType")String businessType,
                                                   @Param("serviceNo") String serviceNo);






    int selectForCount(TranDetailExt tranDetailExt);

    List<TranDetailExt> queryPageSelective(TranDetailExt tranDetailExt);

    /**
     * The Map is the only argument, so the statement reads its keys by bare name. A key the
     * statement uses but the map lacks resolves to null.
     */
    List<TranDetail> txnlistForChecking(Map<String,Object> txnlistRequest);


    /**
     * REQUIRES_NEW commits this write apart from any caller transaction, so a later rollback by
     * the caller does not undo it. The insert below has the same setting.
     */
    @Transactional(propagation= Propagation.REQUIRES_NEW)
    int linkBusiSSn(TranDetail tranDetail);


    @Transactional(propagation= Propagation.REQUIRES_NEW)
    int insertPingAnHis(TranDetail tranDetail);

    List<TranDetail> selectManageTranDetailPageList(@Param("tranDetailExt") TranDetailExt tranDetailExt, @Param("page") Page<Map<String, Object>> page);

    BigDecimal selectManageTranDetailSum(@Param("tranDetailExt") TranDetailExt tranDetailExt);

}
