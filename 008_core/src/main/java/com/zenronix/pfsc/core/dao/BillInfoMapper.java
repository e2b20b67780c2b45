package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.BillInfo;

import org.springframework.stereotype.Repository;

/**
 * Mapper for bill_info, keyed by billId.
 */
@Repository
public interface BillInfoMapper {
    /**
     * * @Description: 根据主键删除 bill_info表的一条记录
     * * @param billId bill_info表的主键
     * * @return int
     */
    int deleteByPrimaryKey(Long billId);

    /**
     * * @Description: 整条记录插入 bill_info表
     * * @param record bill_info表整条记录对象
     * * @return int
     */
    int insert(BillInfo record);

    /**
     * * @Description: 单独字段插入 bill_info表
     * * @param record bill_info表单独字段对象
     * * @return int
     */
    int insertSelective(BillInfo record);

    /**
     * * @Description: 根据主键查询 bill_info表
     * * @param billId bill_info表主键
     * * @return com.zenronix.pfsc.core.dao.po.BillInfo
     */
    BillInfo selectByPrimaryKey(Long billId);

    /**
     * * @Description: 根据主键更新单独字段 bill_info表
     * * @param record bill_info表单独字段对象
     * * @return int
     */
    int updateByPrimaryKeySelective(BillInfo record);

    /**
     * * @Description:根据主键更新bill_info表
     * * @param record bill_info表整条记录对象
     * * @return int
     */
    int updateByPrimaryKey(BillInfo record);
}
