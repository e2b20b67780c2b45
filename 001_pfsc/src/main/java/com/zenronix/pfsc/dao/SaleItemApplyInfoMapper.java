/*
 * Declares the MyBatis mapper for sale item application rows, reached through Spring as a
 * repository bean. It inserts rows, reads a grouped amount and quantity, and runs a conditional
 * update and joined queries, each driven by a SaleItemApplyInfoVO named saleItemApplyInfoVO.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.SaleItemApplyInfo;
import com.zenronix.pfsc.core.dao.vo.SaleItemApplyInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * @Description:商品销售申请信息接口
 */
@Repository
public interface SaleItemApplyInfoMapper {

    int insert(SaleItemApplyInfo saleItemApplyInfo);

    int insertSelective(SaleItemApplyInfo saleItemApplyInfo);

    /**
     * Single-row result: null if nothing matches, and MyBatis throws if the grouping yields more
     * than one row.
     */
    SaleItemApplyInfo selectAmtAndQuantityGroupBySeq(SaleItemApplyInfo saleItemApplyInfo);

    //根据条件更新商品销售申请信息
    int updateByVO(@Param("saleItemApplyInfoVO")SaleItemApplyInfoVO saleItemApplyInfoVO);

    //关联主表查询主子表信息
    List<SaleItemApplyInfoVO> selectJoinByConditions(@Param("saleItemApplyInfoVO")SaleItemApplyInfoVO saleItemApplyInfoVO);

    List<SaleItemApplyInfoVO> selectApplyNoJoinByConditions(@Param("saleItemApplyInfoVO")SaleItemApplyInfoVO saleItemApplyInfoVO);
}
