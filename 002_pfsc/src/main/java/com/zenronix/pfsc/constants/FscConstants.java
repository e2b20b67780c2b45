package com.zenronix.pfsc.constants;

/**
 * PFSC中使用的常量
 */
public class FscConstants {

    /**
     * 结算单中的oss服务标识
     */
    public final static String ORDER_SOURCE = "ORDER_SOURCE";
    /**
     * 账户状态字典
     */
    public final static String ACCT_STATUS = "ACCT_STATUS";
    /**
     * 服务类型字典
     */
    public static final String SERVICE_TYPE = "SERVICE_TYPE";
    /**
     * 财务核算-搜索条件-单据类型：物资采购入库单
     */
    public static final String WF_BILL_TYPE = "WF_BILL_TYPE";
    /**
     * 内审流程单据状态
     */
    public static final String D_WORKFLOW_DATA_STATUS = "D_WORKFLOW_DATA_STATUS";
    /**
     * 财务核算流程单据状态
     */
    public static final String D_WORKFLOW_DATA_FINANCIAL_STATUS = "D_WORKFLOW_DATA_FINANCIAL_STATUS";
    /**
     * 交易模式数据字典  (0 贸易模式 1 撮合模式)
     */
    public static final String BUSINESS_TYPE = "BUSINESS_TYPE";

    /**
     * 结算单的销售单状态
     */
    public static final String RECONCIL_STATUS = "RECONCIL_STATUS";

    /**
     * 销售单的订单状态，来源电子超市结算单
     */
    public static final String SALE_ORDER_STATUS = "D_SALE_ORDER_INFO_ORDER_STATUS";

    /**
     * 在线超市开票通知 数据字典
     */
    public final static String DZCS_KPTZ_GETINVOICE = "DZCS_KPTZ_GETINVOICE";
}
