/*
 * MyBatis mapper, registered as a Spring repository bean, for outstock detail rows keyed by a Long
 * id. It offers single-row reads and writes, lookups filtered by outstock number that return rows,
 * a count or inspection ids, and two paged list queries. Each int it returns is the affected row
 * count that MyBatis reports for the insert, update or delete.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.dao.vo.OutstockDetailVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OutstockDetailMapper {
    int deleteByPrimaryKey(Long id);

    int insert(OutstockDetail record);

    int insertSelective(OutstockDetail record);

    OutstockDetail selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OutstockDetail record);

    int updateByPrimaryKey(OutstockDetail record);

    /**
     * getListPage and getListByCon take the same three arguments under the same bind names
     * (outstockDetail, page, orderBy), so their mapped SQL reads identical parameters; both
     * declare a checked Exception that callers must catch or rethrow.
     */
    List<OutstockDetail> getListPage(@Param("outstockDetail") OutstockDetail outstockDetail, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;

    List<OutstockDetail> selectByCondition(@Param("outstockNo")String outstockNo);

    List<OutstockDetail> selectList(OutstockDetailVO vo);

    Integer getCountByOutstockNo(@Param("outstockNo")String outstockNo);

    List<Long> selectInspectionIdList(@Param("outstockNo")String outstockNo);

    List<OutstockDetail> getListByCon(@Param("outstockDetail")OutstockDetail outstockDetail, @Param("page")Page<Map<String, Object>> page, @Param("orderBy")String orderBy)throws Exception;



}
