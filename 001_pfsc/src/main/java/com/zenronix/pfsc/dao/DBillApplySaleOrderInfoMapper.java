/*
 * Data-access interface for the sale-order snapshot of an invoice application: batch-insert the
 * snapshot rows, then read them back as SaleOrderInfo by the applyNo bound by name.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.DBillApplySaleOrderInfoPO;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * @Description:开票申请-销售订单快照接口
 */
@Repository
public interface DBillApplySaleOrderInfoMapper {

    int insertBatch(List<DBillApplySaleOrderInfoPO> list);

    /** 查询开票申请单快照中的销售订单 */
    List<SaleOrderInfo> getSaleOrderListByApplyNo(@Param("applyNo") String applyNo);
}
