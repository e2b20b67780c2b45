/*
 * Fixed set of two-digit status codes, each paired with a display description and exposed through
 * the BaseEnums getters, so a caller can store the code and map it back to a constant with
 * getInstance.
 */
package com.zenronix.pfsc.core.enums;

public enum AdvanceReceiveStatus implements BaseEnums{
    PENDING_APPROVA("00", "待审批"),
    NO_CONFIRM("01","未生成收款单"),
    CONFIRM("02", "已生成收款单"),
    INVALID("99", "无效")
    ;

    private String code;
    private String codeDescr;

    AdvanceReceiveStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Scans values() in declaration order; an unknown or null code returns null, because equals on
     * a constant's non-null code never matches null.
     */
    public static AdvanceReceiveStatus getInstance(String code){
        for (AdvanceReceiveStatus status : AdvanceReceiveStatus.values()) {
            if (status.getCode().equals(code)) {
                return status;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        // This set has no group name, so null is returned here.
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
