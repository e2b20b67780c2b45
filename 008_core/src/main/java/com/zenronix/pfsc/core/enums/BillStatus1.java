/*
 * Status codes "01" to "04", each paired with a display description and exposed through the
 * BaseEnums getters; getInstance maps a stored code back to its constant.
 */
package com.zenronix.pfsc.core.enums;

public enum BillStatus1 implements BaseEnums{

    NO_APPLY("01", "待确认"),
    APPLIED("02","待开票"),
    SENDING_BILL("03", "已提票"),
    SEND_BILL("04", "部分已提票")
    ;

    /**
     * Set by the initializer, so every constant returns this same group name.
     */
    private String groupName = "D_BILL_APPLY_INFO_BILL_STATUS";
    private String code;
    private String codeDescr;

    BillStatus1(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact string match over values(); "1" does not find "01", and a null or unknown code returns
     * null.
     */
    public static BillStatus1 getInstance(String code){
        for (BillStatus1 o : BillStatus1.values()){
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
