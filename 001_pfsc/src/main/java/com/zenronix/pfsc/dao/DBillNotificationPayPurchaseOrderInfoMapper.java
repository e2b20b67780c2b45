package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.DBillNotificationPayPurchaseOrderInfoPO;

import org.springframework.stereotype.Repository;

/**
 * @Description:开票通知-采购订单接口
 */
@Repository
public interface DBillNotificationPayPurchaseOrderInfoMapper {

    /** 按通知单号、订单和验收单更新已开票/未开票金额 */
    int updateInvoiceAmt(DBillNotificationPayPurchaseOrderInfoPO record);
}
