/*
 * Defines four sales-order payment methods coded "1" to "4". Like the other BaseEnums types, group
 * and code key a configurable display name, with the built-in text as fallback.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 销售订单付款方式
 **/
public enum SaleOrderPayType implements BaseEnums {

    BANK_RECEIVE("1", "银行收款"),
    BILL_RECEIVE("2", "票据收款"),
    BILL_AGREEMENT("3", "协议付款"),
    BILL_OFFLINE("4", "线下付款");

    private String groupName = "SALE_ORDER_PAY_TYPE";
    private String code;
    private String codeDescr;

    SaleOrderPayType(String code, String codeDescr) {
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
     * Returns null when nothing matches; for example "3" yields BILL_AGREEMENT, while "5" or null
     * yields null.
     */
    public static SaleOrderPayType getInstance(String code) {
        for (SaleOrderPayType o : SaleOrderPayType.values()) {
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
