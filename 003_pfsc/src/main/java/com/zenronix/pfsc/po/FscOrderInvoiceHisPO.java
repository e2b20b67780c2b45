/*
 * Repeats every field of FscOrderInvoiceInfoPO and adds batchNo and createDate, so each copied
 * record carries the batch that moved it and the time it was moved. The invoice type and title
 * type are Integer codes (0, 1, 2 and 0, 1), so null means unset rather than the code 0. Lombok
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 订单开票信息历史表：订单重推时移入的原开票信息
 */
@Data
public class FscOrderInvoiceHisPO implements Serializable {

    /**
     * This serial version differs from that of FscOrderInvoiceInfoPO, so a serialized object of
     * one class cannot be read as the other.
     */
    private static final long serialVersionUID = 2664552350643483184L;

    /**
     * 序号
     */
    private Long seq;

    /**
     * 销售订单编号
     */
    private String orderId;

    /**
     * 发票类型： 0--电子发票 1--普通发票 2--增值税专用发票
     */
    private Integer invoiceType;

    /**
     * 发票抬头类型： 0-个人；1-单位
     */
    private Integer invoiceNameType;

    /**
     * 发票抬头
     */
    private String invoiceName;

    /**
     * 纳税人识别号
     */
    private String taxNo;

    /**
     * 注册地址
     */
    private String addr;

    /**
     * 注册电话
     */
    private String phone;

    /**
     * 开户银行
     */
    private String bankName;

    /**
     * 银行账号
     */
    private String bankAcctNo;

    /**
     * 接收发票邮箱
     */
    private String receiveInvoiceEmail;

    /**
     * 接收发票手机号
     */
    private String receiveInvoicePhone;

    /**
     * 省ID
     */
    private Long provId;

    /**
     * 省
     */
    private String province;

    /**
     * 市ID
     */
    private Long cityId;

    /**
     * 市
     */
    private String city;

    /**
     * 区县ID
     */
    private Long countyId;

    /**
     * 区县
     */
    private String county;

    /**
     * 乡镇ID
     */
    private Long townId;

    /**
     * 乡镇
     */
    private String town;

    /**
     * 收票详细地址
     */
    private String addrDesc;

    /**
     * 收票人姓名
     */
    private String name;

    /**
     * 收票人手机号
     */
    private String mobile;

    /**
     * 收票人电话
     */
    private String tel;

    /**
     * 邮编
     */
    private String postCode;

    /**
     * 备注
     */
    private String remark;

    /**
     * 开票备注
     */
    private String invoiceMemo;

    /**
     * 外部店铺名称
     */
    private String outShopName;

    /**
     * 迁移批次号
     */
    private Long batchNo;

    /**
     * 移入时间
     */
    private Date createDate;

    /**
     * 排序的列
     */
    private String orderBy;
}
