/*
 * Maps the red/blue marker codes "1" and "2" to constants. convert looks a constant up by its
 * code, and the shared enum contract exposes the code and description.
 */
package com.zenronix.pfsc.enums;

/**
 * 红蓝字标示
 */
public enum RedBlue implements BaseEnums{

    RED("1", "红字"),
    BLUE("2", "蓝字");

    private String groupName;

    private String code;

    private String codeDescr;

    RedBlue(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getCodeAsString() {
        // code is already a String, so this returns it unchanged.
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    public static RedBlue convert(String code){
        // Null returns at once; an unknown code falls through the loop and also returns null.
        if(code == null){
            return  null;
        }
        for(RedBlue o: RedBlue.values()){
            if(o.getCode().equals(code))
                return o;
        }
        return null;
    }
}
