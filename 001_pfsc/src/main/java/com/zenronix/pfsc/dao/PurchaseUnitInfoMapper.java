/*
 * MyBatis mapper for purchase unit records keyed by purchase project id, with single-row insert,
 * read, update and delete plus a list lookup by several project ids and a sale contact number.
 */
package com.zenronix.pfsc.dao;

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

    List<PurchaseUnitInfo> selectAllBy(@Param("purchaseProjectIds") List<Long> purchaseProjectIds,@Param("saleContactNo") String saleContactNo);

}
