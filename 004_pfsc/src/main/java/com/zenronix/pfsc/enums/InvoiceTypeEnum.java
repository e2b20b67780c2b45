/*
 * Invoice type codes with labels: find resolves a string code and getAllEnum lists all three.
 */
package com.zenronix.pfsc.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc 开票类型
 */
public enum InvoiceTypeEnum {

    ELECTRONIC_INVOICE("0", "电子发票"),
    PAPER_GENERAL("1", "纸质普票"),
    PAPER_SPECIAL("2", "纸质专票");

    private String code;
    private String message;

    InvoiceTypeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when nothing matches, e.g. find("3") or find(null), since equals is called on
     * the constant's code.
     */
    public static InvoiceTypeEnum find (String code){
        for (InvoiceTypeEnum anEnum : InvoiceTypeEnum.values()) {
            if (anEnum.getCode().equals(code))
                return anEnum;
        }
        return null;
    }

    /**
     * Returns a fresh ArrayList on each call, so callers may sort or remove entries without
     * affecting anyone else.
     */
    public static List<InvoiceTypeEnum> getAllEnum(){
        return new ArrayList<>( Arrays.asList(InvoiceTypeEnum.values()));
    }
}
