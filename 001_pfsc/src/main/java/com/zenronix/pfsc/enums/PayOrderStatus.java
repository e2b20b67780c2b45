/*
 * Defines four payment-order states coded "1" to "4": processing, success, failure and adjustment
 * settlement. The group and code key the configurable display name, with the built-in text as
 * fallback.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 支付单状态
 **/
public enum PayOrderStatus implements BaseEnums {

    PROCESSING("1", "处理中"),
    SUCCESS("2", "支付成功"),
    FAIL("3", "支付失败"),
    ADJUST_CLOSING("4", "调差结账");

    private String groupName = "PAY_ORDER_STATUS";
    private String code;
    private String codeDescr;

    PayOrderStatus(String code, String codeDescr) {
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
     * Returns the matching constant by string code; "0" or null is not a state here and yields
     * null.
     */
    public static PayOrderStatus getInstance(String code) {
        for (PayOrderStatus o : PayOrderStatus.values()) {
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
