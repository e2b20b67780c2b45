/*
 * Enumerates notification invoice statuses, each pairing a string code with a Chinese description
 * under the fixed group name NOTIFICATION_STATUS, exposed through the BaseEnums getters.
 */
package com.zenronix.pfsc.enums;

public enum NotificationInvoiceStatusType implements BaseEnums {

    NO_SUBMITED("00", "未提交"),
    SUBMITED("01", "待审核"),
    RECEIVED("03", "审批通过"),
    CHECKED("03", "已核对"),
    SUBMITED_FAIL("05", "审批驳回"),
    HAS_CANCEL("99", "已取消");

    private String groupName = "NOTIFICATION_STATUS";
    private String code;
    private String codeDescr;

    NotificationInvoiceStatusType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    public String getCode() {
        return this.code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument; an unknown code such as "02", or a null argument, yields null because equals(null)
     * is false.
     */
    public static NotificationInvoiceStatusType getInstance(String code) {
        for (NotificationInvoiceStatusType o : NotificationInvoiceStatusType.values()) {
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
