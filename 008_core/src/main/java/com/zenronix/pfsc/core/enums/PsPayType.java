/*
 * Payment methods, bank deposit ("01") or bill ("02"), under group REC_TYPE, the same group name
 * and codes that ReceiveType in this package uses; getInstance maps a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum PsPayType implements BaseEnums {
    BANK_RECEIVE("01", "银行存款"),
    BILL_RECEIVE("02", "票据")
    ;

    private String groupName = "REC_TYPE";
    private String code;
    private String codeDescr;

    PsPayType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * getInstance("02") gives BILL_RECEIVE; null or an unlisted code gives null.
     */
    public static PsPayType getInstance(String code) {
        for (PsPayType o : PsPayType.values()) {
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
