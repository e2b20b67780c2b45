/*
 * Two-state confirmation flag for inquiry letters, mapping the string codes "01" and "02" to
 * constants and back through getInstance.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 询证函确认状态
 */
public enum InquiryPayFlag implements BaseEnums {
    UNCONFIRMED("01", "未确认"),
    CONFIRMED("02", "确认"),
    ;
    /**
     * Neither the constructor nor any constant sets this, so getGroupName returns null here.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    InquiryPayFlag(String code, String codeDescr) {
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
     * Linear exact-match lookup: getInstance("01") gives UNCONFIRMED, and a null or unlisted code
     * gives null.
     */
    public static InquiryPayFlag getInstance(String code) {
        for(InquiryPayFlag o : InquiryPayFlag.values()) {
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
