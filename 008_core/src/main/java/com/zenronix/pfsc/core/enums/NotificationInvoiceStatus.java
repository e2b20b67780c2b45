/*
 * Application-form states for invoice notifications, from not submitted ("00") through submitted,
 * invoiced, received and returned, plus submission failure, return in progress, suspended and
 * cancelled; they are grouped under NOTIFICATION_STATUS, and getInstance maps codes back.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * @description: 申请单状态
 **/
public enum NotificationInvoiceStatus implements BaseEnums {
    NO_SUBMITED("00", "未提交"),
    SUBMITED("01", "已提交"),
    HAS_MAKE("02", "已开票"),
    RECEIVED("03", "已收票"),
    RETURN_BACK("04", "已退票"),
    SUBMITED_FAIL("05", "提交失败"),
    SUBMITED_BACKING("06", "退票中"),
    HANGING("98", "挂起"),
    HAS_CANCEL("99", "已取消"),
    ;

    /**
     * Every constant shares this group name, which getGroupName returns.
     */
    private String groupName = "NOTIFICATION_STATUS";
    private String code;
    private String codeDescr;

    NotificationInvoiceStatus(String code, String codeDescr) {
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
     * Each call walks values() in declaration order; "98" gives HANGING, while "07" or null gives
     * null.
     */
    public static NotificationInvoiceStatus getInstance(String code) {
        for (NotificationInvoiceStatus o : NotificationInvoiceStatus.values()) {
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
