/*
 * Numbers eight payment channels "1" to "8". Each constant's group and code form the key
 * EnumsServiceImpl.getDescr uses, and it falls back to the built-in description.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 支付渠道（编码为数字：支付中心的渠道按 Long 换成这些编码，应付的付款申请记渠道 1）
 **/
public enum PayChannel implements BaseEnums {

    NC("1", "NC"),
    /**
     * OFFLINE here is code "2", the same number PayType uses for offline, but PayMode uses "1" for
     * offline, so codes must not be carried across between these enums.
     */
    OFFLINE("2", "线下支付"),
    ZHCQT("3", "资金平台"),
    WECHAT("4", "微信"),
    YLZF("5", "银联支付"),
    ZFB("6", "支付宝"),
    ZGYH("7", "中国银行"),
    ZGGSYH("8", "中国工商银行");

    private String groupName = "PAY_CHANNEL";
    private String code;
    private String codeDescr;

    PayChannel(String code, String codeDescr) {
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

    public static PayChannel getInstance(String code) {
        for (PayChannel o : PayChannel.values()) {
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
