package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.SupplierInfo;

import org.springframework.stereotype.Repository;

/**
 * Mapper for supplier rows keyed by a Long id.
 */
@Repository
public interface SupplierInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(SupplierInfo record);

    int insertSelective(SupplierInfo record);

    SupplierInfo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SupplierInfo record);

    int updateByPrimaryKey(SupplierInfo record);
}
