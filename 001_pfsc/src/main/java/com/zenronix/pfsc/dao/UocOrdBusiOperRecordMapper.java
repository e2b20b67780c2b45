/*
 * Data-access interface for order business operation records: insert one record, or list records
 * matching a filter record.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.UocOrdBusiOperRecord;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description:订单业务操作记录接口
 */
@Repository
public interface UocOrdBusiOperRecordMapper {

    int insertSelective(UocOrdBusiOperRecord record);

    List<UocOrdBusiOperRecord> getList(UocOrdBusiOperRecord record);
}
