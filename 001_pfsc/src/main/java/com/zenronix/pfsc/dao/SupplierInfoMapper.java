/*
 * Stores supplier rows keyed by a Long supplierId through MyBatis, with insert, full or selective
 * update, delete and lookup by that key.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.SupplierInfo;

import org.springframework.stereotype.Repository;

@Repository
public interface SupplierInfoMapper {
    int deleteByPrimaryKey(Long supplierId);

    int insert(SupplierInfo pojo);

    int insertSelective(SupplierInfo pojo);

    SupplierInfo selectByPrimaryKey(Long supplierId);

    int updateByPrimaryKeySelective(SupplierInfo pojo);

    int updateByPrimaryKey(SupplierInfo pojo);
}
