/*
 * Pairs the one-letter codes "D" and "C" with display descriptions. This enum does not implement
 * BaseEnums, so only getCode, getCodeDescr and getInstance are available.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum DebitCreditFlag {

    DEBIT("D", "借"),
    CREDIT("C", "贷");

    private String code;
    private String codeDescr;

    DebitCreditFlag(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Exact, case-sensitive match, so "d" returns null, as do null and any other code.
     */
    public static DebitCreditFlag getInstance(String code){
        for (DebitCreditFlag o : DebitCreditFlag.values()){
            if (o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }
}
