/*
 * Serializable holder for one SMS template number, stored as a primitive long so an unset value
 * reads as 0.
 */
package com.zenronix.pfsc.sms;

import java.io.Serializable;

/**
 * 短信基类：短信模板编号
 */
public class SmsBaseVO implements Serializable {

    private static final long serialVersionUID = -3362119618707245381L;

    /**
     * 短信模板编号
     */
    private long templateId;

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }
}
