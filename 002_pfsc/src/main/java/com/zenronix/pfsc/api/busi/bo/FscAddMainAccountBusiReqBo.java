/*
 * Serializable request for adding a main account. It holds the account number, account name,
 * opening bank, owning organization id and creation source, each set and read through plain
 * accessors with no checks, so any value, including null, passes through as given.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

public class FscAddMainAccountBusiReqBo  implements Serializable {

    private static final long serialVersionUID = -5541602880686361332L;

    /**
     * 主账号账号
     */
    private String mainAcctNo;

    /**
     *主账号名称
     */
    private String mainAcctName;

    /**
     * 开户行
     */
    private String openBank;

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 创建来源
     */
    private String source;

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

    /**
     * Boxed Long, so a request without an organization returns null rather than 0.
     */
    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * String fields are wrapped in single quotes while orgId is not, so a missing name shows as
     * 'null' and a missing orgId as null.
     */
    @Override
    public String toString() {
        return "FscAddMainAccountBusiReqBo{" +
                "mainAcctNo='" + mainAcctNo + '\'' +
                ", mainAcctName='" + mainAcctName + '\'' +
                ", openBank='" + openBank + '\'' +
                ", orgId=" + orgId +
                ", source='" + source + '\'' +
                '}';
    }
}
