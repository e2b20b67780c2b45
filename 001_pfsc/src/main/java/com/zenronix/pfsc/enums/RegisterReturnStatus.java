/*
 * Tracks a return registration as "0" not submitted, "1" submitted or "2" voided. Group and code
 * give the key for a configured display name, with the built-in text as fallback.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 退票登记状态
 **/
public enum RegisterReturnStatus implements BaseEnums {

    RETURN_STATUS_UNCOMMITED("0", "未提交"),
    RETURN_STATUS_COMMITED("1", "已提交"),
    RETURN_STATUS_CANCEL("2", "已作废");

    private String groupName = "REGISTER_RETURN_STATUS";
    private String code;
    private String codeDescr;

    RegisterReturnStatus(String code, String codeDescr) {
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
     * Searches linearly and case-sensitively; for example "1" yields RETURN_STATUS_COMMITED, while
     * null or "3" yields null.
     */
    public static RegisterReturnStatus getInstance(String code) {
        for (RegisterReturnStatus o : RegisterReturnStatus.values()) {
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
