/*
 * MyBatis mapper, exposed as a Spring repository bean, for outstock info records keyed by a String
 * id. Besides single-row reads and writes it offers paged and unpaged condition queries fed by
 * either an OutstockInfoVO or a QueryOutstockInfoVO. It also has a cancel update, a query
 * returning OutStockWithItemVO rows and a query that returns only inspection ids.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.vo.OutStockWithItemVO;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.core.dao.vo.QueryOutstockInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OutstockInfoMapper {
    int deleteByPrimaryKey(String id);

    int insert(OutstockInfo record);

    int insertSelective(OutstockInfo record);

    OutstockInfo selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(OutstockInfo record);

    int updateByPrimaryKey(OutstockInfo record);

    /**
     * orderBy is passed as a plain string beside the query object and page, which is the only
     * difference in arguments between this method and getOutStockInfoList.
     */
    List<OutstockInfo> getListPage(@Param("queryOutstockInfoVO") QueryOutstockInfoVO queryOutstockInfoVO, @Param("page")Page<Map<String, Object>> page, @Param("orderBy")String orderBy);

    List<OutstockInfo> selectByConditions(@Param("totalNo") String totalNo,@Param("page")Page<Map<String, Object>> page);

    OutstockInfo selectSelective(OutstockInfoVO record);

    List<OutstockInfo> selectByCondition(OutstockInfoVO record);

    int cancelOutstockTotal(OutstockInfoVO record);

    List<OutStockWithItemVO> selectOutStockWithItemCountByCondition(OutstockInfoVO record);

    List<OutstockInfo> getOutStockInfoList(@Param("queryOutstockInfoVO") QueryOutstockInfoVO queryOutstockInfoVO, @Param("page")Page<Map<String, Object>> page);

    List<Long> selectInspectionIdsByCondition(QueryOutstockInfoVO outstockInfoVO);

}
