/*
 * Request for cancelling a business document notification, identified by notification number, with
 * a confirm flag and a string naming the calling source.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiCancelNotificationReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = -4214829368667011304L;
    //业务单据通知编号
    private String            notificationNo;
    //是否有需要确认的再重新调取接口
    private Boolean           confirmFlag;
    //调用来源
    private String source;
    
    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    /**
     * Returns the boxed Boolean, which stays null when never set, so callers unboxing it to
     * boolean must handle null first.
     */
    public Boolean getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(Boolean confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Prints source first even though it is declared last, and omits the inherited base
        // fields.
        return "BusiCancelNotificationReqBO [source=" + source + ", notificationNo=" + notificationNo
                + ", confirmFlag=" + confirmFlag + "]";
    }
}
