/*
 * Bill types keyed by short uppercase letter codes of four or five characters, each paired with a
 * display description and exposed through the BaseEnums getters; getInstance maps a stored code
 * back to its constant.
 */
package com.zenronix.pfsc.core.enums;

public enum BillType implements BaseEnums {

    INVOICE_NOTIFYCATION("KPTZ", "开票通知单"),
    PAYABLE_ACCOUNT("YFZK", "应付账款单"),
    RECVABLE_ACCOUNT("YSZK", "应收账款单"),
    PAY_APPLICATION("FKSQ", "付款申请单"),
    PURCHASE_STORAGE("CGRK", "采购入库单"),
    MATERIAL_COLLECT("WZHZ", "物资汇总单"),
    INVOICE_APPLICATION("KPSQ", "开票申请单"),
    STOCK_OUT("XCKD", "出库单"),
    ORDER_ID("ZFLS", "询比价支付流水"),
    INCOME_CALC("SRJS", "供应商缴费收入计算单"),
    INVOICE_RETURN("TPSQ", "退票申请单"),
    INVOICE_RETURN_REGISTER("TPDJD", "退票登记单"),
    /**
     * The trailing comma before the semicolon is legal Java and adds no constant.
     */
    SERVICE_REQ_LOG("QQRZ", "服务请求日志"),;

    /**
     * Never assigned, so getGroupName returns null for every bill type.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    BillType(String code, String codeDescr) {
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
     * Compares codes case-sensitively over values(), so "yfzk" finds nothing while "YFZK" returns
     * PAYABLE_ACCOUNT; an unknown or null code returns null.
     */
    public static BillType getInstance(String code){
        for (BillType o : BillType.values()){
            if (o.getCode().equals(code)){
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
