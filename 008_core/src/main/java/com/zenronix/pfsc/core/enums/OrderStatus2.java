/*
 * Purchase-order acceptance states, partial ("7") or full ("8"), as single-digit string codes
 * under group D_PURCHASE_ORDER_STATUS2, with getInstance mapping a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum OrderStatus2 implements BaseEnums {
    PARTIAL_ACCEPTANCE("7", "部分验收"),
    FULL_ACCEPTANCE("8", "全部验收"),

    ;

    /**
     * Fixed for every constant and returned by getGroupName.
     */
    private String groupName = "D_PURCHASE_ORDER_STATUS2";
    private String code;
    private String codeDescr;

    OrderStatus2(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact string match, so "8" gives FULL_ACCEPTANCE but "08" or null gives null.
     */
    public static OrderStatus2 getInstance(String code) {
        for (OrderStatus2 o : OrderStatus2.values()) {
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
