/*
 * Lombok @Data generates accessors, equals, hashCode and toString for one invoice application with
 * its amount, codes, invoice time, download path and per-order detail JSON strings.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class PfscInvoiceApplyInfoBO implements Serializable {


    private static final long serialVersionUID = 6034821576642890484L;
    private String applyCode;

    private Date applyTime;

    private String applyUserName;

    private String invoiceTitle;

    private BigDecimal totalAmt;

    private Integer applyOrderType;

    private Integer invoiceType;

    private Integer applyStatus;

    /**
     * Each Integer code above has a matching String field, and nothing in this class derives one
     * from the other or keeps the two in step.
     */
    private String applyOrderTypeStr;

    private String invoiceTypeStr;

    private String applyStatusStr;
    //发票打印时间
    private Date invoiceTime;
    //电子发票下载路径
    private String invoiceUrl;

    private String orderId;
    //单笔查询发票详情时，订单明细信息
    private List<String> orderDetailJsons;
}
