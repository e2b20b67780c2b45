/*
 * Holds one sales invoice record as a plain data carrier: its code and number, status, stored file
 * path and type, the total, untaxed and tax amounts, issue time, red-invoice flag with the code
 * and number of the invoice it offsets, and related apply, serial and mail numbers. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString for every field, so the class
 * holds no logic of its own.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 销售发票及文件表(SaleInvoiceInfo)实体类
 */
@Data
public class SaleInvoiceInfoPO implements Serializable {
    /**
     * Fixes the Java serialization version, so changing it makes previously serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 7064996775698406366L;

    /**
     * 发票代码
     */
    private String        invoiceCode;

    /**
     * 发票号码
     */
    private String        invoiceNo;

    /**
     * 状态
     */
    private String        status;

    /**
     * 文件路径
     */
    private String        filePath;

    /**
     * 总金额
     */
    private BigDecimal    amt;

    /**
     * 密文
     */
    private String        ciphertext;

    /**
     * 文件类型
     */
    private String        fileDataType;

    /**
     * 防伪码
     */
    private String        antiFakeCode;

    /**
     * 设备号码
     */
    private String        deviceNo;

    /**
     * 开票日期
     */
    private Date          invoiceTime;

    /**
     * 红字发票标识
     */
    private Integer       redFlag;

    /**
     * 邮件单号
     */
    private String        mailTicketNo;

    /**
     * 不含税总金额
     */
    private BigDecimal    untaxAmt;

    /**
     * 税额
     */
    private BigDecimal    taxAmt;

    /**
     * 备注
     */
    private String        remark;

    /**
     * 申请单号
     */
    private Long          applyNo;

    /**
     * 流水号
     */
    private String        serialNo;

    /**
     * 查询排序
     */
    private String        orderBy;

    /**
     * 推送状态
     */
    private Integer       notifyStatus;

    /**
     * 发票种类
     */
    private Integer       invoiceKind;

    /**
     * 发票类型
     */
    private String          invoiceType;

    /**
     * 被红冲发票号码
     */
    private String          normalInvoiceNo;

    /**
     * 被红冲发票代码
     */
    private String          normalInvoiceCode;
}
