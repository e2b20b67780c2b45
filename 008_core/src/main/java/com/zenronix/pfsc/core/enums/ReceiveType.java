/*
 * Receipt methods, bank ("01") or bill ("02"), under group REC_TYPE, which PsPayType also uses
 * with the same codes, so group name and code alone do not tell the two enums apart; getInstance
 * maps a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * @description: 收款类型
 **/
public enum ReceiveType implements BaseEnums {
    BANK_RECEIVE("01", "银行收款"),
    BILL_RECEIVE("02", "票据收款"),
    ;

    private String groupName = "REC_TYPE";
    private String code;
    private String codeDescr;

    ReceiveType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact-match scan; null or an unlisted code gives null.
     */
    public static ReceiveType getInstance(String code) {
        for (ReceiveType o : ReceiveType.values()) {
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
