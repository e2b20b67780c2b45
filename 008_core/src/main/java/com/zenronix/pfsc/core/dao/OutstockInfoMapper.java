/*
 * Declares MyBatis access to outstock records. It covers CRUD by String id, paged lists by a query
 * VO or a total number, lookups and lists by an OutstockInfoVO, cancellation by total, counts with
 * items, and inspection ids.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.core.dao.vo.OutStockWithItemVO;
import com.zenronix.pfsc.core.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.core.dao.vo.QueryOutstockInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能：出库单数据处理接口
 */
@Repository
public interface OutstockInfoMapper {

    int deleteByPrimaryKey(String id);

    int insert(OutstockInfo record);

    int insertSelective(OutstockInfo record);

    OutstockInfo selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(OutstockInfo record);

    int updateByPrimaryKey(OutstockInfo record);

    List<OutstockInfo> getListPage(@Param("queryOutstockInfoVO") QueryOutstockInfoVO queryOutstockInfoVO, 
    		@Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * The Java parameter outstockTotalNo is bound under the name totalNo, and the statement must
     * use that name.
     */
    List<OutstockInfo> selectByConditions(@Param("totalNo") String outstockTotalNo, @Param("page") Page<Map<String, Object>> page);

    /**
     * 按出库单号查询出库单数据
     * @param outstockInfoVO
     * @return
     */
    OutstockInfo selectSelective(OutstockInfoVO outstockInfoVO);

    /**
     * 按出库总账单号查询出库明细
     * @param outstockInfoVO
     * @return
     */
    List<OutstockInfo> selectByCondition(OutstockInfoVO outstockInfoVO);

    /**
     * Returns the affected row count, which tells callers how many rows the cancel touched.
     */
    int cancelOutstockTotal(OutstockInfoVO outstockInfoVO);

    List<OutStockWithItemVO> selectOutStockWithItemCountByCondition(OutstockInfoVO outstockInfoVO);
    
    /**
     * Binds its filter as queryOutstockInfoVO, the same as getListPage, but takes no order-by
     * argument.
     */
    List<OutstockInfo> getOutStockInfoList(@Param("queryOutstockInfoVO") QueryOutstockInfoVO queryOutstockInfoVO, 
    		@Param("page") Page<Map<String, Object>> page);

    List<Long> selectInspectionIdsByCondition(QueryOutstockInfoVO queryOutstockInfoVO);
}
