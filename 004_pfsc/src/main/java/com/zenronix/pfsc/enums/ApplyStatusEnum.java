/*
 * Maps apply-status string codes to enum constants with display messages. find resolves a code by
 * scanning values(), and getAllEnum lists every constant in declaration order.
 */
package com.zenronix.pfsc.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ApplyStatusEnum {
    APPLY_FAILED("0", "申请失败"),
    APPLY_ACCEPTED("1", "已受理"),
    INVOICING("2", "开票中"),
    INVOICED("3", "已开票"),
    REFUNDING("4", "退票中"),
    REFUNDED("5", "已退票"),
    FAILED("6", "开票失败"),
    CANCELED("99", "已取消");

    private String code;
    private String message;

    ApplyStatusEnum(String code, String message) {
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
     * Linear scan over the eight constants. An unknown or null code matches nothing and returns
     * null, so callers must null-check the result.
     */
    public static ApplyStatusEnum find (String code){
        for (ApplyStatusEnum anEnum : ApplyStatusEnum.values()) {
            if (anEnum.getCode().equals(code))
                return anEnum;
        }
        return null;
    }

    public static List<ApplyStatusEnum> getAllEnum(){
        return new ArrayList<>( Arrays.asList(ApplyStatusEnum.values()));
    }
}
