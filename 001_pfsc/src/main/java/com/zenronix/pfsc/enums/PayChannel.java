package com.zenronix.pfsc.enums;

/**
 * @description: 支付渠道
 **/
public enum PayChannel implements BaseEnums {

    NC("NC", "NC"),
    OFFLINE("OFFLINE", "线下支付"),
    ZHCQT("ZHCQT", "资金平台"),
    WECHAT("WECHAT", "微信"),
    YLZF("YLZF", "银联支付"),
    ZFB("ZFB", "支付宝"),
    ZGYH("ZGYH", "中国银行"),
    ZGGSYH("ZGGSYH", "中国工商银行");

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
