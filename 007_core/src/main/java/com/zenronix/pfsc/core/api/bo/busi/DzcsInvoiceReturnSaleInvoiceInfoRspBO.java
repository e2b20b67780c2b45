package com.zenronix.pfsc.core.api.bo.busi;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class DzcsInvoiceReturnSaleInvoiceInfoRspBO {

    private String invoiceNo1;//明细发票1 发票号码
    
    private String invoiceCode1;//明细发票1 发票代码
    
    private Date invoiceDate1;//明细发票1 开票日期
    
    private String invoiceStatus1;//明细发票1 发票状态
    
    private String invoiceStatusDescr1;//明细发票1 发票状态描述
    
    private String electronicInvoiceName1;//明细发票1 电子发票名称
    
    private String invoiceUrl1;//明细发票1 电子发票链接
    
    /**
     * Amounts are BigDecimal so tax arithmetic keeps exact decimal values; nothing here checks
     * that untaxAmt1 plus taxAmt1 equals amt1.
     */
    private BigDecimal untaxAmt1;//明细发票1 不含税金额
    
    private BigDecimal taxAmt1;//明细发票1 税额
    
    private BigDecimal amt1;//明细发票1 含税金额
    
    private String applyNo1;//明细发票1 开票申请单号
    
    private Date applyDate1;//明细发票1 开票申请日期
    
    private BigDecimal applyAmt1;//明细发票1 开票申请总金额
    
    private String billStatus1;//明细发票1 开票申请单状态
    
    private String billStatusDescr1;//明细发票1 开票申请单状态描述
    
    private String invoiceType1;//明细发票1 发票类型
    
    private String invoiceTypeDescr1;//明细发票1 发票类型描述
    
    private String invoiceClasses1;//明细发票1 发票种类
    
    private String invoiceClassesDescr1;//明细发票1 发票种类描述
    
    /**
     * The field name is spelled invoceName, and the generated accessors follow it as
     * getInvoceName1 and setInvoceName1, so renaming it changes the public accessor names.
     */
    private String invoceName1;//明细发票1 发票抬头
    
    private String taxNo1;//明细发票1 发票抬头 税号
    
    private String address1;//明细发票1 发票抬头 地址
    
    private String phone1;//明细发票1 发票抬头 电话
    
    private String bankName1;//明细发票1 发票抬头 开户行名称
    private String bankAcctNo1;//明细发票1 发票抬头 银行账号
    private String untaxAmt1Str;
    private String taxAmt1Str;
    private String amt1Str;

    /**
     * Slot 2 mirrors slot 1 field for field; an unused slot is simply left null.
     */
    private String invoiceNo2;//明细发票2 发票号码

    private String invoiceCode2;//明细发票2 发票代码

    private Date invoiceDate2;//明细发票2 开票日期

    private String invoiceStatus2;//明细发票2 发票状态

    private String invoiceStatusDescr2;//明细发票2 发票状态描述

    private String electronicInvoiceName2;//明细发票2 电子发票名称

    private String invoiceUrl2;//明细发票2 电子发票链接

    private BigDecimal untaxAmt2;//明细发票2 不含税金额

    private BigDecimal taxAmt2;//明细发票2 税额

    private BigDecimal amt2;//明细发票2 含税金额

    private String applyNo2;//明细发票2 开票申请单号

    private Date applyDate2;//明细发票2 开票申请日期

    private BigDecimal applyAmt2;//明细发票2 开票申请总金额

    private String billStatus2;//明细发票2 开票申请单状态

    private String billStatusDescr2;//明细发票2 开票申请单状态描述

    private String invoiceType2;//明细发票2 发票类型

    private String invoiceTypeDescr2;//明细发票2发票类型描述

    private String invoiceClasses2;//明细发票2 发票种类

    private String invoiceClassesDescr2;//明细发票2 发票种类描述

    private String invoceName2;//明细发票2 发票抬头

    private String taxNo2;//明细发票2 发票抬头 税号

    private String address2;//明细发票2 发票抬头 地址

    private String phone2;//明细发票2 发票抬头 电话

    private String bankName2;//明细发票2 发票抬头 开户行名称
    private String bankAcctNo2;//明细发票2 发票抬头 银行账号
    private String untaxAmt2Str;
    private String taxAmt2Str;
    private String amt2Str;

    /**
     * Slot 3 is the last slot, so this object holds at most three detail invoices.
     */
    private String invoiceNo3;//明细发票3 发票号码

    private String invoiceCode3;//明细发票3 发票代码

    private Date invoiceDate3;//明细发票3 开票日期

    private String invoiceStatus3;//明细发票3 发票状态

    private String invoiceStatusDescr3;//明细发票3 发票状态描述

    private String electronicInvoiceName3;//明细发票3 电子发票名称

    private String invoiceUrl3;//明细发票3 电子发票链接

    private BigDecimal untaxAmt3;//明细发票3 不含税金额

    private BigDecimal taxAmt3;//明细发票3 税额

    private BigDecimal amt3;//明细发票3 含税金额

    private String applyNo3;//明细发票3 开票申请单号

    private Date applyDate3;//明细发票3 开票申请日期

    private BigDecimal applyAmt3;//明细发票3 开票申请总金额

    private String billStatus3;//明细发票3 开票申请单状态

    private String billStatusDescr3;//明细发票3 开票申请单状态描述

    private String invoiceType3;//明细发票3 发票类型

    private String invoiceTypeDescr3;//明细发票3发票类型描述

    private String invoiceClasses3;//明细发票3 发票种类

    private String invoiceClassesDescr3;//明细发票3 发票种类描述

    private String invoceName3;//明细发票3 发票抬头

    private String taxNo3;//明细发票3 发票抬头 税号

    private String address3;//明细发票3 发票抬头 地址

    private String phone3;//明细发票3 发票抬头 电话

    private String bankName3;//明细发票3 发票抬头 开户行名称
    private String bankAcctNo3;//明细发票3 发票抬头 银行账号
    private String untaxAmt3Str;
    private String taxAmt3Str;
    private String amt3Str;

}
