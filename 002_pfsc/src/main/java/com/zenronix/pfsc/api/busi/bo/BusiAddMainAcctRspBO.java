/*
 * Response to adding a main account. It echoes the source, account number, name and opening bank,
 * and adds a company id and a source description. The service fills it through setters, and
 * nothing here derives sourceDescr from source.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiAddMainAcctRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 3084389288260870694L;
    private Long companyId;
    //来源
    private String source;
    //来源描述
    private String sourceDescr;
    //主账号id /客户编码
    private String mainAcctNo;
    //主账号名称/客户名称
    private String mainAcctName;
    //开户银行
    private String openBank;

    public Long getCompanyId() {
        return companyId;
    }

    /**
     * Takes a primitive long, which is boxed into the Long field, so this setter can never put the
     * field back to null. A new instance still starts with null.
     */
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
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

    public String getSourceDescr() {
        return sourceDescr;
    }

    public void setSourceDescr(String sourceDescr) {
        this.sourceDescr = sourceDescr;
    }

    @Override
    public String toString() {
        // Prints all six own fields but not the base response fields.
        return "BusiAddMainAcctRspBO [companyId=" + companyId + ", source=" + source + ", sourceDescr=" + sourceDescr + ", mainAcctNo="
            + mainAcctNo + ", mainAcctName=" + mainAcctName + ", openBank=" + openBank + "]";
    }
}
