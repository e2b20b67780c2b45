/*
 * Approval status codes "00" to "03", each paired with a display description and sharing one group
 * name, exposed through the BaseEnums getters as well as getCode and getCodeDescr; getInstance
 * maps a stored code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum InquiryApprovalStatus implements BaseEnums {
    UNSUBMITTED("00", "未登记线下缴费"),
    IN_THE_AUDIT("01", "审批中"),
    APPROVAL_COMPLETE("02", "审批完成"),
    REJECTED("03", "驳回");
    /**
     * Shared by all four constants, because the initializer assigns the same value to each.
     */
    private String groupName = "PAY_APPROVAL_STATUS";
    private String code;
    private String codeDescr;

    InquiryApprovalStatus(String code, String codeDescr) {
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
     * Linear scan with exact comparison; "02" returns APPROVAL_COMPLETE, while "2", an unlisted
     * code, or null returns null.
     */
    public static InquiryApprovalStatus getInstance(String code) {
        for (InquiryApprovalStatus o : InquiryApprovalStatus.values()) {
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
