/*
 * Invoice lifecycle states, from issued through certified, checked and stored, plus returned,
 * coded "01" to "05"; getInstance turns a stored code into its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * @description: 发票状态
 **/
public enum InvoiceStatus implements BaseEnums {
    HAS_MAKE("01", "已开票"),
    CONFIRMED("02", "已认证"),
    CHECKED("03", "已核对"),
    STORAGE("04", "已入库"),
    RETURN_BACK("05", "已退票"),
    ;

    /**
     * No constant assigns this, so getGroupName yields null.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    InvoiceStatus(String code, String codeDescr) {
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
     * Linear exact-match scan: "04" gives STORAGE, while "4" or null gives null.
     */
    public static InvoiceStatus getInstance(String code) {
        for (InvoiceStatus o : InvoiceStatus.values()) {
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
