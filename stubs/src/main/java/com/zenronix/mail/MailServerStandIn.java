package com.zenronix.mail;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.InetAddress;
import java.net.NetworkInterface;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the mail server the e-invoice notice is sent through (setting mailHost): when mailHost is
 * an address of this machine, an SMTP server (GreenMail) is started with the program on that address and
 * the SMTP port 25 that the mail adapter connects to, with the sender's account (sendUser, sendPassword);
 * it keeps the mails it receives. When the port is already taken (another program on the same address),
 * the mail goes to whatever answers there, or is only attempted.
 */
@Component
public class MailServerStandIn {

    private static final Logger LOGGER = LoggerFactory.getLogger(MailServerStandIn.class);

    private static final int SMTP_PORT = 25;

    @Value("${mailHost}")
    private String host;

    @Value("${sendUser}")
    private String sendUser;

    @Value("${sendPassword}")
    private String sendPassword;

    private GreenMail greenMail;

    @PostConstruct
    public void start() {
        try {
            InetAddress address = InetAddress.getByName(host);
            if (!address.isLoopbackAddress() && NetworkInterface.getByInetAddress(address) == null) {
                return;
            }
            GreenMail server = new GreenMail(new ServerSetup(SMTP_PORT, address.getHostAddress(), ServerSetup.PROTOCOL_SMTP));
            server.setUser(sendUser, sendUser, sendPassword);
            server.start();
            greenMail = server;
            LOGGER.info("SMTP server started on {}:{}", address.getHostAddress(), SMTP_PORT);
        } catch (Exception e) {
            LOGGER.warn("SMTP server not started on {}:{}: {}", host, SMTP_PORT, e.getMessage());
        }
    }

    /**
     * The mails received since the start; none when no server was started.
     */
    public MimeMessage[] getReceivedMessages() {
        return greenMail == null ? new MimeMessage[0] : greenMail.getReceivedMessages();
    }

    @PreDestroy
    public void stop() {
        if (greenMail != null) {
            greenMail.stop();
        }
    }
}
