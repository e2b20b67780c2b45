package com.zenronix.pfsc.core.external.api.bo.esb;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *获取发票详情响应VO
 */
@Data
public class BusiGetInvoiceDataRspVO implements Serializable{

    /**
     * 序列号
     */
    private static final long serialVersionUID = -4907228853691421565L;

    /**
     * 供应商编号
     */
    private String supplierNo;

    /**
     * 供应商编码
     */
    private String supplierCode;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号
     */
    private String invoiceNo;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 单位名称
     */
    private String name;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 地址
     */
    private String address;
    /**
     * 电话
     */
    private String phone;
    /**
     * 开户银行
     */
    private String bankName;
    /**
     * 开户行账号
     */
    private String bankAcNo;
    /**
     * 通知书编号
     */
    private String notificationNo;
    /**
     * 税价合计
     */
    private BigDecimal amt;
    /**
     * 合计金额
     */
    private BigDecimal notTaxAmt;
    /**
     * 合计税额
     */
    private BigDecimal taxAmt;
    /**
     * 处理的结果标识
     */
    private String resultCode;
    /**
     * 处理意见
     */
    private String resultMsg;
    /**
     * 服务费发票类型
     */
    private Integer invoiceType;
    /**
     * 电子发票下载地址
     */
    private String electronicInvoiceUrl;
}
