/*
 * Sends an invoice-issuing notification to an external system over HTTP and turns its JSON reply
 * into a BusiApplyInvoiceRspBO. applyInvoice first checks the required request fields, then builds
 * a JSON body by hand with initReqStr and wraps it with ESBParamUtil using a supplier-specific
 * value from the Spring Environment. It posts the result to the configured URL and, after a 200
 * status with a non-empty body, parses the reply with resolveRsp. Failures inside the
 * send-and-parse stage are rethrown as PfscExternalBusinessException.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiApplyInvoiceService;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiApplyInvoiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiApplyInvoiceRspBO;
import com.zenronix.pfsc.core.external.api.exception.PfscExternalBusinessException;
import com.zenronix.pfsc.external.utils.ESBParamUtil;
import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiApplyInvoiceServiceImpl implements BusiApplyInvoiceService {
    private static final Logger log = LoggerFactory.getLogger(BusiApplyInvoiceServiceImpl.class);
    /**
     * Read once when the bean is created, so the guarded debug lines do not follow later changes
     * to the logger level.
     */
    private final boolean isDebugEnabled = log.isDebugEnabled();
    /**
     * Source of the per-supplier value and of the ESB_INVOICE_APPLY_JD_URL endpoint; both are read
     * on every call.
     */
    @Autowired
    private Environment prop;

    @Override
    public BusiApplyInvoiceRspBO applyInvoice(BusiApplyInvoiceReqBO reqBO) {
        if (this.isDebugEnabled) {
            this.log.debug("开票通知业务服务的实现入参：" + reqBO.toString());
        }

        // Checks run in this fixed order and stop at the first null field, always with code 0001.
        // They sit outside the try below, so they reach the caller without being rewrapped. Fields
        // such as enterpriseTaxpayer, address and the billTo fields are not checked.
        if (null == reqBO.getSupplierId()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 供应商ID[supplierId]不能为空");
        } else if (null == reqBO.getSupplierOrder()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[supplierOrder]不能为空");
        } else if (null == reqBO.getMarkId()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[markId]不能为空");
        } else if (null == reqBO.getSettlementId()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[settlementId]不能为空");
        } else if (null == reqBO.getInvoiceType()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[invoiceType]不能为空");
        } else if (null == reqBO.getInvoiceOrg()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[invoiceOrg]不能为空");
        } else if (null == reqBO.getBizInvoiceContent()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[bizInvoiceContent]不能为空");
        } else if (null == reqBO.getInvoiceDate()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[invoiceDate]不能为空");
        } else if (null == reqBO.getTitle()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[title]不能为空");
        } else if (null == reqBO.getInvoiceNum()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[invoiceNum]不能为空");
        } else if (null == reqBO.getInvoicePrice()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[invoicePrice]不能为空");
        } else if (null == reqBO.getCurrentBatch()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[currentBatch]不能为空");
        } else if (null == reqBO.getTotalBatch()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[totalBatch]不能为空");
        } else if (null == reqBO.getTotalBatchInvoiceAmount()) {
            throw new PfscExternalBusinessException("0001", "开票通知业务 消息类型[totalBatchInvoiceAmount]不能为空");
        } else {
            try {
                String reqStr = this.initReqStr(reqBO);
                // The key is built from the supplier ID, so supplierId 12 reads SUPPLIER_ID_12; an
                // unset key yields null, which is passed on as is.
                String hsn = this.prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
                String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
                this.log.debug("开票通知业务服务的实现14" + reqEsbStr);
                // The body is sent as UTF-8 bytes with JSON request headers, and the URL property
                // is parsed as a URI on each call.
                HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(this.prop.getProperty("ESB_INVOICE_APPLY_JD_URL")), HSNHttpHeader.getRequestHeaders("json"), reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
                // Only status 200 is accepted. Any other status throws here, and the catch below
                // turns it into code 18000, so the status and URL appear only in the printed stack
                // trace.
                if (httpRetBean.getStatus() != 200) {
                    throw new RuntimeException("调用开票通知接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + this.prop.getProperty("ESB_INVOICE_APPLY_JD_URL") + "]");
                } else {
                    this.log.info("调用开票通知接口下发系统响应报文：" + httpRetBean.getStr());
                    String returnString = httpRetBean.getStr();
                    // Covers both a null and a zero-length body.
                    if (StringUtils.isEmpty(returnString)) {
                        throw new RuntimeException("调用开票通知接口下发系统响应报文为空！");
                    } else {
                        BusiApplyInvoiceRspBO invoiceRsp = this.resolveRsp(returnString);
                        return invoiceRsp;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                String resultCode = "";
                // A PfscExternalBusinessException keeps its code, with a fixed text used when that
                // code is empty, and gets a prefix on its message.
                if (e instanceof PfscExternalBusinessException) {
                    if (StringUtils.isEmpty(((PfscExternalBusinessException) e).getMsgCode())) {
                        resultCode = "失败";
                    } else {
                        resultCode = ((PfscExternalBusinessException) e).getMsgCode();
                    }

                    throw new PfscExternalBusinessException(resultCode, "调用开票通知接口业务服务" + e.getMessage());
                } else {
                    // Every other failure collapses into code 18000. That includes a bad URI, a
                    // non-200 status, an empty body and a parse error from resolveRsp.
                    throw new PfscExternalBusinessException("18000", "生成业务服务失败");
                }
            }
        }
    }

    /**
     * Builds the JSON text field by field in a fixed order, starting with supplierOrder as an
     * array. For example, orders A1 and B2 give ["A1","B2"], and an empty list gives [].
     */
    private String initReqStr(BusiApplyInvoiceReqBO reqBO) {
        StringBuffer supOrSB = new StringBuffer();
        supOrSB.append("[");

        for (int i = 0; i < reqBO.getSupplierOrder().size(); ++i) {
            if (i == 0) {
                supOrSB.append(quote(reqBO.getSupplierOrder().get(i)));
            } else {
                supOrSB.append(",").append(quote(reqBO.getSupplierOrder().get(i)));
            }
        }

        supOrSB.append("]");
        StringBuffer sb = new StringBuffer();
        // Fields passed through quote become JSON strings. The rest are appended with their
        // toString form, so they must print as valid JSON literals; a null one prints as a bare
        // null.
        sb.append("{").append("\"supplierOrder\":").append(supOrSB + ",").append("\"markId\":").append(quote(reqBO.getMarkId()) + ",").append("\"settlementId\":").append(quote(reqBO.getSettlementId()) + ",").append("\"invoiceType\":").append("" + reqBO.getInvoiceType() + ",").append("\"invoiceOrg\":").append(quote(reqBO.getInvoiceOrg()) + ",").append("\"bizInvoiceContent\":").append("" + reqBO.getBizInvoiceContent() + ",").append("\"invoiceDate\":").append(quote(reqBO.getInvoiceDate()) + ",").append("\"title\":").append(quote(reqBO.getTitle()) + ",").append("\"invoiceNum\":").append("" + reqBO.getInvoiceNum() + ",").append("\"invoicePrice\":").append("" + reqBO.getInvoicePrice() + ",").append("\"currentBatch\":").append(quote(reqBO.getCurrentBatch()) + ",").append("\"totalBatch\":").append("" + reqBO.getTotalBatch() + ",").append("\"totalBatchInvoiceAmount\":").append("" + reqBO.getTotalBatchInvoiceAmount() + ",").append("\"enterpriseTaxpayer\":").append(quote(reqBO.getEnterpriseTaxpayer()) + ",").append("\"address\":").append(quote(reqBO.getAddress()) + ",").append("\"tel\":").append(quote(reqBO.getTel()) + ",").append("\"bank\":").append(quote(reqBO.getBank()) + ",").append("\"account\":").append(quote(reqBO.getAccount()) + ",").append("\"billToParty\":").append(quote(reqBO.getBillToParty()) + ",").append("\"billToer\":").append(quote(reqBO.getBillToer()) + ",").append("\"billToContact\":").append(quote(reqBO.getBillToContact()) + ",").append("\"billToProvince\":").append("" + reqBO.getBillToProvince() + ",").append("\"billToCity\":").append("" + reqBO.getBillToCity() + ",").append("\"billToCounty\":").append("" + reqBO.getBillToCounty() + ",").append("\"billToTown\":").append("" + reqBO.getBillToTown() + ",").append("\"billToAddress\":").append(quote(reqBO.getBillToAddress())).append("}");
        return sb.toString();
    }

    /**
     * Escapes the value as a JSON string; a null value becomes the four-letter string "null" in
     * quotes, not JSON null.
     */
    private static String quote(Object value) {
        return JSON.toJSONString(String.valueOf(value));
    }

    /**
     * Reads only success, resultCode and resultMessage from the reply. Missing keys leave the
     * matching properties null.
     */
    private BusiApplyInvoiceRspBO resolveRsp(String returnString) {
        BusiApplyInvoiceRspBO rspBO = new BusiApplyInvoiceRspBO();

        try {
            JSONObject rspJsonObject = JSONObject.parseObject(returnString);
            // The casts fail if a key has another JSON type, for example success sent as "true".
            // That error is caught below and rethrown, and applyInvoice then maps it to code
            // 18000.
            rspBO.setSuccess((Boolean) rspJsonObject.get("success"));
            rspBO.setResultCode((String) rspJsonObject.get("resultCode"));
            rspBO.setResultMessage((String) rspJsonObject.get("resultMessage"));
            return rspBO;
        } catch (Exception e) {
            if (this.isDebugEnabled) {
                this.log.debug("调用开票通知接口解析响应报文出错：" + e);
            }

            throw new RuntimeException("调用开票通知接口解析响应报文出错：" + e);
        }
    }
}
