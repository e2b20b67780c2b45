/*
 * Payment states of an inquiry-letter bill, each a two-digit string code with a description,
 * grouped under PAYMENT_STATUS; getInstance converts a stored code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 询证函账单支付状态
 */
public enum InquiryPaymentStatus implements BaseEnums {
    /**
     * The codes are not contiguous, so getInstance("03") or getInstance("10") returns null because
     * no constant uses those codes.
     */
    NO_PAYMENT("01", "未缴费"),
    IN_PAYMENT("02", "缴费中"),
    ALREADY_PAID("04", "已缴费"),
    TERMINATED("06", "已终止"),
    REC_CONFIRMED("07", "收款已确认"),
    CHECK_SUCCEED("13", "对账成功"),
    OFFLINE_PAID("14", "线下已缴费"),
    OFFLINE_PAY_REGISTERED("15", "线下缴费已登记"),
    FREE_ORDER("16", "免单"),
    ALREADY_REFUND("17", "已退费"),
    ALREADY_FREEZE("98", "已冻结"),
    INVALID("99", "无效"),
    ;
    private String groupName = "PAYMENT_STATUS";
    private String code;
    private String codeDescr;
    InquiryPaymentStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }
    public String getCodeDescr() {
        return codeDescr;
    }
    @Override
    public String getGroupName() {
        return groupName;
    }

    /**
     * Compares with String.equals on each constant in declaration order; "98" gives
     * ALREADY_FREEZE, and null gives null.
     */
    public static InquiryPaymentStatus getInstance(String code) {
        for(InquiryPaymentStatus o : InquiryPaymentStatus.values()) {
            if(o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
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
