/*
 * Maps the workflow bill type codes "01" through "09" to constants whose descriptions name bill
 * kinds, such as collection confirmation, payment application, outbound summary and manual
 * collection. All of them share the group "WF_BILL_TYPE". getInstance turns a stored code back
 * into its constant, and the BaseEnums accessors expose the group, code and description.
 */
package com.zenronix.pfsc.core.enums;

public enum WFBillType implements BaseEnums {
    COLLECTION_CONFIRMATION("01","收款确认单"),
    PAY_APPLICATION("02","付款申请单"),
    PURCHASE_STORAGE("03","物资汇总单"),
    OUTBOUND_COLLECTION("04","出库汇总单"),
    SUPPLIER_PAY_COLLECTION_CONFIRMATION("05","供应商缴费收款确认单"),
    SUPPLIER_PAY_INCOME_CALC("06","供应商缴费收入计算单"),
    DISTRIBUTE_COLLECTION_CONFIRMATION("07","配送业务收款确认单"),
    SUPPLIER_PAY_INCOME_RED_CALC("08","供应商缴费冲红收入计算单"),
    HANDMADE_COLLECTION("09","手工收款单"),
    ;
    private String groupName= "WF_BILL_TYPE";
    private String code;
    private String codeDescr;
    WFBillType(String code,String codeDescr) {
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

    //根据code获取枚举对象，未找到返回null
    public static WFBillType getInstance(String code){
        // Codes are two-character strings compared exactly, so "09" returns HANDMADE_COLLECTION
        // while "9" or null returns null.
        for(WFBillType o:values()){
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }
    @Override
    public String getCodeAsString() {
        return this.code;
    }

    @Override
    public String getDescr() {
        return this.codeDescr;
    }
}
