/*
 * Names the configuration keys for supplier-side accounting calls. Two keys are dotted lower-case
 * property names, and the others equal their constant names. The sub-account keys here are
 * different strings from the ESB_ ones in SupplierConstants.
 */
package com.zenronix.pfsc.core.external.api.constants;

public class FscSupplierPropertiesConstants {
    //通用序列号
    public static final String FSC_SEQUENCES_GENERAL ="fsc.sequences.general";
    /**运营中心交易成功调用核算转子账户接口*/
    public static final String FSC_TRANSFER_SUB_ACCT_URL ="FSC_TRANSFER_SUB_ACCT_URL";
    /** 运营中心订单取消时调用核算管理子账户接口 */
    public static final String FSC_MANAGE_SUB_ACCT_URL ="FSC_MANAGE_SUB_ACCT_URL";
    /*平安-客户代码*/
    public static final String FSC_ACCOUNT_PINGAN_CUSTID ="accounting.pingan.custID";
    /**esb 更新京东物流单号 URL*/
    public static final String ESB_JD_REQUIRE_EXPRESS_ID_URL ="ESB_JD_REQUIRE_EXPRESS_ID_URL";
}
