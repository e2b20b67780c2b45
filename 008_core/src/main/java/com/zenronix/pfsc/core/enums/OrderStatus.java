/*
 * Sale-order states with two-digit string codes under group D_SALE_ORDER_INFO_ORDER_STATUS: codes
 * 00 to 03 cover submission and invoicing, 07 and 08 cover returns and after-sales, and 98 and 99
 * cover suspended and voided. getInstance maps a stored code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum OrderStatus implements BaseEnums {
    NO_APPLY("00", "未提交"),
    APPLIED("01", "已提交"),
    SEND_BILL("02", "已开票"),
    RECEIVE_BILL("03", "已收票"),

    REFUNDING("07", "退货中"),
    AFTER_SALE("08", "售后中"),

    HANGING("98", "挂起"),
    INVALID("99", "作废"),
    ;

    private String groupName = "D_SALE_ORDER_INFO_ORDER_STATUS";
    private String code;
    private String codeDescr;

    OrderStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * No constant uses codes 04 to 06, so getInstance("05") returns null, as does a null code.
     */
    public static OrderStatus getInstance(String code) {
        for (OrderStatus o : OrderStatus.values()) {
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
