/*
 * Lists order payment statuses with two-digit codes "01" to "05" and descriptions. It has no
 * lookup method and does not implement the shared enum contract, so callers compare getCode()
 * themselves.
 */
package com.zenronix.pfsc.enums;

/**
 * 订单缴费状态
 *
 */
public enum OrderPayStatusType {

    NO_PAYMENT("01", "未交费"),
    IN_PAYMENT("02", "缴费中"),
    RESCINDED("03", "已撤销"),
    ALREADY_PAID("04", "已缴费"),
    REFUNDED("05", "已退款");
    private String code;
    private String codeDescr;

    OrderPayStatusType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }
    public String getCodeDescr() {
        return codeDescr;
    }
}
