/*
 * Response with invoicing details: address, bank and account, phone, the invoice title under the
 * name invoceName, taxpayer number and invoice status. Every field is a String, so values such as
 * the account number keep any leading zeros.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class QueryBillNotificationInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 地址
     */
    private String addr;
    /**
     * 账号
     */
    private String bankAccNo;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    /**
     * 电话
     */
    private String phone;
    /**
     * 开票名称
     */
    private String invoceName;
    /**
     * 纳税人识别号
     */
    private String taxNo;
}
