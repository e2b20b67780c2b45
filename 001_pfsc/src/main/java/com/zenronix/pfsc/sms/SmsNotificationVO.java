/*
 * SMS payload built on SmsBaseVO that adds source, order code and letter fields; the no-arg
 * constructor calls the inherited setTemplateId with 73, so every instance created this way starts
 * with that template id.
 */
package com.zenronix.pfsc.sms;

public class SmsNotificationVO extends SmsBaseVO {
    private String source;
    private String orderCode;
    private String letter;

    public SmsNotificationVO() {
        setTemplateId(73L);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

}
