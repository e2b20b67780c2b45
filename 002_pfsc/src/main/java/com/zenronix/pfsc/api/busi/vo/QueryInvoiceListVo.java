/*
 * Carries one row of an invoice-application list as a serializable bean whose accessors Lombok's
 * @Data generates. Each row holds order numbers, parties, amounts and booking, confirmation and
 * application times.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class QueryInvoiceListVo implements Serializable {


    private String orderid ;/** 结算单号 */
    private String orderid1 ;/** 唯品采购单号 */
    /**
     * This purchase order number is a BigDecimal, unlike the String order numbers above it.
     */
    private BigDecimal jdOrderId ;/** 京东采购单号 */
    private String companyName ;/** 采购法人 */
    private String deptName ;/** 部门名称 */
    private String supplierName ;/** 供应商名称 */
    private BigDecimal realMoney ;/** 结算金额 */
    private BigDecimal billMoney ;/** 账期应收金额 */
    private BigDecimal postSaleMoney ;/** 售后金额 */
    private Date bookTime ;/** 记账时间 */
    private String settleCode ;/** BA财务公司结算单号 */
    private String applyStatus ;/** 开票申请状态 */
    /**
     * Because the name starts with a capital letter, Lombok's accessors are getConfirmDate and
     * setConfirmDate.
     */
    private Date ConfirmDate ;/** 确认时间 */
    private Date beApplyInvoiceTime ;/** 开票申请时间 */

}
