/*
 * Request to add a main account. It holds the source, the account number or customer code, the
 * account or customer name and the opening bank as plain strings, on top of the base request
 * fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiAddMainAcctReqBO extends PfscExtReqBaseBO {

    /**
     * Fixed serialization id, keeping serialized forms compatible while it stays unchanged.
     */
    private static final long serialVersionUID = 4863351567244269911L;

    //来源
    private String source;
    //主账号id /客户编码
    private String mainAcctNo;
    //主账号名称/客户名称
    private String mainAcctName;
    //开户银行
    private String openBank;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMainAcctNo() {
        return mainAcctNo;
    }

    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    public String getMainAcctName() {
        return mainAcctName;
    }

    public void setMainAcctName(String mainAcctName) {
        this.mainAcctName = mainAcctName;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    @Override
    public String toString() {
        // Only the four own fields are printed; base request fields are not included.
        return "BusiAddMainAcctReqBO [source=" + source + ", mainAcctNo=" + mainAcctNo + ", mainAcctName="
            + mainAcctName + ", openBank=" + openBank + "]";
    }
}
