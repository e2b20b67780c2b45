/*
 * Maps integer sub-account service type codes to constants with descriptions, for example 10 for
 * the purchasing unit account, 31 for the platform usage fee and 32 for the transaction service
 * fee. getInstance and convert both resolve a numeric code to its constant. getCodeAsString
 * renders the code as text to meet the string-based BaseEnums contract.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum SubAccountServiceType implements BaseEnums {
    DEFAULT(10,"采购单位账户"),
    FOR_SETTLE(21, "待结算款项"),
    BILL_FUND(22,"票据资金"),
    BANK_BUSINESS(23,"银行往来款项"),
    PAY_TAX(24,"应缴税费"),
    PROFIT(25,"利润"),
    PAYABLE(26,"应付款项"),
    DISTRIBUTE_BUSINESS(30,"配送业务货款"),
    PLATFORM_FEE(31,"平台使用费"),
    SERVICE_FEE(32,"成交服务费"),
    SPECIAL(99,"初始化款项"),
    RECHARGE_FEE(44,"充值款项"),

    ;
    private String groupName;
    private Integer code;
    private String codeDescr;

    /**
     * The no-argument constructor leaves group, code and description null; none of the listed
     * constants is built with it.
     */
    SubAccountServiceType() {}

    /**
     * Each listed constant goes through this constructor, so each one gets the group name
     * "SERVICE_TYPE".
     */
    SubAccountServiceType(Integer code, String codeDescr) {
        this.groupName = "SERVICE_TYPE";
        this.code = code;
        this.codeDescr = codeDescr;
    }


    public Integer getCode() {
        return this.code;
    }

    public String getCodeDescr() {
        return this.codeDescr;
    }

    public static SubAccountServiceType getInstance(Integer code){
        for(SubAccountServiceType o : SubAccountServiceType.values()){
            // Integer.equals compares values, so getInstance(31) returns PLATFORM_FEE; a null
            // argument matches nothing and returns null.
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }

    public static SubAccountServiceType convert(Integer code){
        // This null check has to come first: the subtraction below unboxes code and would throw
        // NullPointerException on null.
        if(code == null){
            return null;
        }
        for(SubAccountServiceType o : SubAccountServiceType.values()){
            // The difference is zero only for equal values: convert(44) scans past SPECIAL (99)
            // and returns RECHARGE_FEE.
            if(o.getCode()-code==0){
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
        // String.valueOf turns the Integer into text, for example "10" for DEFAULT.
        return String.valueOf(this.code);
    }

    @Override
    public String getDescr() {
        return this.codeDescr;
    }
}
