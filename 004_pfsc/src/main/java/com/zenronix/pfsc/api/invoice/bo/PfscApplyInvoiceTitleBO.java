/*
 * Carries the invoice title details that a customer supplies when applying for an invoice, all as
 * plain strings; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 客户申请开票时的开票抬头对象
 */
@Data
public class PfscApplyInvoiceTitleBO implements Serializable{
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7997632755317145123L;
    //开票类型
    private String invoiceTypeStr;
    //开票名称
    private String invoiceTitle;
    //纳税人识别号
    private String taxNo;
    //注册地址
    private String addr;
    //注册电话
    private String phone;
    //开户银行
    private String bankName;
    //银行账户
    private String bankAcctNo;
    //备注
    private String invoiceMemo;
}
