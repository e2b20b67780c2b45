/*
 * Lists the banks offered for corporate online banking in group INQUIRY_B2B_BANK, each code equal
 * to its constant's name.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 企业网银银行
 **/
public enum InquiryB2BBANK implements BaseEnums {

    ICBC("ICBC", "中国工商银行"),
    ABC("ABC", "中国农业银行"),
    BOC("BOC", "中国银行"),
    CCB("CCB", "中国建设银行"),
    BOCOM("BOCOM", "交通银行"),
    CMB("CMB", "招商银行");

    /**
     * Only this group name differs from InquiryB2CBANK, whose codes and descriptions are the same.
     */
    private String groupName = "INQUIRY_B2B_BANK";
    private String code;
    private String codeDescr;

    InquiryB2BBANK(String code, String codeDescr) {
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
     * Returns null for an unknown or null code, where valueOf would throw an exception.
     */
    public static InquiryB2BBANK getInstance(String code) {
        for (InquiryB2BBANK o : InquiryB2BBANK.values()) {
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
