/*
 * Declares the MyBatis statements for stock detail rows. Besides the usual primary-key insert,
 * select and update set, there is a remaining-quantity update and a lookup by inspection id and
 * item number.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.core.dao.vo.StocksDetailVO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StocksDetailMapper {
    int deleteByPrimaryKey(Long id);

    int insert(StocksDetail record);

    int insertSelective(StocksDetail record);

    StocksDetail selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(StocksDetail record);

    int updateByPrimaryKey(StocksDetail record);


    /**
     * Takes a StocksDetailVO rather than the StocksDetail record, so the statement reads its
     * values from the VO's fields.
     */
    int updateRemainQuantity(StocksDetailVO record);

    /**
     * Returns null when no row has this pair, and MyBatis throws if more than one does.
     */
    StocksDetail selectByConditions(@Param("inspectionId") Long inspectionId,
                                   @Param("itemNo") Long itemNo);
}
