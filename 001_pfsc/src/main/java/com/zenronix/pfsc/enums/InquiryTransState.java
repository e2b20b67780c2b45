/*
 * Maps the clearing transaction result codes "1" and "0" to success and failure in group
 * INQUIRY_TRANS_STATE.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 清算交易状态
 **/
public enum InquiryTransState implements BaseEnums {

    SUCCESS("1", "成功"),
    FAIL("0", "失败");

    private String groupName = "INQUIRY_TRANS_STATE";
    private String code;
    private String codeDescr;

    InquiryTransState(String code, String codeDescr) {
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
     * Only "1" and "0" match; any other code or null returns null, so a caller must check for null
     * before reading the result as a failure.
     */
    public static InquiryTransState getInstance(String code) {
        for (InquiryTransState o : InquiryTransState.values()) {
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
