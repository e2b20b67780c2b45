/*
 * Maps the business-mode codes "0" and "1" to constants and back, under the fixed group
 * "BUSIES_MODEL".
 */
package com.zenronix.pfsc.enums;

/**
 * 业务模式
 * 数据字典：BUSIES_MODEL
 */
public enum BusiModel implements BaseEnums {

    TRADE_MODEL("0", "贸易模式"),
    MATCH_UP_MODEL("1", "撮合模式");

    /**
     * The field initializer runs for every constant, so all of them share the same group name.
     */
    private String groupName = "BUSIES_MODEL";

    private String code;

    private String codeDescr;

    BusiModel(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * 获取类型
     */
    public static BusiModel getInstance(String code) {
        // Linear scan over values(); an unknown code or null matches nothing and yields null, so
        // callers must check the result.
        for (BusiModel o : BusiModel.values()) {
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
