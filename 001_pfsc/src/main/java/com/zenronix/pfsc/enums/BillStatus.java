/*
 * Ten billing statuses with string codes, all in group D_BILL_APPLY_INFO_BILL_STATUS; getInstance
 * resolves a code to its constant, and the BaseEnums overrides return the group, code and label.
 */
package com.zenronix.pfsc.enums;

public enum BillStatus implements BaseEnums {

    NO_APPLY("00", "已提交"),
    APPLIED("01", "受理中"),
    SENDING_BILL("02", "开票中"),
    SEND_BILL("03","已开票"),
    INVOICE_INVALID("05", "发票作废"),
    INVOICE_RETURN_PART("06", "部分退票"),
    INVOICE_RETURN("07", "全部退票"),
    OFFLINE_BOOKING("97", "线下开票"),
    CANCEL_APPLY("99", "已取消"),
	 /**
	  * Declared last even though its code "08" falls between other codes; getInstance matches by
	  * code, so declaration order does not affect lookup, but ordinal() and the order of values()
	  * do not follow code order.
	  */
	 SIGNED_IN("08", "已收票");
    private String groupName = "D_BILL_APPLY_INFO_BILL_STATUS";
    private String code;
    private String codeDescr;

    private BillStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return this.code;
    }

    public static BillStatus getInstance(String code) {
        BillStatus[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            BillStatus tmp = values[i];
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
