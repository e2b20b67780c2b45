/*
 * Defines the single query-side mail status DONE with code "DONE". Its group name and code form
 * the key that EnumsServiceImpl.getDescr looks up, and the built-in description is used when
 * nothing is configured.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 发票邮寄状态(查询用)
 **/
public enum InvoiceMailSentStatusCustom implements BaseEnums {

    DONE("DONE", "已处理");

    private String groupName = "INVOICE_MAIL_SENT_STATUS_CUSTOM";
    private String code;
    private String codeDescr;

    InvoiceMailSentStatusCustom(String code, String codeDescr) {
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
     * The match is exact and case-sensitive, so "done" or null finds nothing and returns null;
     * callers must check for null.
     */
    public static InvoiceMailSentStatusCustom getInstance(String code) {
        for (InvoiceMailSentStatusCustom o : InvoiceMailSentStatusCustom.values()) {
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
