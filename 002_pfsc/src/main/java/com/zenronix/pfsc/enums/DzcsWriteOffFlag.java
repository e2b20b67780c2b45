/*
 * Maps the write-off flag codes "1" for yes and "0" for no to constants, with lookup by code and
 * the shared enum contract.
 */
package com.zenronix.pfsc.enums;

/***
 * 是否核销标志 只供在线超市使用
 */
public enum DzcsWriteOffFlag implements BaseEnums{

    YES("1", "是"),
    NO("0", "否") ;

    private String groupName;

    private String code;

    private String codeDescr;

    DzcsWriteOffFlag(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode(){
        return code;
    }
    public static DzcsWriteOffFlag getInstance(String code) {
        // Any other value finds no match and returns null, including null, a blank or a padded
        // code such as " 1".
        for (DzcsWriteOffFlag o : DzcsWriteOffFlag.values()) {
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
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
