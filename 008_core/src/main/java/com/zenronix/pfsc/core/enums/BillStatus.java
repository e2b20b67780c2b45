/*
 * Bill status codes, each paired with a display description and tagged with one group name shared
 * by all constants, exposed through the BaseEnums getters. The description is only reachable
 * through getDescr.
 */
package com.zenronix.pfsc.core.enums;

public enum BillStatus implements BaseEnums{

    NO_APPLY("00", "已申请"),
    APPLIED("01","已受理"),
    SENDING_BILL("02", "开票中"),
    SEND_BILL("03", "已开票"),
    INVOICE_INVALID("05", "发票作废"),
    INVOICE_RETURN_PART("06", "部分退票"),
    INVOICE_RETURN("07", "全部退票"),
    OFFLINE_BOOKING("97", "线下开票"),
    CANCEL_APPLY("99", "已取消")
    ;

    /**
     * The initializer runs for every constant, so each returns the same group name.
     */
    private String groupName = "D_BILL_APPLY_INFO_BILL_STATUS";
    private String code;
    private String codeDescr;

    BillStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() and returns the first exact code match; codes here are unique, so the order
     * does not matter. An unknown or null code returns null.
     */
    public static BillStatus getInstance(String code){
        for (BillStatus o : BillStatus.values()){
            if (o.getCode().equals(code)){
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
