/*
 * Declares MyBatis CRUD for outstock total records keyed by a String id, plus a single lookup by
 * VO and two paged lists by VO.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.OutstockTotal;
import com.zenronix.pfsc.core.dao.vo.OutstockTotalVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 出入库总账单
 */
@Repository
public interface OutstockTotalMapper {

    int deleteByPrimaryKey(String id);

    int insert(OutstockTotal record);

    int insertSelective(OutstockTotal record);

    OutstockTotal selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(OutstockTotal record);

    int updateByPrimaryKey(OutstockTotal record);

    List<OutstockTotal> getListPage(@Param("outstockTotalVO") OutstockTotalVO vo, @Param("page") Page<Map<String, Object>> page);

    /**
     * Returns one row; if the VO's filter matches several rows, MyBatis throws.
     */
    OutstockTotal selectSelective(OutstockTotalVO outstockTotalVO);
    
    /**
     * Takes the same arguments as getListPage but maps rows to OutstockTotalVO rather than
     * OutstockTotal.
     */
    List<OutstockTotalVO> getListPageExt(@Param("outstockTotalVO") OutstockTotalVO vo, @Param("page") Page<Map<String, Object>> page);

}
