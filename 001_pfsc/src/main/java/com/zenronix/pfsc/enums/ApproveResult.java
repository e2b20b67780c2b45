/*
 * Approval outcome in which AGREE carries code "1" and REFUSE carries "0"; getInstance turns a
 * stored code into a constant, and the BaseEnums overrides return the code and label.
 */
package com.zenronix.pfsc.enums;

public enum ApproveResult implements BaseEnums {

    AGREE("1", "同意"),
    REFUSE("0", "拒绝");
    
    private String groupName;
    private String code;
    private String codeDescr;

    private ApproveResult(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Matches on code one constant at a time: "0" gives REFUSE, and any unmatched code, including
     * null, gives null; groupName is never set, so getGroupName also returns null.
     */
    public static ApproveResult getInstance(String code) {
        ApproveResult[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            ApproveResult tmp = values[i];
            if (tmp.getCode().equals(code)) {
                return tmp;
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
