/*
 * Carries one after-sale processing record that links an instruction, a service order, an
 * inspection, a purchase order and a sale order by ID; Lombok's @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * <pre>
 * 备注：售后处理
 * </pre>
 */
@Data
public class AfterSale {
    private Long seq;
    private Long reqSeq; //执行指令（REQ）的seq
    private Long orderId; //ALM服务订单seq
    private Long inspectionId;//ALM验收单ID
    private Long purchaseOrderId; //采购单ID
    private Long saleOrderId; //销售单ID
    private String messageType;
    private String processType;
    private String remark;
    private String processStatus;
    private String processRemark;
    private Date createDate;
    private Date updateDate;
    /**
     * Two staged amounts are kept for the purchase order and two for the sale order; BigDecimal
     * keeps these decimal money values exact.
     */
    private BigDecimal purchaseOrderAmt1;//暂存金额1
    private BigDecimal purchaseOrderAmt2;//暂存金额2
    private BigDecimal saleOrderAmt1;//暂存金额1
    private BigDecimal saleOrderAmt2;//暂存金额2

}
