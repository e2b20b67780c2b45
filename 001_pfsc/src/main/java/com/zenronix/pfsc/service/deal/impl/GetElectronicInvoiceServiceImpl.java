/*
 * Fetches a supplier's electronic invoice from the URL in the request, stores it on the file
 * server, and returns the stored name and address in a response that echoes the notification
 * number and supplier id. getElectronicInvoice checks the URL and builds a file name. openInvoice
 * then admits only http or https on a configured host, refuses redirects and hands back the
 * stream, which is uploaded. Failures while opening or uploading are logged and answered with code
 * 18001 and flag 0 instead of being thrown.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.pfsc.api.deal.GetElectronicInvoiceService;
import com.zenronix.pfsc.api.deal.bo.InvoiceInfoBO;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取电子发票：按供应商返回的电子发票地址取回文件，存入文件服务器，返回附件标识与存放地址
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.GetElectronicInvoiceService")
public class GetElectronicInvoiceServiceImpl implements GetElectronicInvoiceService {
    private static final Logger LOGGER = LoggerFactory.getLogger(GetElectronicInvoiceServiceImpl.class);

    @Autowired
    private FileClient fileClient;

    /** 供应商电子发票所在的主机（逗号分隔），只从这些主机取发票 */
    @Value("${ELECTRONIC_INVOICE_HOSTS}")
    private List<String> invoiceHosts;

    @Override
    @PostMapping("getElectronicInvoice")
    public InvoiceInfoBO getElectronicInvoice(@RequestBody InvoiceInfoBO reqInvoiceInfoBO) {
        InvoiceInfoBO rspBO = new InvoiceInfoBO();
        rspBO.setNotificationNo(reqInvoiceInfoBO.getNotificationNo());
        rspBO.setSupplierId(reqInvoiceInfoBO.getSupplierId());
        String url = reqInvoiceInfoBO.getElectronicInvoiceUrl();
        // A null, empty or blank URL returns at once with 18001; flag is not set on this path.
        if (!StringUtils.hasText(url)) {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("电子发票地址为空");
            return rspBO;
        }
        // The name is notification number, underscore, current epoch milliseconds and ".pdf", for
        // example N01_1234567890123.pdf, so repeated fetches for one notice get different names
        // unless they fall in the same millisecond.
        String fileName = reqInvoiceInfoBO.getNotificationNo() + "_" + System.currentTimeMillis() + ".pdf";
        // try-with-resources closes the HTTP stream after the upload, whether the upload returns
        // or throws.
        try (InputStream in = openInvoice(url)) {
            String stored = fileClient.uploadFileByInputStream("einvoice", fileName, in);
            rspBO.setElectronicInvoiceName(fileName);
            rspBO.setElectronicInvoiceUrl(stored);
            rspBO.setFlag(1);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            // Catches Exception, so a malformed URL, a refused host, a redirect, an HTTP error
            // status and an upload failure all end here with flag 0.
            LOGGER.error("获取电子发票失败,通知单号=" + reqInvoiceInfoBO.getNotificationNo(), e);
            rspBO.setFlag(0);
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("获取电子发票失败");
        }
        return rspBO;
    }

    /**
     * 打开电子发票地址：只取允许主机上的 http/https 地址，不随重定向转去别处
     */
    private InputStream openInvoice(String url) throws IOException {
        // A malformed string throws MalformedURLException, which is an IOException and reaches the
        // caller's catch.
        URL invoiceUrl = new URL(url);
        // matches requires the whole protocol to match, so only "http" and "https" pass; the host
        // is compared by exact string equality with the configured entries, and the port plays no
        // part.
        if (!invoiceUrl.getProtocol().matches("https?") || !invoiceHosts.contains(invoiceUrl.getHost())) {
            throw new IOException("电子发票地址不在允许的主机内: " + url);
        }
        HttpURLConnection conn = (HttpURLConnection) invoiceUrl.openConnection();
        // With redirects switched off, a 3xx answer is returned as it is, so the check below can
        // see it.
        conn.setInstanceFollowRedirects(false);
        // getResponseCode sends the request; integer division by 100 turns 301, 302 or 307 into 3.
        if (conn.getResponseCode() / 100 == 3) {
            throw new IOException("电子发票地址要求重定向: " + url);
        }
        // Any other status reaches getInputStream, which throws an IOException for error statuses
        // such as 404 or 500.
        return conn.getInputStream();
    }
}
