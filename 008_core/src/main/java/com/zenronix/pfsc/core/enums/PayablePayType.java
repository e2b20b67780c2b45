/*
 * Payable categories (prepayment, payable, warranty retention) coded "01" to "03"; getInstance
 * maps a stored code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * @description: 应付款类型
 **/
public enum PayablePayType implements BaseEnums {
    PREPAY("01", "预付款"),
    PAY("02", "应付款"),
    WARRANTY("03", "质保金")
    ;

    /**
     * Never assigned, so getGroupName returns null.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    PayablePayType(String code, String codeDescr) {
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
     * "03" gives WARRANTY. Null or an unlisted code gives null because equals is called on each
     * constant's code, never on the argument.
     */
    public static PayablePayType getInstance(String code) {
        for (PayablePayType o : PayablePayType.values()) {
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
