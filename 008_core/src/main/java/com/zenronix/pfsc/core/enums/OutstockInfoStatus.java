/*
 * Whether an outbound-stock record has been summarised, coded "01" (not yet) or "02" (done) under
 * group D_OUTSTOCK_INFO_STATUS; getInstance maps a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum OutstockInfoStatus implements BaseEnums {
    NO_SUM("01", "未汇总"),
    SUMMED("02", "已汇总"),
    ;
    /**
     * Fixed for every constant and returned by getGroupName.
     */
    private String groupName = "D_OUTSTOCK_INFO_STATUS";
    private String code;
    private String codeDescr;

    OutstockInfoStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Linear scan: "02" gives SUMMED, and any unlisted code, including null, gives null.
     */
    public static OutstockInfoStatus getInstance(String code) {
        for (OutstockInfoStatus o : OutstockInfoStatus.values()) {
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
