/*
 * Input for sending one e-mail to a single recipient address, with an optional subject, body text,
 * attachments given as file paths, and an optional scheduled send time.
 */
package com.zenronix.pfsc.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 发送邮件入参
 */
@Data
public class IfcEinvoiceSendMailReqBO implements Serializable {

    private static final long serialVersionUID = 678288408818937687L;

    /**
     * 收件人邮箱
     */
    private String toUser;

    /**
     * 邮件标题，为空时取默认标题
     */
    private String subject;

    /**
     * 邮件正文
     */
    private String text;

    /**
     * 附件文件路径
     */
    private List<String> filePaths;

    /**
     * 发送时间，为空时立即发送
     */
    private Date sendTime;
}
