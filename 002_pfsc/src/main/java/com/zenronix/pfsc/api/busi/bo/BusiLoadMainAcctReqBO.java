/*
 * Request to fetch a main account for a given source. When mainAcctNo is left empty, the lookup is
 * driven by the source.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 获取主账号请求入参
 */
public class BusiLoadMainAcctReqBO extends PfscExtReqBaseBO {

    /**
     * Fixed serial version; changing it breaks deserialization of previously serialized requests.
     */
    private static final long serialVersionUID = 5636112217677890683L;

    //来源
    private String source;

    //主账号，可选（为空查询会做查询）
    private String mainAcctNo;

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
}
