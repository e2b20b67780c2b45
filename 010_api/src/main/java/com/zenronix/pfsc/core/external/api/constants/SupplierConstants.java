/*
 * Gathers the supplier integration constants: service-center type ids, profit-rate multipliers and
 * their configuration keys, business-document type tags, ESB route keys, ESB response field names
 * and a supplier id prefix. The three rates all hold 1.04, so a supply price of 100.00 gives a
 * customer price of 104.00 whichever rate is used.
 */
package com.zenronix.pfsc.core.external.api.constants;

public class SupplierConstants {
    /**
     * 商品服务中心
     */
    public static final int COMMODITY_SERVICE_CENTER = 0;
    /**
     * 订单服务中心
     */
    public static final int ORDER_SERVICE_CENTER = 1;
    /**
     * 京东价格 * PRICE_WITH_PROFIT_RATE 加上利润率是客户交易价，京东原价是供应价
     */
    public static final double JD_PRICE_WITH_PROFIT_RATE = 1.04;
    /**
     * 京东利润率配置键
     */
    public static final String JD_PRICE_PROFIT_RATE = "JD_PRICE_PROFIT_RATE";

    /**
     * 电商价格 * PRICE_WITH_PROFIT_RATE 加上利润率是客户交易价，电商原价是供应价
     */
    public static final double EC_PRICE_WITH_PROFIT_RATE = 1.04;
    /**
     * 电商利润率配置键
     */
    public static final String EC_PRICE_PROFIT_RATE = "EC_PRICE_PROFIT_RATE";
    /**
     * 关联业务单id类型-订单
     */
    public static final String BUSINESS_ORDER = "BUSINESS_ORDER";
    /**
     * 关联业务单id类型-商品
     */
    public static final String BUSINESS_COMMODITY = "BUSINESS_COMMODITY";
    /**
     * 关联业务单id类型-支付
     */
    public static final String BUSINESS_PAY = "BUSINESS_PAY";

    //esb service路由key
    public static final String ESB_QRY_SKU_GIFT_URL = "ESB_QRY_SKU_GIFT_URL";
    /**
     * Each of these route keys has a value equal to its constant name, so either spelling finds
     * the key. The JD_ constants further down differ, because their values begin with ESB_.
     */
    public static final String ESB_QRY_SKU_DETAIL_URL = "ESB_QRY_SKU_DETAIL_URL";
    public static final String ESB_QRY_SKU_PRICE_URL = "ESB_QRY_SKU_PRICE_URL";
    public static final String ESB_QRY_SKU_IMG_URL = "ESB_QRY_SKU_IMG_URL";
    public static final String ESB_QRY_SKU_STOCK_URL = "ESB_QRY_SKU_STOCK_URL";
    public static final String ESB_CHECK_URL = "ESB_CHECK_URL";
    /**
     * Message-delete route, separate from the ESB_DELETE_SKU_CHANGE_URL delete route further down.
     */
    public static final String ESB_DELETE_MSG_URL = "ESB_DELETE_MSG_URL";
    public static final String ESB_QRY_AREA_LIMIT_URL = "ESB_QRY_AREA_LIMIT_URL";
    public static final String ESB_QRY_SKU_YANBAO_URL = "ESB_QRY_SKU_YANBAO_URL";
    public static final String ESB_CONFIRM_ORDER_URL = "ESB_CONFIRM_ORDER_URL";
    public static final String ESB_CANCEL_ORDER_URL = "ESB_CANCEL_ORDER_URL";
    public static final String ESB_SUBMIT_ORDER_URL = "ESB_SUBMIT_ORDER_URL";
    public static final String ESB_QRY_SKU_STATE_URL = "ESB_QRY_SKU_STATE_URL";
    public static final String ESB_QRY_TRANS_FEE_URL = "ESB_QRY_TRANS_FEE_URL";
    public static final String ESB_QRY_PROMISE_CALENDAR_URL = "ESB_QRY_PROMISE_CALENDAR_URL";
    /**
     * Order query route; the order-track and package queries below use their own keys.
     */
    public static final String ESB_QRY_ORDER_URL = "ESB_QRY_ORDER_URL";
    /**运营中心交易成功调用核算转子账户接口*/
    public static final String ESB_TRANSFER_SUB_ACCT_URL ="ESB_TRANSFER_SUB_ACCT_URL";
    /** 运营中心订单取消时调用核算管理子账户接口 */
    public static final String ESB_MANAGE_SUB_ACCT_URL ="ESB_MANAGE_SUB_ACCT_URL";
    /** 订单同步 */
    public static final String ESB_QRY_ORDER_TRACK_URL = "ESB_QRY_ORDER_TRACK_URL";
    /** 京东商品退回接口 */
    public static final String JD_WARERETURN_JD_COMP_URL = "ESB_WARERETURN_JD_COMP_URL";
    /** 客户预期通知接口 */
    public static final String JD_CUSTOMER_ECPECT_COMP_URL = "ESB_CUSTOMER_ECPECT_COMP_URL";
    /** 库存可用通知接口 */
    public static final String JD_AVAILABLE_NUMBER_COMP_URL = "ESB_AVAILABLE_NUMBER_COMP_URL";
    /** 售后服务单申请 */
    public static final String ESB_AFS_APPLY_URL = "ESB_AFS_APPLY_URL";
    /** 订单变更同步接口 */
    public static final String ESB_QRY_MSG_URL = "ESB_QRY_MSG_URL";
    /** 订单变更删除接口 */
    public static final String ESB_DELETE_SKU_CHANGE_URL = "ESB_DELETE_SKU_CHANGE_URL";
    /** 查询子单包裹信息通用接口 */
    public static final String ESB_QRY_ORDER_PACKAGE_URL = "ESB_QRY_ORDER_PACKAGE_URL";
    //返回code字段是否为成功结果
    public static final String ESB_SUCCESS = "success";
    /**
     * Key of the response field that holds the code, which is compared with ESB_SUCCESS.
     */
    public static final String ESB_RESULT_CODE = "resultCode";
    /**
     * Key of the message field in the same response.
     */
    public static final String ESB_RESULT_MESSAGE = "resultMessage";
    /**
     * Key of the payload field in the same response.
     */
    public static final String ESB_RESULT = "result";
    //supplierId rsp constants
    public static final String SUPPLIER_ID = "SUPPLIER_ID_";
    /**
     * Same value as FscSupplierRspConstants.RSP_CODE_SUCCESS, so either constant matches a 0000
     * reply.
     */
    public static final String RSP_SUCCESS_CODE = "0000";
    /**
     * Message paired with RSP_SUCCESS_CODE; it equals FscSupplierRspConstants.RSP_DESC_SUCCESS.
     */
    public static final String RSP_SUCCESS_MESSAGE = "成功";
    /**
     * 京东、电商价格 * PRICE_WITH_PROFIT_RATE 加上利润率是客户交易价，京东、电商原价是供应价
     */
    public static final double PRICE_WITH_PROFIT_RATE = 1.04;

}
