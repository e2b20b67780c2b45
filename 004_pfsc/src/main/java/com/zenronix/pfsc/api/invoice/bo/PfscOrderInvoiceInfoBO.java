/*
 * Carries one order's invoice request data (type, title, taxpayer and bank details, and the email
 * or phone for delivery); Lombok @Data generates accessors, equality and toString.
 */
package com.zenronix.pfsc.api.invoice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PfscOrderInvoiceInfoBO implements Serializable {

    /**
     * Keep this value unchanged so previously serialized instances still deserialize after
     * compatible field changes.
     */
    private static final long serialVersionUID = 5198154395265222631L;
    //订单ID
    private String orderId;
    //发票类型： 0--增值税专用发票 1--增值税普通发票 2-增值税普通发票（折叠）
    private Integer invoiceType;
    //发票抬头类型： 0-自定义；1-单位
    private Integer invoiceNameType;
    //发票抬头
    private String invoiceName;
    //个人或单位纳税人识别号
    private String taxNo;
    //发票地址
    private String addr;
    private String phone;
    //银行名称
    private String bankName;
    //银行账号
    private String bankAcctNo;
    private Long seq;
    //接收发票邮箱
    private String receiveInvoiceEmail;
    //接收发票手机号
    private String receiveInvoicePhone;
}
