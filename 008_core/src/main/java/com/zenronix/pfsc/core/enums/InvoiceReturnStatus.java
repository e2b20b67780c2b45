/*
 * Status codes for red and blue invoice processing: return steps use codes 01 to 04, billing steps
 * 11 to 13, and 98 and 99 mark rejection and cancellation. Each constant carries a string code and
 * a description under group INVOICE_RETURN_STATUS, and getInstance maps a code back to its
 * constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 红蓝票状态
 **/
public enum InvoiceReturnStatus implements BaseEnums {
    TO_APPROVE("01", "待审批"),
    TO_RETURN("02", "待退票"),
    RETURNING("03", "退票中"),
    RETURNED("04", "已退票"),
    TO_BILL("11", "待开票"),
    BILLING("12", "开票中"),
    BILLED("13", "已开票"),
    REJECTED("98", "驳回"),
    CANCELED("99", "已取消"),
    ;

    private String groupName = "INVOICE_RETURN_STATUS";
    private String code;
    private String codeDescr;

    InvoiceReturnStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * getInstance("12") gives BILLING; codes outside the listed set, or null, give null.
     */
    public static InvoiceReturnStatus getInstance(String code) {
        for (InvoiceReturnStatus o : InvoiceReturnStatus.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return groupName;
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
