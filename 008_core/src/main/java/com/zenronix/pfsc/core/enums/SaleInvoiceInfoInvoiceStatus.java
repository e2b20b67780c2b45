/*
 * Maps sales invoice status codes "1" (valid) and "2" (cancelled) to constants, each carrying a
 * description, under one dictionary group name. getInstance turns a stored code back into its
 * constant, and the BaseEnums accessors expose the group, code and description for display.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum SaleInvoiceInfoInvoiceStatus implements BaseEnums {
    SEND_BILL("1","有效"),
    CANCEL("2","作废"),                   //作废/无效
    ;
    private String groupName= "D_SALE_INVOICE_STATUS";

    private String code;
    private String codeDescr;
    SaleInvoiceInfoInvoiceStatus(String code, String codeDescr) {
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

    public String getCodeDescr() {
        return this.codeDescr;
    }

    public static SaleInvoiceInfoInvoiceStatus getInstance(String code){
        // Codes are compared as exact strings, so "1" returns SEND_BILL while "01", " 1" or null
        // return null.
        for(SaleInvoiceInfoInvoiceStatus o:values()){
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
