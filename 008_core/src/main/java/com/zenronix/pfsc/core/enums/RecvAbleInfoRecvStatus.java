/*
 * Maps the receivable-info receive status codes "01" (to receive), "02" (receiving) and "03"
 * (received) to constants, each with a display description. The BaseEnums accessors expose the
 * shared group name, the code and the description, and getInstance turns a stored code back into
 * its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum RecvAbleInfoRecvStatus implements BaseEnums {
    TO_RECEIVE("01","待收款"),
    RECEIVING("02","收款中"),
    RECEIVED("03","收款完成"),

    ;
    private String groupName= "D_RECV_ABLE_INFO_RECV_STATUS";
    private String code;
    private String codeDescr;
    RecvAbleInfoRecvStatus(String code,String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }
    public String getCode() {
        return code;
    }

    //根据code获取枚举对象，未找到返回null
    public static RecvAbleInfoRecvStatus getInstance(String code){
        // Scans the constants in declaration order, so "02" returns RECEIVING; an unknown code or
        // null matches nothing and the method returns null.
        for(RecvAbleInfoRecvStatus o:values()){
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
