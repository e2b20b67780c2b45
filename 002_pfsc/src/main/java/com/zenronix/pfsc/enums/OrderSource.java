/*
 * Maps the order-source codes "1" to "6" to constants, with lookup by code. The group is
 * "ORDER_SOURCE", the same text as FscConstants.ORDER_SOURCE.
 */
package com.zenronix.pfsc.enums;

/**
 * 订单来源枚举，保存服务类型标识oss结算单标识
 * ORDER_SOURCE
 */
public enum OrderSource implements BaseEnums{

    ELECTRIC_AREA("1", "电力专区"),
    ELECTRIC_MARKET("2", "电子超市"),
    CONSULT_PRICE_FRAME("3", "询比价框架协议"),
    CONSULT_PRICE("4", "询比价"),
    COAL_AREA("5","煤炭专区"),
    PRICE_FRAME("6","框架协议");

    private String groupName = "ORDER_SOURCE";

    private String code;

    private String codeDescr;

    OrderSource(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode(){
        return code;
    }
    public static OrderSource getInstance(String code) {
        // Exact string match over values(); an unknown code or null returns null, so check the
        // result before use.
        for (OrderSource o : OrderSource.values()) {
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
