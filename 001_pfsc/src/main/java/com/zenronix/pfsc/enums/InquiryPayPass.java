/*
 * Enumerates the three payment channels, personal online banking, personal debit card and
 * corporate online banking, in group INQUIRY_PAY_PASS, with codes equal to the constant names.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 支付通道
 **/
public enum InquiryPayPass implements BaseEnums {

    B2CBANK("B2CBANK", "个人网银"),
    B2CDEBITBANK("B2CDEBITBANK", "个人借记卡"),
    B2BBANK("B2BBANK", "企业网银");

    private String groupName = "INQUIRY_PAY_PASS";
    private String code;
    private String codeDescr;

    InquiryPayPass(String code, String codeDescr) {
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
     * Linear lookup by exact code: "B2BBANK" returns B2BBANK, and anything unmatched, including
     * null, returns null.
     */
    public static InquiryPayPass getInstance(String code) {
        for (InquiryPayPass o : InquiryPayPass.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Returns the same value as getCode, as the BaseEnums contract requires.
     */
    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
