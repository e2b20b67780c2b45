/*
 * Holds the one payable status used for payment applications, code "04". Its separate group
 * PAYABLE_STATUS2 lets this value get its own display name.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 应付状态(付款申请)
 **/
public enum PayableStatus2 implements BaseEnums {

    APPLIED("04", "已申请付款");

    private String groupName = "PAYABLE_STATUS2";
    private String code;
    private String codeDescr;

    PayableStatus2(String code, String codeDescr) {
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
     * Only "04" matches; "4" or null returns null because the comparison is exact string equality.
     */
    public static PayableStatus2 getInstance(String code) {
        for (PayableStatus2 o : PayableStatus2.values()) {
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
