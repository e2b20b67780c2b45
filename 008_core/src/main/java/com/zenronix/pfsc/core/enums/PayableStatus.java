/*
 * Payment progress of a payable (pending, paying or complete) coded "01" to "03"; getInstance maps
 * a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 付款状态
 **/
public enum PayableStatus implements BaseEnums {
    PENDING("01", "待付款"),
    PAYING("02", "付款中"),
    SUCCESS("03", "付款完成"),
    ;

    /**
     * No constant sets this, so getGroupName yields null.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    PayableStatus(String code, String codeDescr) {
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

    /**
     * Exact-match scan: "02" gives PAYING, and an unlisted code or null gives null.
     */
    public static PayableStatus getInstance(String code) {
        for (PayableStatus o : PayableStatus.values()) {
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
