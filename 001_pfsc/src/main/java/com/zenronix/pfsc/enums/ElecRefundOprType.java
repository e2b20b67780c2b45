/*
 * Enumerates the e-commerce return operations as one-digit codes 1 to 4 in group
 * ELEC_REFUND_OPR_TYPE, with String and Integer lookups back to the constant.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 电商退货操作类型
 **/
public enum ElecRefundOprType implements BaseEnums {

    APPLY("1", "申请退货"),
    REJECT("2", "驳回"),
    CANCEL("3", "撤销"),
    ACCEPT("4", "同意");

    private String groupName = "ELEC_REFUND_OPR_TYPE";
    private String code;
    private String codeDescr;

    ElecRefundOprType(String code, String codeDescr) {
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
     * Linear scan with an exact match; an unknown code or null returns null.
     */
    public static ElecRefundOprType getInstance(String code) {
        for (ElecRefundOprType o : ElecRefundOprType.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Converts with String.valueOf, so 4 becomes "4" and maps to ACCEPT; a null Integer returns
     * null without reaching the scan.
     */
    public static ElecRefundOprType getInstance(Integer code) {
        return code == null ? null : getInstance(String.valueOf(code));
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
