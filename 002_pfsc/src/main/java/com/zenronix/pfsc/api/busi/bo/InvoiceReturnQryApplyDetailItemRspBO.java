/*
 * Groups three invoice views for one return detail line: the original, the red and the blue
 * invoice, each held in the nested InvoiceReturnQryInvoiceDetailRspBO. Lombok @Data generates
 * accessors, equals, hashCode and toString for both classes. The nested type is a non-static inner
 * class, so it can only be created through an enclosing item object (item.new
 * InvoiceReturnQryInvoiceDetailRspBO()), and it keeps a reference to that item.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 发票退回申请详情：一条退回明细对应的原发票、红字发票和蓝字发票
 */
@Data
public class InvoiceReturnQryApplyDetailItemRspBO implements Serializable {
    /**
     * Each of the three invoice fields stays null until set, and nothing here requires all three
     * to be present or to differ.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 原发票
     */
    private InvoiceReturnQryInvoiceDetailRspBO originInvoiceDetailRspBO;
    /**
     * 红字发票
     */
    private InvoiceReturnQryInvoiceDetailRspBO redInvoiceDetailRspBO;
    /**
     * 蓝字发票
     */
    private InvoiceReturnQryInvoiceDetailRspBO blueInvoiceDetailRspBO;

    /**
     * 发票信息（由申请和发票关联查询结果复制而来）
     */
    @Data
    public class InvoiceReturnQryInvoiceDetailRspBO implements Serializable {
        /**
         * Fields mirror the invoice record they are filled from: amounts are BigDecimal, and type,
         * class and status codes each have a matching Descr field with their display text.
         */
        private static final long serialVersionUID = 1L;
        /**
         * 发票号码
         */
        private String invoiceNo;
        /**
         * 发票代码
         */
        private String invoiceCode;
        /**
         * 开票日期
         */
        private Date invoiceDate;
        /**
         * 不含税金额
         */
        private BigDecimal untaxAmt;
        /**
         * 税额
         */
        private BigDecimal taxAmt;
        /**
         * 价税合计
         */
        private BigDecimal amt;
        /**
         * 申请单号
         */
        private String applyNo;
        /**
         * 纳税人识别号
         */
        private String taxNo;
        /**
         * 发票抬头
         */
        private String invoceName;
        /**
         * 发票类型
         */
        private String invoiceType;
        /**
         * 发票类型描述
         */
        private String invoiceTypeDescr;
        /**
         * 发票分类
         */
        private String invoiceClasses;
        /**
         * 发票分类描述
         */
        private String invoiceClassesDescr;
        /**
         * 发票状态
         */
        private String invoiceStatus;
        /**
         * 发票状态描述
         */
        private String invoiceStatusDescr;
        /**
         * 电子发票文件名
         */
        private String electronicInvoiceName;
        /**
         * 电子发票地址
         */
        private String invoiceUrl;
    }
}
