/*
 * Purchase-and-sale type, coded "0" for buying to sell and "1" for buying for own use; getInstance
 * maps a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * @description: 购销类型
 **/
public enum PurchaseSaleType  implements BaseEnums {
    MINMARKET("0", "采销"),
    SELFUSE("1", "自采自用");
    /**
     * Not assigned anywhere, so getGroupName returns null.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    PurchaseSaleType(String code, String codeDescr) {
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
     * Exact string match, so "1" gives SELFUSE while "01" or null gives null.
     */
    public static PurchaseSaleType getInstance(String code) {
        for (PurchaseSaleType o : PurchaseSaleType.values()) {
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
