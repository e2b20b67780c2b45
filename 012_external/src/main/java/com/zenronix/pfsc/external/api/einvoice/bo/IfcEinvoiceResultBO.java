/*
 * Holds the result of issuing an electronic invoice as a plain serializable value object: the
 * issue status, invoice identifiers, payer and payee details, amount, the generated file location,
 * error code and message, and the list of line items. It has no logic of its own, so callers set
 * and read its fields directly through the generated accessors. Amounts, dates and times are all
 * kept as strings, so any numeric or date parsing is left to the code that consumes this object.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, a no-argument constructor, toString, equals and hashCode.
 * Equals and hashCode cover every field, including the invoiceItems list, which is compared with
 * the list's own equals.
 */
@Data
public class IfcEinvoiceResultBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * changing the value makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -925019517403136109L;

    /**
     * 开票日期,date-time类型
     */
    private String invoiceDate;
    /**
     * 	平台服务商代码
     */
    private String platformCode;

    /**
     * 开票结果状态
     */
    private String status;
    /**
     * 开票结果文件路径，这里为http://ip:port/storage_path/file_path格式， 如果未生成，则返回空
     */
    private String filePath;
    /**
     * 发票金额
     */
    private String invoiceAmount;
    /**
     * 开票返回密文,消息体大于300时会有
     */
    private String ciphertext;
    /**
     * 接入ERP的交易流水号
     */
    private String erpTid;
    /**
     * 结果成果文件类型，pdf
     */
    private String fileDataType;
    /**
     * 发票号码(非空)
     */
    private String invoiceNo;
    /**
     * 发票流水号，编号在新电子票中原样打印出来(非空)
     */
    private String serialNo;
    /**
     * 发票防伪码(非空)
     */
    private String antiFakeCode;
    /**
     * 税控设备编号(非空)
     */
    private String deviceNo;
    /**
     * 发票代码(非空)
     */
    private String invoiceCode;
    /**
     * 云平台交易流水号
     */
    private String platformTid;
    /**
     * 业务返回错误信息
     */
    private String bizErrorMsg;
    /**
     * 错误代码
     */
    private String bizErrorCode;
    /**
     * 发票类型：1-增值税专用发票(非空) 2-蓝字发票(非空)
     */
    private String invoiceType;
    /**
     * 发票种类：1-正数发票 2-负数发票(非空)
     */
    private Long invoiceKind;
    /**
     * 原蓝票发票代码，冲红时需要传，其他情况可为空
     */
    private String normalInvoiceCode;
    /**
     * 原蓝票发票号码，冲红时需要传，其他情况可为空
     */
    private String normalInvoiceNo;
    /**
     * 开票人(非空)
     */
    private String payeeOperator;
    /**
     * 收款人(非空)
     */
    private String payeeReceiver;
    /**
     * 复核人(非空)
     */
    private String payeeChecker;
    /**
     *付款单位(非空)
     */
    private String payerName;
    /**
     * 付款单位纳税人识别号(非空)
     */
    private String payerRegisterNo;
    /**
     * 付款单位地址电话
     */
    private String payerPhone;
    /**
     * 付款单位地址
     */
    private String payerAddress;
    /**
     * 付款单位开户行及银行帐号
     */
    private String payerBankaccount;
    /**
     * 收款单位纳税人识别号(非空)
     */
    private String payeeRegisterNo;
    /**
     * 发票打印时间
     */
    private String invoiceTime;

    /**
     * 发票明细
     */
    private List<IfcEinvoiceItemBO> invoiceItems;
}
