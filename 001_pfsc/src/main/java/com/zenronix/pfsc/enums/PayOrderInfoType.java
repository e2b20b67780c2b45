/*
 * Tells monthly ("0") from yearly ("1") service-fee payment orders. The group name and code
 * together key the configurable display name.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 支付单类型
 **/
public enum PayOrderInfoType implements BaseEnums {

    MONTH_SERVICE_FEE("0", "月度交易服务费"),
    YEAR_SERVICE_FEE("1", "年度交易服务费");

    private String groupName = "PAY_ORDER_INFO_TYPE";
    private String code;
    private String codeDescr;

    PayOrderInfoType(String code, String codeDescr) {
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
     * Matches exactly and case-sensitively over both constants; "2", "00" or null give null, so
     * callers must handle a missing type.
     */
    public static PayOrderInfoType getInstance(String code) {
        for (PayOrderInfoType o : PayOrderInfoType.values()) {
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
