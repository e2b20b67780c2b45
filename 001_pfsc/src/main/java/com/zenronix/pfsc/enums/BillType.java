/*
 * Thirteen document types, each keyed by a short uppercase letter code with a Chinese label;
 * getInstance resolves a code back to its constant, and the BaseEnums overrides return that code
 * and label, while getGroupName returns null because groupName is never set.
 */
package com.zenronix.pfsc.enums;

public enum BillType implements BaseEnums {

    
	
	 INVOICE_NOTIFYCATION("KPTZ", "开票通知单"),
    /**
     * 应付账款单
     */
    PAYABLE_ACCOUNT("YFZK", "应付账款单"),
    /**
     * 应收账款单
     */
    RECVABLE_ACCOUNT("YSZK", "应收账款单"),
    /**
     * 付款申请单
     */
    PAY_APPLICATION("FKSQ", "付款申请单"),
    /**
     * 采购入库单
     */
    PURCHASE_STORAGE("CGRK", "采购入库单"),
    /**
     * 物资汇总单
     */
    MATERIAL_COLLECT("WZHZ", "物资汇总单"),
    /**
     * 开票申请单
     */
    INVOICE_APPLICATION("KPSQ", "开票申请单"),
    /**
     * 出库单
     */
    STOCK_OUT("XCKD", "出库单"),
    /**
     * 支付流水号
     */
    ORDER_ID("ZFLS", "询比价支付流水"),
    
    /**
     * 供应商缴费收入计算单
     */
    INCOME_CALC("SRJS", "供应商缴费收入计算单"),
    /**
     * 退票申请单
     */
    INVOICE_RETURN("TPSQ", "退票申请单"), 
    /**
     * 退票登记单
     */
    INVOICE_RETURN_REGISTER("TPDJD", "退票登记单"),
    /**
     * 服务请求日志
     */
    SERVICE_REQ_LOG("QQRZ", "服务请求日志");

    private String groupName;
    private String code;
    private String codeDescr;

    private BillType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Returns the same label as getDescr.
     */
    public String getCodeDescr() {
        return this.codeDescr;
    }

    /**
     * Codes are matched exactly with equals, so lookup is case-sensitive: "KPSQ" returns
     * INVOICE_APPLICATION, while "kpsq" or null returns null; codes are not all four letters long,
     * as "TPDJD" shows.
     */
    public static BillType getInstance(String code) {
        BillType[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            BillType tmp = values[i];
            if (tmp.getCode().equals(code)) {
                return tmp;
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
