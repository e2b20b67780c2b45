/*
 * Defines five reconciliation states coded "0" to "4": unreconciled, matched, mismatched, not yet
 * accepted and under after-sale. Their group and code key the display-name lookup.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 对账状态
 **/
public enum ReconciliationStatus implements BaseEnums {

    NOT_RECONCILED("0", "未对账"),
    AGREEMENT("1", "对账一致"),
    DISAGREEMENT("2", "对账不一致"),
    NON_ACCEPTANCE("3", "未验收"),
    AFTER_SALE("4", "售后中");

    private String groupName = "RECONCILIATION_STATUS";
    private String code;
    private String codeDescr;

    ReconciliationStatus(String code, String codeDescr) {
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
     * Returns null for codes outside "0" to "4" or for null; for example "2" gives DISAGREEMENT,
     * while "02" gives null.
     */
    public static ReconciliationStatus getInstance(String code) {
        for (ReconciliationStatus o : ReconciliationStatus.values()) {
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
