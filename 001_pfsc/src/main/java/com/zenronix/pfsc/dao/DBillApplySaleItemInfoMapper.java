/*
 * Data-access interface that writes the sale-item snapshot rows of an invoice application in one
 * batch insert.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.DBillApplySaleItemInfoPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description:开票申请-销售明细快照接口
 */
@Repository
public interface DBillApplySaleItemInfoMapper {

    int insertBatch(List<DBillApplySaleItemInfoPO> list);
}
