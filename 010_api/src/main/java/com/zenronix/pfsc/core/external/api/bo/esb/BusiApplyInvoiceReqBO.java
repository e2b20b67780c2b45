package com.zenronix.pfsc.core.external.api.bo.esb;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and log output.
 */
@Data
public class BusiApplyInvoiceReqBO implements Serializable {
    /**
     * A fixed serialVersionUID lets older serialized instances still deserialize after compatible
     * field changes; altering it breaks them.
     */
    private static final long serialVersionUID = 6204457254450963028L;
    private Long supplierId; // 供应商ID
    private List<String> supplierOrder; // 供应商订单号
    private String markId; // 单据标识
    private String settlementId; // 结算单单号
    private Integer invoiceType; // 发票类型
    private String invoiceOrg; // 出票单位编码
    private Integer bizInvoiceContent; // 发票内容编码
    private String invoiceDate; // 发票开票日期
    private String title; // 发票抬头
    private Integer invoiceNum; // 发票数量
    /**
     * The generated equals uses BigDecimal.equals, so scale counts: 1.0 and 1.00 make unequal
     * objects.
     */
    private BigDecimal invoicePrice; // 发票金额
    private String currentBatch; // 当前批次号
    private Integer totalBatch; // 总批次数量
    private BigDecimal totalBatchInvoiceAmount; // 当前批次总金额
    private String enterpriseTaxpayer; // 企业纳税人识别号
    private String address; // 地址
    private String tel; // 公司固话
    private String bank; // 开户行
    private String account; // 账号
    private String billToParty; // 收票方
    private String billToer; // 收票人
    private String billToContact; // 收票人联系方式
    private Integer billToProvince;   // 收票省ID
    private Integer billToCity;     // 收票地市ID
    private Integer billToCounty;    // 收票区县ID
    private Integer billToTown;     // 收票乡镇ID
    private String billToAddress;    // 收票详细地址
    private List<String> eorderId; // 订单ID
    private List<BigDecimal> settleAmt; // 订单金额
    private String openSwitch;// 快速开票开关
}
