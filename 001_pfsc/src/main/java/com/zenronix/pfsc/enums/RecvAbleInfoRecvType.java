/*
 * Defines two receivable kinds, "1" receivable and "2" advance receipt. These mirror the payable
 * and prepay codes of PayableType but sit under their own group, so their display names are
 * configured separately.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 应收类型
 **/
public enum RecvAbleInfoRecvType implements BaseEnums {

    ABLE_RECV("1", "应收"),
    ADVANCE_RECV("2", "预收");

    private String groupName = "RECV_ABLE_INFO_RECV_TYPE";
    private String code;
    private String codeDescr;

    RecvAbleInfoRecvType(String code, String codeDescr) {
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
     * Matches exactly only; null or a code such as "3" returns null instead of raising an error.
     */
    public static RecvAbleInfoRecvType getInstance(String code) {
        for (RecvAbleInfoRecvType o : RecvAbleInfoRecvType.values()) {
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
