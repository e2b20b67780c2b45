/*
 * Numbers the attachment types for an invoice return from 1 to 6. It provides lookup by Integer
 * code and a string form of the code for the shared enum contract.
 */
package com.zenronix.pfsc.enums;

/**
 * 退票附件类型
 */
public enum InvoiceReturnFileType implements BaseEnums {

    LICENSE_FILE(1, "营业执照复印件"),
    BANK_LICENSE_FILE(2, "开户行许可证复印件"),
    APPLY_FILE(3, "换票申请"),
    REMARK_FILE(4, "正确开票信息"),
    RED_FILE(5, "红字信息表"),
    INVOICE_FILE(6, "原票");


    private String groupName;

    private Integer code;

    private String codeDescr;


    InvoiceReturnFileType(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode(){
        return code;
    }
    public static InvoiceReturnFileType getInstance(Integer code) {
        // Integer.equals compares values, so a boxed 4 finds REMARK_FILE; null or a number outside
        // 1–6 returns null.
        for (InvoiceReturnFileType o : InvoiceReturnFileType.values()) {
            if (o.getCode().equals(code)) {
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
        // Code 6 becomes "6".
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
