/*
 * MyBatis mapper, as a Spring repository bean, for outstock total records keyed by a String id,
 * with single-row reads and writes, a lookup by OutstockTotalVO and two paged lists.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.dao.vo.OutstockTotalVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OutstockTotalMapper {
    int deleteByPrimaryKey(String id);

    int insert(OutstockTotal record);

    int insertSelective(OutstockTotal record);

    OutstockTotal selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(OutstockTotal record);

    int updateByPrimaryKey(OutstockTotal record);

    List<OutstockTotal> getListPage(@Param("outstockTotalVO") OutstockTotalVO outstockTotalVO, @Param("page")Page<Map<String, Object>> page);

    OutstockTotal selectSelective(OutstockTotalVO record);

    /**
     * Uses the same outstockTotalVO and page bindings as getListPage but maps each row to
     * OutstockTotalVO instead of OutstockTotal.
     */
    List<OutstockTotalVO> getListPageExt(@Param("outstockTotalVO") OutstockTotalVO outstockTotalVO, @Param("page")Page<Map<String, Object>> page);
}
