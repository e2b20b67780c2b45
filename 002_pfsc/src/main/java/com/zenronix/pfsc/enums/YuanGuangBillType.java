/*
 * Maps the bill type codes "01" to "11" to constants under the group "YUAN_GUANG_BILL_TYPE". It
 * provides a static lookup by code and the shared enum contract.
 */
package com.zenronix.pfsc.enums;

/**
 * 渊广推送的单据类型
 *
 */
public enum YuanGuangBillType implements BaseEnums {

    ENTRY_MATERIAL_PURCHASE("01", "物资汇总单"),
    ENTRY_MATERIAL_PURCHASE_ENTRY("02", "入库单"),
    ENTRY_MATERIAL_PURCHASE_ENTRY_DETAIL("03", "入库单明细"),
    ENTRY_MATERIAL_PURCHASE_ENTRY_INVOICE("04", "入库单全部发票信息"),

    OUTSTOCK_TOTAL("05", "出库汇总单"),
    OUTSTOCK_TOTAL_OUTBOUND("06", "出库单"),
    OUTSTOCK_TOTAL_OUTBOUND_DETAIL("07", "出库单明细"),
    OUTSTOCK_TOTAL_OUTBOUND_INVOICE("08", "出库单全部发票信息"),

    PAYMNET_APPROVAL_MATERIAL("09","付款申请单"),

    OUTSTOCK_TOTAL_GOODS_SALES("10","商品销售(服务)结转单"),

    OUTSTOCK_TOTAL_GOODS_FORWARD("11","库存商品结转单"),
    /**
     * The lone semicolon ends the constant list, so a new constant can be added after the last
     * comma without touching this line.
     */
    ;

    private String groupName = "YUAN_GUANG_BILL_TYPE";

    private String code;

    private String codeDescr;

    YuanGuangBillType(String code, String codeDescr) {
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
     * This static overload of getCode takes a code and returns the matching constant, unlike the
     * instance getCode(), which returns the code itself. An unknown code or null gives null.
     */
    public static YuanGuangBillType getCode(String code) {
        for (YuanGuangBillType o : YuanGuangBillType.values()) {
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
