/*
 * Four billing states coded "01" to "04" with Chinese labels; getInstance maps a code to its
 * constant, and the BaseEnums overrides return the group, code and label.
 */
package com.zenronix.pfsc.enums;

public enum BillStatus1 implements BaseEnums {

    NO_APPLY("01", "待确认"),
    APPLIED("02", "待开票"),
   SENDING_BILL("03", "已提票"),
    SEND_BILL("04","部分已提票");

    /**
     * Same group name string as BillStatus, so the group name alone cannot tell values of the two
     * enums apart.
     */
    private String groupName = "D_BILL_APPLY_INFO_BILL_STATUS";
    private String code;
    private String codeDescr;

    private BillStatus1(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Returns null for a null or unmatched code.
     */
    public static BillStatus1 getInstance(String code) {
        BillStatus1[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            BillStatus1 tmp = values[i];
            if (tmp.getCode().equals(code)) {
                return tmp;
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
