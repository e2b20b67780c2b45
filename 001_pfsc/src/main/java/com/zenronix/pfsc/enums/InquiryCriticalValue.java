/*
 * Holds a single payment-amount threshold, kept as the code string "50000" in group
 * INQUIRY_CRITICAL_VALUE.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 支付金额临界值
 **/
public enum InquiryCriticalValue implements BaseEnums {

    /**
     * The amount is a String, so numeric use needs parsing first, for example new
     * BigDecimal(getCode()), before comparing it with an amount.
     */
    CRITICAL_MONEY("50000", "超过此金额默认企业网银支付");

    private String groupName = "INQUIRY_CRITICAL_VALUE";
    private String code;
    private String codeDescr;

    InquiryCriticalValue(String code, String codeDescr) {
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
     * Matches text exactly: "50000" returns CRITICAL_MONEY, while "50000.00" returns null.
     */
    public static InquiryCriticalValue getInstance(String code) {
        for (InquiryCriticalValue o : InquiryCriticalValue.values()) {
            if (o.getCode().equals(code)) {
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
