/*
 * Maps each workflow bill type to a two-digit string code and a Chinese description, exposed
 * through the BaseEnums accessors under the group name WF_BILL_TYPE. getInstance turns a stored
 * code back into its constant.
 */
package com.zenronix.pfsc.enums;

/**
 * 工作流单据类型枚举
 *
 */
public enum  WFBillType implements BaseEnums {
    COLLECTION_CONFIRMATION("01","收款确认单"),
    PAY_APPLICATION("02","付款申请单"),
    PURCHASE_STORAGE("03","物资汇总单"),
    OUTBOUND_COLLECTION("04", "出库汇总单"),
    SUPPLIER_PAY_COLLECTION_CONFIRMATION("05", "供应商缴费收款确认单"),
    SUPPLIER_PAY_INCOME_CALC("06", "供应商缴费收入计算单"),
    DISTRIBUTE_COLLECTION_CONFIRMATION("07", "配送业务收款确认单"),
    SUPPLIER_PAY_INCOME_RED_CALC("08", "供应商缴费冲红收入计算单"),
    HANDMADE_COLLECTION("09", "手工收款单"),
	;

    /**
     * Every constant carries this same group name, so getGroupName identifies the code set rather
     * than the individual constant.
     */
    private String groupName = "WF_BILL_TYPE";
    private String code;
    private String codeDescr;

    private WFBillType(String code, String codeDescr) {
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
     * Linear scan over values() comparing codes exactly: "05" yields
     * SUPPLIER_PAY_COLLECTION_CONFIRMATION, while "5", an unknown code or null all yield null, so
     * callers must handle a null result.
     */
    public static WFBillType getInstance(String code){
        for(WFBillType ele : WFBillType.values()){
            if(ele.getCode().equals(code)){
                return ele;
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
