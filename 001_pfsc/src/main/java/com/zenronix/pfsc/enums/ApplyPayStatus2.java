/*
 * Enumerates the payment-application approval and payment states as two-digit codes with
 * descriptions, all in group APPLY_PAY_STATUS2. getInstance maps a stored code back to its
 * constant, and the BaseEnums overrides return the same code and description.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 付款申请审批状态
 **/
public enum ApplyPayStatus2 implements BaseEnums {

    PENDING_APPROVAL("01", "待审批"),
    APPROVED("02", "审批通过"),
    REJECT("03", "审批驳回"),
    PAYING("04", "付款中"),
    PAID("05", "已付款"),
    PAY_FAILED("06", "付款失败"),
    OUTPAID("07", "线下已付款"),
    YESPAID("08", "付款成功"),
    FILEPAID("09", "付款失败待处理"),
    NOPAID("10", "未付款");

    /**
     * Not a constructor argument, so every constant has the same group name.
     */
    private String groupName = "APPLY_PAY_STATUS2";
    private String code;
    private String codeDescr;

    ApplyPayStatus2(String code, String codeDescr) {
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
     * Exact string match over values(): "05" gives PAID, but "5" or null gives null.
     */
    public static ApplyPayStatus2 getInstance(String code) {
        for (ApplyPayStatus2 o : ApplyPayStatus2.values()) {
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
