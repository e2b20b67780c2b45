/*
 * Fetches electronic-invoice creation results that changed within a time window from the Taobao
 * open platform and maps them into this module's own response object.
 * getIncrementEinvoiceCreateResult first runs validateArg, which both rejects missing fields and
 * rewrites the paging values on the request in place. buildReqParams then copies the request
 * fields into the SDK request, and the shared client and session key from IfcEinvoiceTaoBaoClient
 * execute it. buildRspParams converts the returned invoice list. Every early failure return sets
 * an empty list and a zero total, so callers can always read the list.
 */
package com.zenronix.pfsc.external.service.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.domain.InvoiceResult;
import com.taobao.api.request.AlibabaEinvoiceCreateResultsIncrementGetRequest;
import com.taobao.api.response.AlibabaEinvoiceCreateResultsIncrementGetResponse;
import com.zenronix.pfsc.external.api.einvoice.IfcGetIncrementEinvoiceCreateResultIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceIncrementResultBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetIncrementEinvoiceCreateResultReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetIncrementEinvoiceCreateResultRspBO;
import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceTaoBaoClient;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 获取增量开票结果服务接口实现类
 *       处理逻辑：
 *               通过DefaultTaobaoClient调用接口获取增量开票结果
 *
 */
@Service("ifcGetIncrementEinvoiceCreateResultService")
public class IfcGetIncrementEinvoiceCreateResultIntfServiceImpl implements IfcGetIncrementEinvoiceCreateResultIntfService {

    private static final Logger LOGGER  = LoggerFactory.getLogger(IfcGetIncrementEinvoiceCreateResultIntfServiceImpl.class);

    /**
     * Upper bound on pageSize, enforced by validateArg: any larger requested size is lowered to
     * this value, so 500 becomes 200.
     */
    private final static Long MAX_PAGE_SIZE = 200L;

    /**
     * 获取增量开票结果的接口实现
     * @param reqBo
     * @return
     */
    @Override
    public IfcGetIncrementEinvoiceCreateResultRspBO getIncrementEinvoiceCreateResult(IfcGetIncrementEinvoiceCreateResultReqBO reqBo) {
        LOGGER.debug("获取增量开票结果服务入参：{}", JSON.toJSONString(reqBo));
        IfcGetIncrementEinvoiceCreateResultRspBO rspBo = new IfcGetIncrementEinvoiceCreateResultRspBO();

        //1. 入参校验（抽取为校验私有方法，非空校验），异常返回
        String validateArgStr = validateArg(reqBo);
        // A non-empty message means validation failed. 7777 is written into code, subCode and
        // respCode alike, the same message goes into every description field, and no remote call
        // is made.
        if (StringUtils.hasText(validateArgStr)) {
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setTotalCount(0L);
            rspBo.setCode("7777");
            rspBo.setMsg(validateArgStr);
            rspBo.setSubCode("7777");
            rspBo.setSubMsg(validateArgStr);
            rspBo.setRespCode("7777");
            rspBo.setRespDesc(validateArgStr);
            return rspBo;
        }

        //2. 获取DefaultTaobaoClient实例
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        //3. 获取session
        String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();
        //4. 组装参数
        AlibabaEinvoiceCreateResultsIncrementGetRequest req = buildReqParams(reqBo);
        //5. 调用接口获取结果
        LOGGER.debug("组装后调用taobao增量开票结果获取服务入参：{}", JSON.toJSONString(req));
        // Declared outside the try so that the success path after the catch can hand it to
        // buildRspParams.
        AlibabaEinvoiceCreateResultsIncrementGetResponse rsp = null;
        try {
            rsp = client.execute(req, sessionKey);
            LOGGER.debug("调用taobao增量开票结果获取服务响应出参：{}", rsp.getBody());
            // A response that arrived but reports failure maps to respCode 0002. The platform's
            // own error and sub-error codes are kept in code and subCode, and its sub-message
            // becomes respDesc.
            if (!rsp.isSuccess()) {
                rspBo.setInvoiceResultList(new ArrayList<>());
                rspBo.setTotalCount(0L);
                rspBo.setCode(rsp.getErrorCode());
                rspBo.setMsg(rsp.getMsg());
                rspBo.setSubCode(rsp.getSubCode());
                rspBo.setSubMsg(rsp.getSubMsg());
                rspBo.setRespCode("0002");
                rspBo.setRespDesc(rsp.getSubMsg());
                return rspBo;
            }
            // A sub-message may be present even on success, and it is kept for the caller;
            // buildRspParams does not overwrite subMsg.
            if (rsp.getSubMsg()!=null) {
                rspBo.setSubMsg(rsp.getSubMsg());
            }
        } catch (ApiException e) {
            // SDK-level failures also map to 0002, but the codes and messages are taken from the
            // exception's error fields instead of a response body.
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setTotalCount(0L);
            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());
            rspBo.setRespCode("0002");
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }
        //6. 组装出参
        return buildRspParams(rspBo, rsp);
    }

    /**
     * 组装相应参数
     * @param rsp
     */
    private IfcGetIncrementEinvoiceCreateResultRspBO buildRspParams(IfcGetIncrementEinvoiceCreateResultRspBO rspBo, AlibabaEinvoiceCreateResultsIncrementGetResponse rsp) {
        // Starts empty so the response list is non-null even when the platform returns no
        // invoices.
        List<IfcEinvoiceIncrementResultBO> einvoiceIncrementResult = new ArrayList<>();
        // With no results, totalCount is forced to 0. Otherwise the platform's own totalCount is
        // copied, not the size of this list.
        if (null == rsp || CollectionUtils.isEmpty(rsp.getInvoiceResultList())) {
            rspBo.setTotalCount(0L);
        } else {
            // Each InvoiceResult is copied field by field, so the returned list holds only
            // IfcEinvoiceIncrementResultBO objects; any further SDK field needs its own line here.
            for (InvoiceResult invoiceResult : rsp.getInvoiceResultList()) {
                IfcEinvoiceIncrementResultBO incrementResult = new IfcEinvoiceIncrementResultBO();
                incrementResult.setAntiFakeCode(invoiceResult.getAntiFakeCode());
                incrementResult.setBizErrorCode(invoiceResult.getBizErrorCode());
                incrementResult.setBizErrorMsg(invoiceResult.getBizErrorMsg());
                incrementResult.setCiphertext(invoiceResult.getCiphertext());
                incrementResult.setDeviceNo(invoiceResult.getDeviceNo());
                incrementResult.setErpTid(invoiceResult.getErpTid());
                incrementResult.setFileDataType(invoiceResult.getFileDataType());
                incrementResult.setFilePath(invoiceResult.getFilePath());
                incrementResult.setInvoiceAmount(invoiceResult.getInvoiceAmount());
                incrementResult.setInvoiceCode(invoiceResult.getInvoiceCode());
                incrementResult.setInvoiceDate(invoiceResult.getInvoiceDate());
                incrementResult.setInvoiceItems(invoiceResult.getInvoiceItems());
                incrementResult.setInvoiceNo(invoiceResult.getInvoiceNo());
                incrementResult.setInvoiceType(invoiceResult.getInvoiceType());
                incrementResult.setPayeeName(invoiceResult.getPayeeName());
                incrementResult.setPayeePhone(invoiceResult.getPayeePhone());
                incrementResult.setPayeeRegisterNo(invoiceResult.getPayeeRegisterNo());
                incrementResult.setPayerName(invoiceResult.getPayerName());
                incrementResult.setPlatformCode(invoiceResult.getPlatformCode());
                incrementResult.setPlatformTid(invoiceResult.getPlatformTid());
                incrementResult.setQrCode(invoiceResult.getQrCode());
                incrementResult.setSerialNo(invoiceResult.getSerialNo());
                incrementResult.setStatus(invoiceResult.getStatus());

                einvoiceIncrementResult.add(incrementResult);
            }
            rspBo.setTotalCount(rsp.getTotalCount());
        }
        rspBo.setInvoiceResultList(einvoiceIncrementResult);
        rspBo.setRequestId(null==rsp?null:rsp.getRequestId());

        // Reaching this point means the remote call succeeded, so 0000 is set even when no
        // invoices were found.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");

        return rspBo;
    }

    /**
     * 组装请求参数
     * @param reqBo
     */
    private AlibabaEinvoiceCreateResultsIncrementGetRequest buildReqParams(IfcGetIncrementEinvoiceCreateResultReqBO reqBo) {
        // Copies the fields one to one. pageNo and pageSize arrive already adjusted by
        // validateArg, but they stay null if the caller left them out.
        AlibabaEinvoiceCreateResultsIncrementGetRequest req = new AlibabaEinvoiceCreateResultsIncrementGetRequest();
        req.setEndModified(reqBo.getEndModified());
        req.setPageNo(reqBo.getPageNo());
        req.setPageSize(reqBo.getPageSize());
        req.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
        req.setStartModified(reqBo.getStartModified());
        req.setStatus(reqBo.getStatus());
        return req;
    }


    /**
     * Returns a message for the first rule broken, or null when all required fields are present.
     * It also rewrites paging on reqBo itself: pageNo below 1 becomes 1, pageSize below 1 becomes
     * 10, and pageSize above MAX_PAGE_SIZE becomes 200. For example, pageNo 0 with pageSize 500 is
     * sent as 1 and 200.
     */
    private String validateArg(IfcGetIncrementEinvoiceCreateResultReqBO reqBo) {
        if (null == reqBo) {
            return "入参对象[reqBo]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPayeeRegisterNo())) {
            return "收款方税务登记证号[payeeRegisterNo]不能为空";
        }
        if (null == reqBo.getStartModified()) {
            return "起始查询时间[startModified]不能为空";
        }
        if (null == reqBo.getEndModified()) {
            return "终止查询时间[endModified]不能为空";
        }
        if (null != reqBo.getPageNo() && reqBo.getPageNo() < 1) {
            reqBo.setPageNo(1L);
        }
        // The two size checks run in order, so a size already raised to 10 is then compared with
        // the cap and kept.
        if (null != reqBo.getPageSize()) {
            if (reqBo.getPageSize() < 1) {
                reqBo.setPageSize(10L);
            }
            if (reqBo.getPageSize() > MAX_PAGE_SIZE) {
                reqBo.setPageSize(MAX_PAGE_SIZE);
            }
        }

        return null;
    }
}
