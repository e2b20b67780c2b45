/*
 * Defines two payment types, "1" online and "2" offline, whose group and code key the configurable
 * display name used by EnumsServiceImpl.getDescr.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 支付方式
 **/
public enum PayType implements BaseEnums {

    ONLINE("1", "线上支付"),
    OFFLINE("2", "线下支付");

    private String groupName = "PAY_TYPE";
    private String code;
    private String codeDescr;

    PayType(String code, String codeDescr) {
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
     * An unknown or null code yields null; PayMode assigns these same two codes the other way
     * round.
     */
    public static PayType getInstance(String code) {
        for (PayType o : PayType.values()) {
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
