/*
 * Request to change the main account registered for a source. It carries the source, the new
 * account number and the account name, in addition to the base request fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 修改主账号请求入参
 */
public class BusiModifyMainAcctReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 712975208632268502L;

    //来源
    private String source;

    //主账号
    private String mainAcctNo;

    //主账号名称
    private String mainAcctName;

    /**
     * Plain accessors with no checks, so empty or null values reach the service unchanged.
     */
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
}
