/*
 * Eighteen business transaction types with two-digit codes, all in group BUSINESS_TYPE;
 * getInstance resolves a stored code to its constant, and the BaseEnums overrides return the
 * group, code and label.
 */
package com.zenronix.pfsc.enums;

public enum BusinessType implements BaseEnums {

    /**
     * 自动收款
     */
    BANK_PUSH_RECEIVE("10", "自动收款"),
    /**
     * 手工票据收款
     */
    BILL_RECEIVE("11", "手工票据收款"),
    /**
     * 手工收款
     */
    MANUAL_RECEIVE("12", "手工收款"),
    /**
     * 询比价配送业务手工票据收款
     */
    XBJ_DISTRIBUTE_FEE_MANUAL_BILL_RECEIVE("13", "询比价配送业务手工票据收款"),
    /**
     * 询比价配送业务手工收款
     */
    XBJ_DISTRIBUTE_FEE_MANUAL_RECEIVE("14", "询比价配送业务手工收款"),
    /**
     * 询比价配送业务自动收款
     */
    XBJ_DISTRIBUTE_FEE_RECEIVE("15", "询比价配送业务自动收款"),
    /**
     * 平台使用费收款
     */
    PLAT_FEE_RECEIVE("16", "平台使用费收款"),
    /**
     * 成交服务费收款
     */
    SERVICE_FEE_RECEIVE("17", "成交服务费收款"),
    /**
     * 订单支付
     */
    ORDER_PAY("20", "订单支付"),
    /**
     * 退款
     */
    REFUND("21", "退款"),

    /**
     * 入库记账
     */
    STOCK_IN("24", "入库记账"),

    /**
     * 出库记账
     */
    STOCK_OUT("26", "出库记账"),
    /**
     * 透支
     */
    OVER_DRAFT("35", "透支"),
    /**
     * 质保金
     */
    GUARANTEE_MONEY("40", "质保金"),
    /**
     * 充值
     */
    RE_CHARGE("44", "充值"),
    /**
     * 调账
     */
    ACCOUNT_REGULATION("90", "调账"),
    /**
     * 银行单边调账
     */
    BANK_RECONCILIATION("92", "银行单边调账"),
    /**
     * 商城单边调账
     */
    MALL_RECONCILIATION("93", "商城单边调账");

    /**
     * The declared codes are grouped by leading digit, such as 10 to 17 for the receipt types, but
     * the enum stores no range; a new constant needs a code that no other constant uses, because
     * getInstance returns the first match.
     */
    private String groupName = "BUSINESS_TYPE";
    private String code;
    private String codeDescr;

    /**
     * Sets only the code and label; groupName comes from the field initializer.
     */
    private BusinessType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * For example, "26" returns STOCK_OUT; "25" lies between declared codes and returns null, as
     * does null itself.
     */
    public static BusinessType getInstance(String code) {
        BusinessType[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            BusinessType tmp = values[i];
            if (tmp.getCode().equals(code)) {
                return tmp;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

}
