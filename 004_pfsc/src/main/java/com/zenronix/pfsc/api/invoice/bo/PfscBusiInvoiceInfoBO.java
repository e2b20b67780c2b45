/*
 * Holds the issuing party's invoicing details for an organization and shop: company name, tax
 * number, address, phone, bank, account and the operator, checker and receiver names. Lombok's
 * @Data generates accessors, equals, hashCode and toString, and the class is Serializable.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 开票方信息BO
 */
@Data
public class PfscBusiInvoiceInfoBO implements Serializable{
    /**
     * Fixed serialization version; the timestamps are java.util.Date, which is Serializable, so
     * the whole object serializes.
     */
    private static final long serialVersionUID = 4509274733257424628L;

    /**
     * 机构编码
     */
    private String admOrgId;

    /**
     *  店铺编码
     */
    private String shopId;

    /**
     * 公司名称
     */
    private String payeeName;

    /**
     * 纳税识别号
     */
    private String payeeRegisterNo;

    /**
     * 开票地址
     */
    private String payeeAddress;

    /**
     * 开票电话
     */
    private String payeePhone;

    /**
     * 开票人
     */
    private String payeeOperator;

    /**
     * 开户行
     */
    private String payeeBank;

    /**
     * 开户行账号
     */
    private String payeeBankNo;

    /**
     * 复核人
     */
    private String payeeChecker;

    /**
     * 收款人
     */
    private String payeeReceiver;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;
}
