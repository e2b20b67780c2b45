/*
 * Holds paged search criteria for reconciliation records: order, supplier and contract
 * identifiers, start and end date pairs for settlement and reconciliation, a status code, a result
 * tab and a version; paging comes from the inherited base.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 查询-支持分页
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class ReconciliationReqBo extends PfscReqPageBaseBO {
    /**
     * Because equality includes the superclass, two requests with the same filters but different
     * paging fields compare unequal.
     */
    private static final long serialVersionUID = 6851226946057290165L;
    /**
     * 电商系统订单号（主订单号）
     */
    private String orderId;
    /**
     * 业务侧订单号
     */
    private String extOrderId;
    /**
     * 供应商编号
     */
    private Integer supplierNo;
    /**
     * 商务合同编号
     */
    private String notificationNo;
    /**
     * 订单结算日期(起)
     */
    private Date orderDateStart;
    /**
     * 订单结算日期(止)
     */
    private Date orderDateEnd;
    /**
     * 对账状态（0：未对账；1：对账成功；2：对账失败）
     */
    private Integer reconciliationStatus;
    /**
     * 对账日期(起)
     */
    private Date reconciliationDateStart;
    /**
     * 对账日期(止)
     */
    private Date reconciliationrDateEnd;
    /**
     * 当前查询result
     */
    private Integer tabId;
    /**
     *版本号
     */
    private Integer versionNo;

}
