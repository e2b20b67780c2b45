/*
 * Enumerates four trade states (success, awaiting payment, closed and failed) with codes spelled
 * as the constant names, in group INQUIRY_TRADE_STATE.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 交易状态
 **/
public enum InquiryTradeState implements BaseEnums {

    TRADE_SUCCESS("TRADE_SUCCESS", "交易成功"),
    WAIT_BUYER_PAY("WAIT_BUYER_PAY", "等待付款"),
    TRADE_CLOSED("TRADE_CLOSED", "交易关闭"),
    TRADE_FAIL("TRADE_FAIL", "交易失败");

    private String groupName = "INQUIRY_TRADE_STATE";
    private String code;
    private String codeDescr;

    InquiryTradeState(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Exact match on the upper-case code: "TRADE_SUCCESS" returns TRADE_SUCCESS, and an unknown or
     * null code returns null.
     */
    public static InquiryTradeState getInstance(String code) {
        for (InquiryTradeState o : InquiryTradeState.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    /**
     * getCodeAsString and getDescr return the same values as getCode and getCodeDescr.
     */
    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
