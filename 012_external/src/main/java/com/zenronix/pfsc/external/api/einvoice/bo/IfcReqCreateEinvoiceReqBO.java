/*
 * Holds the data for a request to create an electronic invoice: seller and buyer details, totals,
 * invoice codes and kind, a red-notice number and a list of item lines, on top of the fields
 * inherited from IfcEinvoiceBaseReqBO. It has no logic of its own. Callers fill it through
 * Lombok-generated setters and read it back through getters. Amounts and totals are kept as
 * strings, so no numeric check or rounding happens here.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode. Because callSuper is true,
 * two requests are equal only when the inherited fields match as well, not just the fields
 * declared in this class.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcReqCreateEinvoiceReqBO extends IfcEinvoiceBaseReqBO {
    /**
     * If instances are serialized, this fixed value keeps stored forms readable; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5332640226606949007L;
    /**
     * 开票系统类型
     */
    private Long businessType;
    /**
     * ERP 开票流水
     */
    private String erpTid;
    /**
     * 平台编码
     */
    private String platformCode;
    /**
     * 平台开票流水
     */
    private String platformTid;
    /**
     * 业务流水号
     */
    private String serialNo;
    /**
     * 开票方地址
     */
    private String payeeAddress;
    /**
     * 开票方银行账号
     */
    private String payeeBankaccount;
    /**
     * 开票方名称
     */
    private String payeeName;
    /**
     * 付款方纳税人识别号
     */
    private String payerRegisterNo;
    /**
     * 开票员
     */
    private String payeeOperator;
    /**
     * 合计金额
     */
    private String invoiceAmount;
    /**
     * 备注
     */
    private String invoiceMemo;
    /**
     * 开票日期
     */
    private Date invoiceTime;
    /**
     * 发票种类
     */
    private String invoiceType;
    /**
     * 普票代码
     */
    private String normalInvoiceCode;
    /**
     * 普票号码
     */
    private String normalInvoiceNo;
    /**
     * 开票方纳税人识别号
     */
    private String payeeRegisterNo;
    /**
     * 付款方地址
     */
    private String payerAddress;
    /**
     * 付款方银行账号
     */
    private String payerBankaccount;
    /**
     * 付款方邮箱
     */
    private String payerEmail;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款方电话
     */
    private String payerPhone;
    /**
     * 价格合计
     */
    private String sumPrice;
    /**
     * 税额合计
     */
    private String sumTax;
    /**
     * 复核人
     */
    private String payeeChecker;
    /**
     * 收款人
     */
    private String payeeReceiver;
    /**
     * 开票方电话
     */
    private String payeePhone;
    /**
     * 申请编号
     */
    private String applyId;
    /**
     * 店铺名称
     */
    private String outShopName;
    /**
     * 发票类别
     */
    private Long invoiceKind;
    /**
     * 红字信息单编号
     */
    private String redNoticeNo;
    /**
     * 发起角色
     */
    private String requestRole;
    /**
     * 配送单号
     */
    private String distributionTid;
    /**
     * 发票明细
     */
    private List<IfcEinvoiceItemBO> invoiceItems;
}
