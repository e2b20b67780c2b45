package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class InvoiceMainBO implements Serializable {

    /**
     * Keep this value fixed. Changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException. Adding or removing fields while it stays the same
     * keeps the stream readable: missing fields come back as null.
     */
    private static final long serialVersionUID = -7305406807589309584L;
    /**ID
     *
     */
    private Integer id;

    /**fk pfsc_pre_invoice_main
     * pfsc_pre_invoice_main表ID
     */
    private Integer preInvoiceId;

    /**pfsc_batch_main表fk
     *
     */
    private Integer batchNo;

    /**支付通知出账批次
     *
     */
    private Integer outBatchNo;

    /**fk pfsc_salesbill_main,销售发票时用
     *
     */
    private Integer salesbillId;

    /**fk pfsc_salesbill_main. 关联的销售单号的编号。(对于商品为多销售时，该字段存储多个销售单号，以逗号分隔)
     *
     */
    private String salesbillNo;

    /**卖方所属机构
     *
     */
    private Integer sellerGroupId;

    /**卖方所属租户
     *
     */
    private Integer sellerTenantId;

    /**卖方编号
     *
     */
    private String sellerNo;

    /**卖方id
     *
     */
    private Integer sellerId;

    /**卖方编码
     *
     */
    private String sellerCode;

    /**卖方名称
     *
     */
    private String sellerName;

    /**卖方税号
     *
     */
    private String sellerTaxNo;

    /**卖方电话号码
     *
     */
    private String sellerTel;

    /**卖方地址
     *
     */
    private String sellerAddress;

    /**卖方银行名称
     *
     */
    private String sellerBankName;

    /**卖方银行账号
     *
     */
    private String sellerBankAccount;

    /**买方名称
     *
     */
    private String purchaserName;

    /**买方所属机构
     *
     */
    private String purchaserGroupId;

    /**买方所属租户
     *
     */
    private String purchaserTenantId;

    /**买方id
     *
     */
    private String purchaserId;

    /**购买方编号
     *
     */
    private String purchaserNo;

    /**购买方税号
     *
     */
    private String purchaserTaxNo;

    /**购买方电话号码
     *
     */
    private String purchaserTel;

    /**购买方地址
     *
     */
    private String purchaserAddress;

    /**购买方银行名称
     *
     */
    private String purchaserBankName;

    /**购买方银行帐号
     *
     */
    private String purchaserBankAccount;

    /**数据字典：
     1	蓝字发票
     2	红字发票
     3	蓝字发票(报废)
     4	红字发票(报废)
     *
     */
    private String invoiceColor;

    /**发票类型  数据字典：
     1   专票
     2  普通发票(电子)
     3  普通发票（纸质）
     *
     */
    private String invoiceType;

    /**发票号码
     *
     */
    private String invoiceNo;

    /**发票代码
     *
     */
    private String invoiceCode;

    /**机器编号
     *
     */
    private String machineCode;

    /**开票日期
     *
     */
    private Date paperDrewDate;

    /**校验码
     *
     */
    private String checkCode;

    /**收款人
     *
     */
    private String cashierName;

    /**复核人
     *
     */
    private String checkerName;

    /**开票人
     *
     */
    private String invoicerName;

    /**备注
     *
     */
    private String remark;

    /**电子签名
     *
     */
    private String electronicSignature;

    /**发票来源  数据字典：
     0 新电信定义主票
     1 新电信定义附票信息由模板定制
     2 新电信定义推送的支付结算预制发票信息(发票是主档跟附档分开)
     9 其它
     <p>
     10 发票池主票
     11 发票池附票
     12 发票池主附档分开
     <p>
     20 商城自动化
     *
     */
    private String invoiceOrigin;

    /**系统来源  数据字典：
     N  内网(数据通过内网下发)
     W  外网(数据外网中转)
     T  第三方(数据从第三方推送)
     *
     */
    private String systemOrig;

    /**是否跨境 数据字典：
     1	跨境开票
     2	非跨境开票
     *
     */
    private Integer specialInvoiceFlag;

    /**订单类型  数据字典：
     1	商品
     2	服务
     3.0	收票录入
     7   大票（话系）
     *
     */
    private String billType;

    /**业务流程类型  数据字典：
     0	无发票流程
     1	标准所开发票流程
     2	线上费用所开发票流程
     3	线上收入票流程
     4	不代开房产发票流程

     *
     */
    private String businessBillType;

    /**合计金额（含税）
     *
     */
    private BigDecimal amountWithTax;

    /**合计金额（不含税）
     *
     */
    private BigDecimal amountWithoutTax;

    /**合计税额
     *
     */
    private BigDecimal taxAmount;

    /**税率
     *
     */
    private BigDecimal taxRate;

    /**原蓝字发票号码
     *
     */
    private String originInvoiceNo;

    /**原蓝字发票代码
     *
     */
    private String originInvoiceCode;

    /**密文
     *
     */
    private String cipherText;

    /**二维密文
     *
     */
    private String cipherTextTwoCode;

    /**虚拟发票标识 默认：0 数据字典：
     0否
     1是
     *
     */
    private String virtualFlag;

    /**作废标识  默认：0 数据字典：
     0否
     1是
     *
     */
    private String abandonFlag;

    /**红冲时间
     *
     */
    private String redTime;

    /**红冲用户id
     *
     */
    private Integer redUserId;

    /**红冲用户名
     *
     */
    private String redUserName;

    /**红冲状态，默认：0  数据字典：
     0：未红冲、1：待红冲、
     2：红冲失败、3：红冲成功
     *
     */
    private String redStatus;

    /**红字信息表编号
     *
     */
    private String redNotificationNo;

    /**抽出状态，默认：0  数据字典：
     0：未抽出、1：已抽出、2：已冗灾系统
     *
     */
    private String drawoutStatus;

    /**发票状态，默认：0  数据字典：
     0：未处理、1：处理中、2：已处理、3：已维护、4：已结算、5：待风控
     *
     */
    private Integer status;

    /**销售清单开票标示 数据字典 :
     0非销售清单开票、1销售清单开票
     *
     */
    private Integer saleListFileFlag;

    /**打印开票内容标示 数据字典 :
     0非打印内容、1打印内容
     *
     */
    private Integer printContentFlag;

    /**发票云影像路径
     *
     */
    private String pdfPath;

    /**接收人邮箱
     *
     */
    private String receiveUserEmail;

    /**代开单位名称
     *
     */
    private String makeOutUnitName;

    /**发票处理状态 默认：10未关联
     1、已生成关联
     5、已转购货调退单
     6、已转红冲计划
     7、已转购货开票
     *
     */
    private String handleStatus;

    /**发票处理说明
     *
     */
    private String handleRemark;

    /**出账校验状态
     0：待校验
     1：校验通过
     99：校验不通过
     *
     */
    private String outCheckStatus;

    /**出账锁定标示
     (0,'未锁定'),
     (1,'已锁定'),
     *
     */
    private String outLockConfig;

    /**锁定状态（同生成出账时锁定状态）
     (0,'未锁定'),
     (1,'已锁定'),
     *
     */
    private String lockStatus;

    /**0：非影子账、1：影子账
     *
     */
    private String identifyStatus;

    /**打印状态 默认 0
     打印状态：0：未打印，1：已打印，2：打印失败
     *
     */
    private Integer printStatus;

    /**退单状态 默认 0
     退单标识：0未退单，1已申请退单，2已进行退单
     *
     */
    private String retreatStatus;

    /**支付通知状态 默认 N
     支付通知状态：N未通知，S通知成功，F通知失败
     *
     */
    private String paymentStatus;

    /**代开单位编码
     *
     */
    private String makeOutUnitCode;

    /**创建者账号
     *
     */
    private String createUserName;

    /**创建日期
     *
     */
    private Date createTime;

    /**更新时间
     *
     */
    private Date updateTime;

    /**创建人ID
     *
     */
    private Integer createUserId;

    /**更新人名称
     *
     */
    private String updateUserName;

    /**更新人ID
     *
     */
    private String updateUserId;

    /**回退人账号
     *
     */
    private String deposeUserName;

    /**回退时间
     *
     */
    private Date deposeTime;

    /**回退用户id
     *
     */
    private Integer deposeUserId;

    /**组织id
     *
     */
    private Integer sysOrgId;

    /**发票云影像路径
     *
     */
    private String invoiceUrl;

    private String customerNo;
}
