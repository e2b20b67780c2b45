/*
 * Sends an HTML e-mail over authenticated SMTP, with optional file attachments. Validation
 * failures return "7777", and it also fills in a missing send time on the request. The subject
 * comes from the request, or else from the configured default title after a charset repair. A new
 * mail session and transport are built for each call. Any exception while building or sending the
 * message returns "8888", and a completed send returns "0000".
 */
package com.zenronix.pfsc.external.service.impl;

import com.zenronix.pfsc.external.api.IfcEinvoiceSendMailIntfService;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceSendMailReqBO;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceSendMailRspBO;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 类功能描述：发送邮件服务
 */
@Service("ifcEinvoiceSendMailIntfService")
public class IfcEinvoiceSendMailIntfServiceImpl implements IfcEinvoiceSendMailIntfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceSendMailIntfServiceImpl.class);
    private static final String GBK = "GBK";
    private static final String GB2312 = "GB2312";


    //邮件服务器
    @Value("${mailHost}")
    private String host;
    //发送用户
    @Value("${sendUser}")
    private String sendUser;
    //发送密码
    @Value("${sendPassword}")
    private String sendPassWord;
    //默认邮件标题
    @Value("${mailTitle}")
    private String mailTitle;

    /**
     * Depends on validateArg having set sendTime, because msg.setSentDate later reads it from the
     * same request object.
     */
    @Override
    public IfcEinvoiceSendMailRspBO sendMail(IfcEinvoiceSendMailReqBO reqBo) {
        IfcEinvoiceSendMailRspBO rspBo = new IfcEinvoiceSendMailRspBO();

        String validateArgStr = validateArg(reqBo);

        if (StringUtils.hasText(validateArgStr)) {
            rspBo.setRespCode("7777");
            rspBo.setRespDesc(validateArgStr);
            return rspBo;
        }

        // 标题按请求取，不改动默认标题
        String title = mailTitle;
        if (!StringUtils.hasText(reqBo.getSubject())){
            // Each string is the title encoded and decoded in one charset. It equals the title
            // only when every character is representable in that charset.
            String iso88591= new String(title.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1);
            String gbk=new String(title.getBytes(Charset.forName(GBK)),Charset.forName(GBK));
            String gb2312=new String(title.getBytes(Charset.forName(GB2312)),Charset.forName(GB2312));
            // If the title survives a Latin-1 round trip, its bytes are read again as UTF-8. For a
            // plain ASCII title such as "Invoice", the bytes are identical in both charsets, so
            // the title is unchanged.
            if (iso88591.equals(title)) {
                title=new String(title.getBytes(StandardCharsets.ISO_8859_1),StandardCharsets.UTF_8);
            }else if (gbk.equals(title)){
                // The GBK bytes are read as UTF-8 only if that decoding encodes back to the same
                // bytes; otherwise the title is kept as it was.
                title=decodeUtf8(title.getBytes(Charset.forName(GBK)),title);
            }else if (gb2312.equals(title)){
                title=decodeUtf8(title.getBytes(Charset.forName(GB2312)),title);
            }
        } else {
            title = reqBo.getSubject();
        }

        try {
            Properties props = new Properties();
            props.setProperty("mail.debug", "true");
            props.setProperty("mail.smtp.auth", "true");
            props.setProperty("mail.host", host);
            props.setProperty("mail.transport.protocol", "smtp");

            Session session = Session.getInstance(props);

            // 创建邮件对象
            MimeMessage msg = new MimeMessage(session);
            // The subject is always encoded as UTF-8, whichever branch produced it.
            msg.setSubject(title, "UTF-8");


            BodyPart messageBodyPart = new MimeBodyPart();
            //设置正文
            messageBodyPart.setContent("<meta http-equiv=Content-Type content=text/html; charset=UTF-8>"+reqBo.getText(), "text/html;charset=UTF-8");

            Multipart multipart = new MimeMultipart();
            multipart.addBodyPart(messageBodyPart);

            // 文件形式的附件
            if (!CollectionUtils.isEmpty(reqBo.getFilePaths())){
                for (String filePath:reqBo.getFilePaths()){
                    if (StringUtils.hasText(filePath)){
                        messageBodyPart = new MimeBodyPart();
                        DataSource source = new FileDataSource(filePath);
                        messageBodyPart.setDataHandler(new DataHandler(source));
                        // The attachment name is the whole given path, MIME-encoded in UTF-8, not
                        // just the file's base name.
                        messageBodyPart.setFileName(MimeUtility.encodeText(filePath,"UTF-8",null));
                        multipart.addBodyPart(messageBodyPart);
                    }
                }
            }
            msg.setContent(multipart);

            // 设置邮件的发送时间,默认立即发送
            msg.setSentDate(reqBo.getSendTime());
            // 设置发件人邮件地址
            msg.setFrom(new InternetAddress(sendUser));
            // 设置收件人
            msg.setRecipient(Message.RecipientType.TO, new InternetAddress(reqBo.getToUser()));

            // Updates the message headers from the content set above before it is sent.
            msg.saveChanges();

            // 发送邮件
            Transport transport = session.getTransport("smtp");
            // Credentials are given to connect directly, even though mail.smtp.auth is also set in
            // the session properties.
            transport.connect(host, sendUser, sendPassWord);
            transport.sendMessage(msg, msg.getRecipients(Message.RecipientType.TO));
            transport.close();

        } catch (Exception e) {
            if (LOGGER.isDebugEnabled()){
                LOGGER.debug("发送邮件异常:{}",e.getMessage());
            }
            rspBo.setRespCode("8888");
            rspBo.setRespDesc("发送邮件异常");
            return rspBo;
        }

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("邮件发送成功");

        return rspBo;
    }

    /**
     * Returns the UTF-8 reading of the bytes only when re-encoding it gives the exact same bytes.
     * Byte sequences that are not valid UTF-8 fail this check, and fallback is returned.
     */
    private static String decodeUtf8(byte[] bytes, String fallback) {
        String decoded = new String(bytes, StandardCharsets.UTF_8);
        return Arrays.equals(decoded.getBytes(StandardCharsets.UTF_8), bytes) ? decoded : fallback;
    }

    private String validateArg(IfcEinvoiceSendMailReqBO reqBo) {
        if (null == reqBo) {
            return "入参对象[reqBo]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getToUser())) {
            return "入参收件人邮箱[toUser]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getText())) {
            return "入参邮件正文[text]不能为空";
        }
        // Changes the caller's object: a missing send time is set to the current time, so the mail
        // is dated now.
        if (null == reqBo.getSendTime()){
            reqBo.setSendTime(new Date());
        }
        return null;
    }

}
