/*
 * Declares MyBatis access for purchase unit rows keyed by a purchase project id, with standard
 * CRUD plus one filtered list lookup.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PurchaseUnitInfoMapper {
    int deleteByPrimaryKey(@Param("purchaseProjectId") Long purchaseProjectId);

    int insert(PurchaseUnitInfo record);

    int insertSelective(PurchaseUnitInfo record);

    PurchaseUnitInfo selectByPrimaryKey(@Param("purchaseProjectId") Long purchaseProjectId);

    int updateByPrimaryKeySelective(PurchaseUnitInfo record);

    int updateByPrimaryKey(PurchaseUnitInfo record);

    /** 自定义方法 */
    List<PurchaseUnitInfo> selectAllBy(@Param("purchaseProjectIds") List<Long> purchaseProjectIds, @Param("saleContactNo") String saleContactNo);
}
