/*
 * Data-access interface for attachment records: one insert and one primary-key update, both taking
 * an Accessory.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.Accessory;

import org.springframework.stereotype.Repository;

/**
 * @Description:附件接口
 */
@Repository
public interface AccessoryMapper {

    /** 插入非空字段, 回填自增主键 id */
    int insertSelective(Accessory record);

    int updateByPrimaryKeySelective(Accessory record);
}
