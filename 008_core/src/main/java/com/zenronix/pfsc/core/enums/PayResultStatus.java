/*
 * Payment-request states (applying, voided, paid, failed, payment confirmed) coded "01" to "05"
 * under group PAY_STATUS; getInstance maps codes back, and getCodeDescr and getDescr both return
 * the description.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * @description: 付款申请状态
 **/
public enum PayResultStatus implements BaseEnums {

    APPLYING("01", "申请中"),
    CANCEL("02", "作废"),
    SUCCESS("03", "付款成功"),
    FAILED("04", "付款失败"),
    PAY_CONFIRMED("05", "已确认付款"),
    ;

    private String groupName = "PAY_STATUS";
    private String code;
    private String codeDescr;

    PayResultStatus(String code, String codeDescr) {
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
     * Exact-match scan in declaration order; "04" gives FAILED, and a null or unknown code gives
     * null.
     */
    public static PayResultStatus getInstance(String code) {
        for (PayResultStatus o : PayResultStatus.values()) {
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
