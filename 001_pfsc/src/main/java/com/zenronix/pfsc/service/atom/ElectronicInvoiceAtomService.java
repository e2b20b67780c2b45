/*
 * Downloads electronic invoices by posting the download URL and file name as a form to a
 * configured portal controller, and treats the call as successful only on HTTP 200 with a JSON
 * respCode of "0000". Failures are logged and reported as false rather than thrown. recordErrorLog
 * stores a failure remark, cut to 150 characters, on the bill apply row. The two runnables each
 * submit one blue or red invoice application and count down a shared CountDownLatch, so a caller
 * can wait for a whole batch.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.api.busi.bo.DownloadElectronicInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRedInvoiceAtomReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.bo.BusiApplyElectronicInvoiceExtRspBO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.sf.json.JSONObject;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 申请电子发票服务
 */
@Service
public class ElectronicInvoiceAtomService {
    private static final Logger logger = LoggerFactory.getLogger(ElectronicInvoiceAtomService.class);

    @Autowired
    private BillSNService billSNService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private SmsService smsService;

    /**
     * 门户网管接口地址
     */
    @Value("${PORTAL_ETHERNET_URL}")
    private String portalEthernetUrl;
    /**
     * 通知链接地址
     */
    @Value("${PERFORM_NOTIC_URL}")
    private String shopUrl;

    private String getShopUrl() {
        return shopUrl.replace("http://", "").replace("https://", "");
    }

    /**
     * Remarks longer than this are cut to their first 150 characters; for example, a 200-character
     * message is stored as characters 0 to 149.
     */
    private static final int ERR_MSG_MAX_LENGTH = 150;
    /**
     * Only an exact 200 counts; any other status, such as 201 or 204, is treated as failure.
     */
    private static final int HTTP_SUCCESS = 200;

    public BusiApplyElectronicInvoiceExtRspBO applyBlueInvoice(String applyNo, boolean isSendMessage) {
        return null;
    }

    public PfscExtRspBaseBO applyBlueInvoice(final List<String> applyNos){
        return null;
    }

    public void applyRedInvoice(List<InvoiceReturnApplyRedInvoiceAtomReqBO> reqBOs) {
    }

    public String applyRedInvoice(InvoiceReturnApplyRedInvoiceAtomReqBO reqBO) {
        return null;
    }

    /**
     * 下载电子发票
     */
    public boolean downloadElectronicInvoice(DownloadElectronicInvoiceReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("下载电子发票入参："+reqBO);
        }
        // Starts false, and every early return or failure path returns it unchanged.
        boolean success = false;
        String downloadUrl = reqBO.getDownloadUrl();
        String ossFilename = reqBO.getOssFilename();

        // hasText rejects null, empty and whitespace-only values, so no HTTP call is made for
        // them.
        if(!StringUtils.hasText(downloadUrl)){
            logger.error("电子发票的下载地址不能为空");
            return success;
        }
        if(!StringUtils.hasText(ossFilename)){
            logger.error("电子发票的文件名称不能为空");
            return success;
        }
        // A new client is created for each call and closed in the finally block, so no connections
        // are reused between downloads.
        CloseableHttpClient httpClient = HttpClients.createDefault();
        // The fixed path is appended to the configured base, so a base ending in "/" yields a
        // double slash.
        String url = portalEthernetUrl + "/rest/download/downloadElectronicInvoiceController";
        logger.debug("控制器地址：" + url);
        HttpPost httpPost = new HttpPost(url);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("downloadUrl", downloadUrl));
        params.add(new BasicNameValuePair("ossFilename", ossFilename));
        try {
            // Parameters are form-encoded as UTF-8, so non-ASCII file names are sent intact.
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            // Try-with-resources closes the response before the finally block closes the client.
            try (CloseableHttpResponse httpResponse = httpClient.execute(httpPost)) {
                logger.debug("返回状态：" + httpResponse.getStatusLine().getStatusCode());
                // The body is read before the status check so it is logged even for non-200
                // replies.
                String result = EntityUtils.toString(httpResponse.getEntity());
                logger.debug("返回报文：" + result);
                if (httpResponse.getStatusLine().getStatusCode() == HTTP_SUCCESS) {
                    JSONObject jsonResult = JSONObject.fromObject(result);
                    // If the body is not a JSON object, or respCode is not a string, the exception
                    // is caught below and the method returns false.
                    String respCode = (String) jsonResult.get("respCode");
                    // A missing respCode gives null, which fails this check.
                    if ("0000".equals(respCode)) {
                        success = true;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged together with the request and swallowed, and the method then
            // returns false.
            logger.error("调用控制器失败。入参：" + reqBO, e);
        } finally {
            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException e) {
                    logger.error("关闭http连接失败", e);
                }
            }
        }
        return success;
    }

    /**
     * A selective update by primary key writes only the remark for this apply number and leaves
     * other columns untouched. errorMsg must be non-null, because length() is called on it.
     */
    private void recordErrorLog(String applyNo, String errorMsg) {
        BillApplyInfo record = new BillApplyInfo();
        record.setApplyNo(applyNo);
        if (errorMsg.length() > ERR_MSG_MAX_LENGTH) {
            errorMsg = errorMsg.substring(0, ERR_MSG_MAX_LENGTH);
        }
        record.setRemark(errorMsg);
        billApplyInfoMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * One instance is created per apply number, and all instances in a batch share one latch sized
     * to the batch.
     */
    class TaskRunnable implements Runnable {
        private final CountDownLatch latch;
        private final boolean isSendMessage;
        private final String applyNo;

        public TaskRunnable(CountDownLatch latch, boolean isSendMessage, String applyNo) {
            this.latch = latch;
            this.isSendMessage = isSendMessage;
            this.applyNo = applyNo;
        }

        @Override
        public void run() {
            try {
                applyBlueInvoice(applyNo, isSendMessage);
            } catch (Exception e) {
                logger.error(e.getMessage());
                // Only the message is logged, and a business exception with code 18000 is thrown.
                // A thread waiting on the latch is not told of the failure; it only sees the count
                // reach zero.
                throw new PfscExtBusinessException("18000", "开票申请单" + applyNo + "开具电子发票出错");
            } finally {
                // Counting down in finally means N tasks always release an await on a latch of N,
                // even when some tasks fail.
                latch.countDown();
            }
        }
    }

    /**
     * Red-invoice counterpart of TaskRunnable, handling one request per instance.
     */
    class ApplyRedInvoiceRunnable implements Runnable {
        private final CountDownLatch latch;
        private final InvoiceReturnApplyRedInvoiceAtomReqBO reqBO;

        public ApplyRedInvoiceRunnable(CountDownLatch latch, InvoiceReturnApplyRedInvoiceAtomReqBO reqBO) {
            this.latch = latch;
            this.reqBO = reqBO;
        }

        @Override
        public void run() {
            try {
                applyRedInvoice(reqBO);
            } catch (Exception e) {
                // Unlike TaskRunnable, this logs the full stack trace along with the request.
                logger.error("申请红字发票失败。入参：" + reqBO, e);
                throw new PfscExtBusinessException("18000", "申请红字发票失败");
            } finally {
                // The latch is released on both success and failure, as in TaskRunnable.
                latch.countDown();
            }
        }
    }
}
