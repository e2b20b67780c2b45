/*
 * Receipt-return progress (none, partial or all returned) coded "00" to "02", with getInstance
 * mapping a stored code to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum ReceiptStatus implements BaseEnums {
    NO_RECEIPT("00", "未回单"),
    PART_RECEIPT("01", "部分回单"),
    ALL_RECEIPT("02", "全部回单"),
    ;

    /**
     * Left unassigned, so getGroupName yields null.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    ReceiptStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * "01" gives PART_RECEIPT; null or an unlisted code gives null.
     */
    public static ReceiptStatus getInstance(String code) {
        for (ReceiptStatus o : ReceiptStatus.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return groupName;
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
