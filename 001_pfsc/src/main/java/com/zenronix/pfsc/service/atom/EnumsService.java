package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.enums.BaseEnums;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 枚举服务：把枚举代码翻译为显示名称，并读取枚举表（d_type_descr）中的系统参数。
 * <p>
 * 显示名称按枚举的组名 + 代码在枚举表中查找，未配置时取枚举自带的说明；
 * 系统参数存放在枚举表的组 {@link #CONFIG_GROUP} 中（代码为参数名，说明为参数值），
 * 按来源、供应商、经营单位区分的开关/参数各有一个组，代码为来源、供应商ID或经营单位编号。
 */
public interface EnumsService {

    /** 系统参数组 */
    String CONFIG_GROUP = "FSC_CONFIG";

    /** 文件传送远光开关组（代码为来源） */
    String FILE_TRANSMIT_YUAN_GUANG_SWITCH_GROUP = "FILE_TRANSMIT_YUAN_GUANG_SWITCH";

    /** 快速开票开关组（代码为供应商ID） */
    String OPEN_SWITCH_GROUP = "OPEN_SWITCH";

    /** 供方支付收益计算审批人组（代码为经营单位编号） */
    String SUPPLIER_PAY_INCOME_CALC_USER_GROUP = "SUPPLIER_PAY_INCOME_CALC_USER_ID";

    /**
     * 枚举值的显示名称：枚举表中配置的说明，未配置时为枚举自带的说明；枚举为空时为空串
     */
    String getDescr(BaseEnums baseEnums);

    /**
     * 来源对应的附件传送远光开关，"1"-传送，"0"-不传送（未配置为"0"）
     */
    String querFileTransmitYuanGuangSwitch(String source);

    /**
     * 发票通知单是否按供应商开票限额拆分
     */
    boolean splitBySupplierInvoiceLimit();

    /**
     * 默认税率（如 0.13）
     */
    BigDecimal queryDefaultTaxRate();

    /**
     * 默认服务费税率（如 0.06）
     */
    BigDecimal queryDefaultServiceFeeTaxRate();

    /**
     * 供方支付的销售合同编号
     */
    String querySupplierPaySaleContactNo();

    /**
     * 电子超市开票申请是否按订单拆分的开关，"1"-拆分，"0"-不拆分
     */
    String queryEmApplyIsolateOrderSwitch();

    /**
     * 经营单位的供方支付收益计算审批人（用户ID）
     */
    Long querySupplierPayIncomeCalcUserId(Long operUnitNo);

    /**
     * 批量处理的最大线程数
     */
    int queryMaxThreadSize();

    /**
     * 批量处理等待完成的最长时间（秒）
     */
    long queryMaxSleepTime();

    /**
     * 合并付款金额上限
     */
    BigDecimal queryUnionPayAmountLimit();

    /**
     * 一张出库汇总单最多汇总的出库明细条数
     */
    int queryOstGroupByOsdLimit();

    /**
     * 航天税务（holytax）接口参数：tryCount（重试次数，Integer）、waitSecond（等待秒数，Integer）、
     * fileSizeCompareVal（文件大小比较值，Double）
     */
    Map<String, Object> querHolytaxConfigInfo();

    /**
     * 远光单据类型配置：单据类型代码 → 单据类型名称
     */
    Map<String, String> queryYuanGuangBillTypeConfig();

    /**
     * 平台使用费发票的收票人电话
     */
    String queryReceiveInvoicePhone();

    /**
     * 平台使用费发票的收票人邮箱
     */
    String queryReceiveInvoiceEmail();

    /**
     * 是否展示电子超市的订单编号，"0"-不展示，"1"-展示
     */
    String queryShowOrderCodeSwitch();

    /**
     * 电子超市退票注意事项
     */
    String queryDzcsInvoiceReturnNoticeItem();

    /**
     * 退票申请书模板（OSS文件名）
     */
    String queryInvoiceReturnTemplate1();

    /**
     * 退票说明模板（OSS文件名）
     */
    String queryInvoiceReturnTemplate2();

    /**
     * 供应商的快速开票开关（未配置为"0"）
     */
    String queryOpenSwitch(Long supplierId);

    /**
     * 供方支付收款转账账户名称（模糊匹配用）
     */
    String queryLikeSupplierPayTransferAcctName();

    /**
     * 对账文件保存路径
     */
    String queryObtainCheckingFileSavePath();

    /**
     * 对账文件保存天数
     */
    Integer queryObtainCheckingFileSaveDays();
}
