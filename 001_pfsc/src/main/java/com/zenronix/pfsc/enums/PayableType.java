/*
 * Distinguishes payable ("1") from prepayment ("2") records. Group and code form the lookup key
 * for a configured display name.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 应付类型
 **/
public enum PayableType implements BaseEnums {

    PAY("1", "应付"),
    PREPAY("2", "预付");

    private String groupName = "PAYABLE_TYPE";
    private String code;
    private String codeDescr;

    PayableType(String code, String codeDescr) {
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
     * Scans both constants by exact string; anything else, null included, returns null, so a
     * stored "01" would not match PAY.
     */
    public static PayableType getInstance(String code) {
        for (PayableType o : PayableType.values()) {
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
