/*
 * Enumerates five invoice mailing states, with codes "0" through "4" running from not sent to
 * cancelled, in group INVOICE_MAIL_SENT_STATUS.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 发票邮寄状态
 **/
public enum InvoiceMailSentStatus implements BaseEnums {

    NOT_SENT("0", "未寄送"),
    PROCCESSING("1", "寄送中"),
    SENT_SUCCESS("2", "寄送成功"),
    SENT_FAIL("3", "寄送失败"),
    SENT_CANCEL("4", "寄送取消");

    private String groupName = "INVOICE_MAIL_SENT_STATUS";
    private String code;
    private String codeDescr;

    InvoiceMailSentStatus(String code, String codeDescr) {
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
     * Exact string match: "2" returns SENT_SUCCESS. An Integer code must be converted first, since
     * this enum has no Integer overload.
     */
    public static InvoiceMailSentStatus getInstance(String code) {
        for (InvoiceMailSentStatus o : InvoiceMailSentStatus.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Returns the code again for the BaseEnums contract.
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
