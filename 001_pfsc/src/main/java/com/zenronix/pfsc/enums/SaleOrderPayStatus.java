/*
 * Records sales-order payment progress coded "0" unpaid, "1" paying and "2" paid. The group name
 * plus code is the key used to look up a configurable label.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 销售订单付款状态
 **/
public enum SaleOrderPayStatus implements BaseEnums {

    NO_PAY("0", "未付款"),
    PAYING("1", "付款中"),
    PAID("2", "已付款");

    private String groupName = "SALE_ORDER_PAY_STATUS";
    private String code;
    private String codeDescr;

    SaleOrderPayStatus(String code, String codeDescr) {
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
     * Unknown or null codes return null, so a caller that chains getCodeDescr on the result must
     * check first.
     */
    public static SaleOrderPayStatus getInstance(String code) {
        for (SaleOrderPayStatus o : SaleOrderPayStatus.values()) {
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
