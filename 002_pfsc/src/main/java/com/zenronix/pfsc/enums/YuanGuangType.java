/*
 * Maps five two-digit string codes to document-type descriptions through the BaseEnums accessors,
 * with a static lookup that turns a code string back into its constant.
 */
package com.zenronix.pfsc.enums;

public enum YuanGuangType  implements BaseEnums {
    ENTRY_MATERIAL_PURCHASE("01","入库（物资采购汇总单）"),	//入库
    OUT_INVENTORY_STATEMENT("02","出库（库存商品结转单）"),	//出库
    OUT_REVENUE_SHEET("03","出库（收入计算单）"),	//出库
    COL_RECEIVABLE_BUSINESS("04","收款单（收款业务处理单）"), //收款
    PAYMNET_APPROVAL_MATERIAL("05","付款单（物资付款审批单）") //付款
    ;

    private String groupName;
    private String code;
    private String codeDescr;


    YuanGuangType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument, so "03" gives OUT_REVENUE_SHEET. An unknown code gives null, and so does null,
     * because equals on a non-null code is false for a null argument.
     */
    public static YuanGuangType getCode(String code){
        for(YuanGuangType o : YuanGuangType.values()){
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
