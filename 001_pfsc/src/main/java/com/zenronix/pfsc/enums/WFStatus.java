/*
 * Defines the three workflow data statuses, each with a two-digit code and a description under the
 * group D_WORKFLOW_DATA_STATUS, and resolves stored codes back to constants through getInstance.
 */
package com.zenronix.pfsc.enums;

/**
 * 工作流数据状态枚举
 *
 */
public enum WFStatus implements BaseEnums {
    IN_THE_AUDIT("01","审批中"),
    APPROVAL_COMPLETE("02","审批完成"),
    REJECTED("03","驳回")
    ;

    private String groupName = "D_WORKFLOW_DATA_STATUS";
    private String code;
    private String codeDescr;

    private WFStatus(String code, String codeDescr) {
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
     * Exact string match over the three constants: "03" gives REJECTED, and any other string, or
     * null, falls through to a null return.
     */
    public static WFStatus getInstance(String code){
        for(WFStatus ele : WFStatus.values()){
            if(ele.getCode().equals(code)){
                return ele;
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
