/*
 * Extends BillNotificationInfo with a string list and two string flags, and holds data only.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper makes equals and hashCode also compare the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BillNotificationInfoVO extends BillNotificationInfo {
    //问题号数组
    private List<String> notificationNos;
    //发票结果为空标识
    private String invoiceResultNull;
    //付款申请单汇总明细结果标识
    private String sumPayItemAmountFlag;
}
