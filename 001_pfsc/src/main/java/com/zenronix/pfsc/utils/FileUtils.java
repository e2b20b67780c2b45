/*
 * Spring component whose static helpers build OSS access URLs, Base64-encode files and fetch
 * portal attachments for transfer to an external finance system. Configuration arrives through
 * setter injection into static fields, so helpers that read it work only after Spring has created
 * this bean. getTransmitYuanGuangFileInfo fetches bytes through download and checks the running
 * byte total against the configured cap. It then looks up names through SpringApplicationContext
 * and returns everything in a map.
 */
package com.zenronix.pfsc.utils;

import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 文件工具类：OSS文件访问地址、文件Base64编码、取传送远光财务系统的附件<br>
 */
@Component
public class FileUtils {

    private static final Logger logger = LoggerFactory.getLogger(FileUtils.class);

    /**
     * Any status other than 200 counts as a failed download.
     */
    private static final int HTTP_SUCCESS = 200;

    /**
     * 静态副本，使静态方法能读到注入本组件的配置
     */
    private static String ossAccessUrl;
    private static String portalEthernetUrl;
    /**
     * Upper bound on the bytes sent per bill; compared against the running total, not a single
     * file.
     */
    private static double yuanGuangFileMaxBytes;

    @Value("${oss.accessUrl}")
    public void setOssAccessUrl(String ossAccessUrl) {
        FileUtils.ossAccessUrl = ossAccessUrl;
    }

    @Value("${PORTAL_ETHERNET_URL}")
    public void setPortalEthernetUrl(String portalEthernetUrl) {
        FileUtils.portalEthernetUrl = portalEthernetUrl;
    }

    @Value("${fsc.yuanguang.file-max-bytes}")
    public void setYuanGuangFileMaxBytes(double yuanGuangFileMaxBytes) {
        FileUtils.yuanGuangFileMaxBytes = yuanGuangFileMaxBytes;
    }

    /**
     * OSS文件名对应的访问地址；文件名为空时为空串，已是完整地址时原样返回
     *
     * @param ossFilename OSS中的文件名
     * @return 访问地址
     */
    public static String obtainOSSUrl(String ossFilename) {
        if (!StringUtils.hasText(ossFilename)) {
            return "";
        }
        // Full http or https addresses are returned as given.
        if (ossFilename.startsWith("http://") || ossFilename.startsWith("https://")) {
            return ossFilename;
        }
        // Joins base and name with exactly one slash, e.g. base "B" or "B/" with name "/a.pdf"
        // both give "B/a.pdf".
        String base = ossAccessUrl.endsWith("/") ? ossAccessUrl : ossAccessUrl + "/";
        return base + (ossFilename.startsWith("/") ? ossFilename.substring(1) : ossFilename);
    }

    /**
     * 文件内容的Base64编码
     *
     * @param file 文件
     * @return Base64字符串；读取失败时为 null
     */
    public static String fileToBase64(File file) {
        try {
            // Reads the whole file into memory before encoding.
            return Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            logger.error("文件转Base64失败：" + file, e);
            return null;
        }
    }

    /**
     * 从门户下载单据的附件（门户地址 + subUrl，参数 urlParam），供传送远光财务系统。
     * 本单据累计传送的字节数加上本附件不超过上限时才传送。
     *
     * @param billTypeCode  远光单据类型代码
     * @param billNo        单据号
     * @param companyId     公司（客户）ID，用于附件名称
     * @param suffixName    附件后缀名，如 .pdf
     * @param subUrl        下载地址后缀
     * @param urlParam      下载请求参数
     * @param bytesTotalLen 本单据已传送的字节数
     * @return transmit（Boolean，是否传送）、bytesTotalLen（Double，传送后累计字节数）、
     *         name（附件名称：公司名称_单据类型名称_单据号.后缀）、content（附件内容Base64）
     */
    public static Map<String, Object> getTransmitYuanGuangFileInfo(String billTypeCode, String billNo, Long companyId,
                                                                   String suffixName, String subUrl,
                                                                   Map<String, Object> urlParam, double bytesTotalLen) {
        // Preset to "not transmitted, total unchanged" so every early return below reports that.
        Map<String, Object> fileInfo = new HashMap<>(4);
        fileInfo.put("transmit", Boolean.FALSE);
        fileInfo.put("bytesTotalLen", bytesTotalLen);

        byte[] bytes = download(subUrl, urlParam);
        // A failed download and an empty one are treated the same: nothing is sent.
        if (bytes == null || bytes.length == 0) {
            return fileInfo;
        }
        // E.g. cap 1000, already 800, file 300: the total of 1100 exceeds the cap, so the file is
        // skipped and 800 is reported back.
        double total = bytesTotalLen + bytes.length;
        if (total > yuanGuangFileMaxBytes) {
            logger.error("附件累计字节数超过上限，不传送。单据号：" + billNo + "，地址：" + subUrl + "，累计：" + total);
            return fileInfo;
        }
        // Services are fetched from the context at call time because this static method cannot use
        // injected fields.
        Map<String, String> billTypeConfig = SpringApplicationContext.getBean(EnumsService.class).queryYuanGuangBillTypeConfig();
        String companyName = SpringApplicationContext.getBean(OrganizationInfoService.class).queryOrgName(companyId);
        // The name is company name, bill type name from the config map and bill number, joined by
        // underscores, followed by the suffix as given.
        String name = companyName + "_" + billTypeConfig.get(billTypeCode) + "_" + billNo + suffixName;

        fileInfo.put("transmit", Boolean.TRUE);
        fileInfo.put("bytesTotalLen", total);
        fileInfo.put("name", name);
        fileInfo.put("content", Base64.getEncoder().encodeToString(bytes));
        return fileInfo;
    }

    /**
     * 以表单POST请求门户的下载地址，返回文件内容；失败时为 null
     */
    private static byte[] download(String subUrl, Map<String, Object> urlParam) {
        // subUrl is appended with no separator added.
        String url = portalEthernetUrl + subUrl;
        List<NameValuePair> params = new ArrayList<>();
        if (urlParam != null) {
            for (Map.Entry<String, Object> entry : urlParam.entrySet()) {
                // Null parameter values are passed to the pair as null, not converted to the text
                // "null".
                params.add(new BasicNameValuePair(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue())));
            }
        }
        HttpPost httpPost = new HttpPost(url);
        // A new client per call, closed together with the response by try-with-resources.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            try (CloseableHttpResponse httpResponse = httpClient.execute(httpPost)) {
                if (httpResponse.getStatusLine().getStatusCode() != HTTP_SUCCESS) {
                    logger.error("下载附件失败，地址：" + url + "，参数：" + urlParam + "，状态：" + httpResponse.getStatusLine().getStatusCode());
                    return null;
                }
                return EntityUtils.toByteArray(httpResponse.getEntity());
            }
        } catch (Exception e) {
            logger.error("下载附件失败，地址：" + url + "，参数：" + urlParam, e);
            return null;
        }
    }
}
