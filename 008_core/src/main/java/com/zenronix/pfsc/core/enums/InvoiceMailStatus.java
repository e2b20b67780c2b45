/*
 * Mailing progress of an invoice (not sent, not signed, signed) as two-digit string codes starting
 * at "00", with getInstance mapping a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 发票邮寄状态
 */
public enum InvoiceMailStatus implements BaseEnums{

    NOT_SENT("00","未发出"),
    NOT_SIGNED("01","未签收"),
    SIGNED("02","已签收"),
    ;
    /**
     * Left unassigned, so getGroupName returns null for each constant.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    InvoiceMailStatus(String code, String codeDescr){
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
     * Returns the first constant whose code equals the argument; "00" gives NOT_SENT, and an
     * unknown or null code gives null.
     */
    public static InvoiceMailStatus getInstance(String code){
        for(InvoiceMailStatus o : InvoiceMailStatus.values()){
            if(o.getCode().equals(code)){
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
