/*
 * Maps the workflow data status codes "01" (in approval), "02" (approval complete) and "03"
 * (rejected) to constants under the group "D_WORKFLOW_DATA_STATUS". getInstance resolves a stored
 * code back to its constant.
 */
package com.zenronix.pfsc.core.enums;

public enum WFStatus implements BaseEnums {
    IN_THE_AUDIT("01","审批中"),
    APPROVAL_COMPLETE("02","审批完成"),
    REJECTED("03","驳回"),
    ;
    private String groupName= "D_WORKFLOW_DATA_STATUS";
    private String code;
    private String codeDescr;
    WFStatus(String code,String codeDescr) {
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

    //根据code获取枚举对象，未找到返回null
    public static WFStatus getInstance(String code){
        // Linear scan: "03" returns REJECTED, and an unknown code or null returns null.
        for(WFStatus o:values()){
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }
    @Override
    public String getCodeAsString() {
        return this.code;
    }

    @Override
    public String getDescr() {
        return this.codeDescr;
    }
}
