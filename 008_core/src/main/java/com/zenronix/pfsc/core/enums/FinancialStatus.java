/*
 * Financial status codes, each paired with a display description and sharing one group name,
 * exposed through the BaseEnums getters. The codes fall into three bands: 01 to 03, 11 to 12, and
 * 21 to 22. getInstance maps a stored code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum FinancialStatus implements BaseEnums {
    NO_SEND("01", "队列中"),
    SEND_SUCCESS("02", "已发送财务"),
    SEND_FAIL("03", "发送财务失败"),
    SEND_SUCCESS_1("11", "库存商品结转单已发送"),
    SEND_SUCCESS_2("12", "收入计算单已发送"),
    SUCCESS("21", "业务受理成功"),
    FAIL("22", "业务受理失败");

    /**
     * The same group name is assigned to every constant by this initializer.
     */
    private String groupName = "D_WORKFLOW_DATA_FINANCIAL_STATUS";
    private String code;
    private String codeDescr;

    FinancialStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() for an exact code match; for example "12" returns SEND_SUCCESS_2, while "2"
     * or null returns null.
     */
    public static FinancialStatus getInstance(String code){
        for (FinancialStatus o : FinancialStatus.values()){
            if (o.getCode().equals(code)){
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
