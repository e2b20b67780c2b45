/*
 * Maps the assignment states "0" not assigned, "1" assigned and "2" failed to constants. The group
 * name plus the code is the key used to look up the display name.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 京东物流分配状态
 **/
public enum JDAssignStatus implements BaseEnums {

    NOT_ASSIGN("0", "未分配"),
    ASSIGNED("1", "已分配"),
    ASSIGN_FAIL("2", "分配失败");

    private String groupName = "JD_ASSIGN_STATUS";
    private String code;
    private String codeDescr;

    JDAssignStatus(String code, String codeDescr) {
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
     * Scans values() linearly with case-sensitive equals; an unknown code such as "3", or null,
     * returns null rather than throwing.
     */
    public static JDAssignStatus getInstance(String code) {
        for (JDAssignStatus o : JDAssignStatus.values()) {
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
