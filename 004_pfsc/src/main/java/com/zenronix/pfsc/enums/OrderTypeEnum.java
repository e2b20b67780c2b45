/*
 * Order content type codes with labels. find maps a string code to a constant or to null, and
 * getAllEnum returns a new mutable list of all three.
 */
package com.zenronix.pfsc.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum OrderTypeEnum {
    GENERAL_ORDER("0", "一般采购"),
    OFFICE_PROCUREMENT("1", "办公采购"),
    EMPLOYEE_WELFARE("2", "员工福利");

    private String code;
    private String message;

    OrderTypeEnum(String code, String message) {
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
     * Codes are strings, so an Integer from PfscConstants.OrderType must go through String.valueOf
     * first or nothing matches.
     */
    public static OrderTypeEnum find (String code){
        for (OrderTypeEnum anEnum : OrderTypeEnum.values()) {
            if (anEnum.getCode().equals(code))
                return anEnum;
        }
        return null;
    }

    public static List<OrderTypeEnum> getAllEnum(){
        return new ArrayList<>( Arrays.asList(OrderTypeEnum.values()));
    }
}
