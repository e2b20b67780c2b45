/*
 * Maps the sale item apply info status codes "1" (valid) and "0" (invalid) to constants, each with
 * a description. getInstance resolves a stored code back to its constant, and the BaseEnums
 * accessors expose the code and description.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum SaleItemApplyInfoStatus implements BaseEnums {
    VALID("1","有效"),
    INVALID("0","无效"),
    ;
    private String groupName;

    private String code;
    private String codeDescr;
    SaleItemApplyInfoStatus(String code,String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }
    public String getCode() {
        return code;
    }

    //根据code获取枚举对象，未找到返回null
    public static SaleItemApplyInfoStatus getInstance(String code){
        // Returns the first constant whose code equals the argument, so "0" gives INVALID and any
        // other string, or null, gives null.
        for(SaleItemApplyInfoStatus o: SaleItemApplyInfoStatus.values()){
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }
    @Override
    public String getGroupName() {
        return this.groupName;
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
