/*
 * Maps the two stored mailing codes of an inquiry letter to constants and back: each constant
 * keeps a two-digit string code and a description, and getInstance reverses the mapping by code.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 询证函寄达状态
 */
public enum InquiryMailStatus implements BaseEnums {
    NOT_MAILING("01", "未邮寄"),
    MAILED("02", "已邮寄"),
    ;
    private String groupName;
    private String code;
    private String codeDescr;

    InquiryMailStatus(String code, String codeDescr) {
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
     * Scans the constants in order with an exact, case-sensitive match, so getInstance("02") gives
     * MAILED while "2" or null gives null.
     */
    public static InquiryMailStatus getInstance(String code) {
        for(InquiryMailStatus o : InquiryMailStatus.values()) {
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
