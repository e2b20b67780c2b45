/*
 * Extends the purchase-order record with extra fields: date and amount bounds, lists of sources,
 * codes, IDs and order records, and a few single values. Lombok's @Data generates accessors, and
 * equals/hashCode also compare the inherited fields because callSuper is true.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@EqualsAndHashCode(callSuper=true)
@Data
public class PayPurchaseOrderInfoVO extends PayPurchaseOrderInfo {
    /**
     * No code here checks that a start date is not after its end date, or that the minimum amount
     * is not above the maximum.
     */
    private Date orderDateStart;//采购日期
    private Date orderDateEnd;//采购日期

    private Date recvDateStart;//签收时间
    private Date recvDateEnd;//签收时间

    private Long excludeOrg;//排除组织

    private List<String> sourceList;//来源多选

    private BigDecimal minOrderAmt;//最小采购金额
    private BigDecimal maxOrderAmt;//最大采购金额
    private Long professionalDepartId;
    private Long serviceDepartId;
    private String purchaseSaleType;
    private List<Long> inspectionIds;
    private String orderStatus2;
    private String plaAgreementCodeIsNull;

    private BigDecimal payAmtEnd;
    private String isPayFlag;
    private BigDecimal payAmtStart;
    /**
     * Holds whole parent-type records, so one instance can carry a batch of other orders.
     */
    private List<PayPurchaseOrderInfo> payPurchaseOrderInfos;
    private List<String> orderCodes;
    private String busiModel;
    /** 交易服务费缴费单ID（销售订单上） */
    private Long payOrderId;
}
