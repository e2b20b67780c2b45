/*
 * Enumerates payment methods as a string code plus Chinese description under the group name
 * PAY_METNOD, exposed through the BaseEnums getters and resolvable back from a code.
 */
package com.zenronix.pfsc.enums;

public enum PayMethod implements BaseEnums {

    WX_SM("11", "微信扫码支付"),
    WX_XCX("15", "微信小程序支付"),
    ZFB_SM("21", "支付宝扫码支付"),
    ZFB_PC("24", "中国银联（新一代）无卡支付"),
    ZH_BF("180", "中国银行-保付支付"),
    ZH_SF("181", "中国银行-实付"),
    ZHCQT("0", "中核财企通"),
    GYLJR("6", "供应链金融支付"),
    XXZF("7", "线下支付"),
    ICBC_E("190", "中国工商银行e支付")
    ;


    private String groupName = "PAY_METNOD";
    private String code;
    private String codeDescr;

    PayMethod(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return this.code;
    }


    /**
     * Linear scan in declaration order comparing codes with equals; no match, for example "12" or
     * a null argument, returns null, so callers must handle that result.
     */
    public static PayMethod getInstance(String code) {
        for (PayMethod o : PayMethod.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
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
