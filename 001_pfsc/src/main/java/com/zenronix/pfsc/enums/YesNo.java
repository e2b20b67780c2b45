/*
 * Two-valued flag enum that stores YES as "1" and NO as "0" under the group YesNo; getCode and
 * getCodeAsString return the same string.
 */
package com.zenronix.pfsc.enums;

public enum  YesNo implements BaseEnums {
    YES("1","是"),
    NO("0","否");
    private String groupName = "YesNo";
    private String code;
    private String codeDescr;

    private YesNo(String code, String codeDescr) {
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
     * Only "1" and "0" resolve; inputs such as "Y", "true" or null return null rather than NO.
     */
    public static YesNo getInstance(String code){
        for(YesNo ele : YesNo.values()){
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
