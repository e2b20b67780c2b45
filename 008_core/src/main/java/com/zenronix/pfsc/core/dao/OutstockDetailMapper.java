/*
 * Declares MyBatis access to outstock detail rows. It covers CRUD by Long id, a paged list, lists
 * and counts by outstock number, a list filtered by VO, and the inspection ids tied to an outstock
 * number.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.vo.OutstockDetailVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能：出库单明细数据处理接口
 */
@Repository
public interface OutstockDetailMapper {

    int deleteByPrimaryKey(Long id);

    int insert(OutstockDetail record);

    int insertSelective(OutstockDetail record);

    OutstockDetail selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OutstockDetail record);

    int updateByPrimaryKey(OutstockDetail record);

    /**
     * This is the only method here that declares the checked Exception, so callers must handle it.
     */
    List<OutstockDetail> getListPage(@Param("outstockDetail") OutstockDetail outstockDetail,
           @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;


    List<OutstockDetail> selectByCondition(@Param("outstockNo") String outstockNo);

    /**
     * 查询数量/金额
     * @param outstockDetailVO
     * @return
     */
    List<OutstockDetail> selectList(OutstockDetailVO outstockDetailVO);

    Integer getCountByOutstockNo(@Param("outstockNo") String outstockNo);

    /**
     * Returns the ids as a list of Long, one element per row the statement yields.
     */
    List<Long> selectInspectionIdList(@Param("outstockNo") String outstockNo);
}
