/*
 * Defines two payment modes, "1" offline and "2" online, looked up by group PAY_MODE when a
 * display name is needed.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 付款方式
 **/
public enum PayMode implements BaseEnums {

    /**
     * The numbering is the reverse of PayType, where "1" is online, so converting between the two
     * by code would swap the meaning.
     */
    OFFLINE_PAY("1", "线下支付"),
    ONLINE_PAY("2", "线上支付");

    private String groupName = "PAY_MODE";
    private String code;
    private String codeDescr;

    PayMode(String code, String codeDescr) {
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
     * Returns null for any code other than "1" or "2", including null.
     */
    public static PayMode getInstance(String code) {
        for (PayMode o : PayMode.values()) {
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
