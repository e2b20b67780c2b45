/*
 * Holds one parsed row of a reconciliation import, with dates kept as raw strings, the amount as
 * BigDecimal and a validation message that is null for valid rows.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ReconcilitionDetailImportRedisAddItemReqBO implements Serializable {
    /**
     * The status is a primitive int, so an unset row reads 0, which the status comment defines as
     * failure.
     */
    private static final long serialVersionUID = -4643454104073968430L;
    /** 供应商名称 **/
    private String supplierName;
    /** 订单号 **/
    private Long orderId;
    /** 业务侧订单号 **/
    private String extOrderId;
    /** 订单结算日期 **/
    private String orderDate;
    /** 出账金额 **/
    private BigDecimal outAmt;
    /** 对账状态  对账状态：1:对账成功  0:对账失败**/
    private int reconcilitionStatus;
    /** 对账日期 **/
    private String reconcilitionDate;
    /** 验证信息 若合法 传递为空{@code null} **/
    private String validateMessage;
}
