/*
 * Fee codes for inquiry-letter payments, each constant pairing a two-digit string code with a
 * description under the fixed group name INQUIRY_PAY_FEE_TYPE; getInstance turns a stored code
 * back into a constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 询证函支付信息编码(费用编码)
 */
public enum InquiryPayFeeType implements BaseEnums {
    PLAT_USE_FEE("01", "平台使用费"),
    TRADE_SERVICE_FEE("02", "月度成交服务费"),
    PURCH_SERVICE_FEE("03", "集采成交服务费"),
    ;
    /**
     * Every constant shares this group name, which getGroupName returns.
     */
    private String groupName = "INQUIRY_PAY_FEE_TYPE";
    private String code;
    private String codeDescr;
    InquiryPayFeeType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }
    public String getCodeDescr() {
        return codeDescr;
    }
    @Override
    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns null for an unknown or null code; "03" yields PURCH_SERVICE_FEE.
     */
    public static InquiryPayFeeType getInstance(String code) {
        for(InquiryPayFeeType o : InquiryPayFeeType.values()) {
            if(o.getCode().equals(code)) {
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
