/*
 * Holds an invoice header as a company name, a number, address, phone, bank name, bank account and
 * an integer type, all plain @Data fields.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceHeaderXbjVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Company name and number field; num is a String, so leading zeros and letters are kept.
     */
    private String compName;
    private String num;
    /**
     * 地址
     */
    private String address;
    /**
     * 电话
     */
    private String tel;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 银行账号
     */
    private String bankAcct;
    /**
     * Integer type code; its values are not defined in this class.
     */
    private Integer type;
}
