/*
 * Reads and writes stock detail rows keyed by a Long stockId through MyBatis. It also offers a
 * remaining-quantity update driven by StocksDetailVO and single-row lookups by inspection and
 * item, or by unit price and SKU.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.dao.vo.StocksDetailVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StocksDetailMapper {
    int deleteByPrimaryKey(Long stockId);

    int insert(StocksDetail pojo);

    int insertSelective(StocksDetail pojo);

    StocksDetail selectByPrimaryKey(Long stockId);

    int updateByPrimaryKeySelective(StocksDetail pojo);

    int updateByPrimaryKey(StocksDetail pojo);

    int updateRemainQuantity(StocksDetailVO stocksDetailVO);

    /**
     * Returns one row for the inspectionId and itemNo pair. It gives null when none matches, and
     * MyBatis throws TooManyResultsException when several do.
     */
    StocksDetail selectByConditions(@Param("inspectionId") Long inspectionId,
                                    @Param("itemNo") Long itemNo);

    /**
     * The same single-row rule applies: two stock rows sharing this price and SKU make the call
     * throw.
     */
    StocksDetail selectBypurchaseUnitPriceSkuId(@Param("purchaseUnitPrice") BigDecimal purchaseUnitPrice, @Param("skuId") Long skuId);

    List<StocksDetail> getListPage(@Param("stocksDetailVO") StocksDetailVO stocksDetailVO,
                                   @Param("page") Page<Map<String, Object>> page);
}
