/*
 * Wraps a notice for payReturnInfo: a business code plus a content string, both nullable, with no
 * parsing of the content here.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class PayReturnInfoReqBO extends PfscExtReqBaseBO {
    private String busiCode;
    /**
     * Any structure inside content is opaque to this class.
     */
    private String content;

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
