/*
 * Looks up invoice issuing results on the Taobao open platform for one platform code and payee tax
 * number, keyed by invoice serial number or by platform order number. getEinvoiceCreateResult runs
 * three stages in order: validateArg rejects bad input before any remote call, the SDK client
 * executes the request, and the reply is mapped into the response object. Each return sets
 * invoiceResultList, to an empty list on failure, so callers never receive it null. Validation
 * failures put 7777 in all six code and message fields; SDK exceptions and platform errors use
 * respCode 0002; success uses 0000.
 */
package com.zenronix.pfsc.external.service.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.domain.InvoiceResult;
import com.taobao.api.request.AlibabaEinvoiceCreateResultGetRequest;
import com.taobao.api.response.AlibabaEinvoiceCreateResultGetResponse;
import com.zenronix.pfsc.external.api.einvoice.IfcGetEinvoiceCreateResultIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceResultBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetEinvoiceCreateResultReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetEinvoiceCreateResultRspBO;
import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceTaoBaoClient;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 查询开票结果服务接口实现类
 *       处理逻辑：
 *               通过DefaultTaobaoClient按开票流水号（或平台订单号）调用接口获取开票结果
 */
@Service("ifcGetEinvoiceCreateResultService")
public class IfcGetEinvoiceCreateResultIntfServiceImpl implements IfcGetEinvoiceCreateResultIntfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcGetEinvoiceCreateResultIntfServiceImpl.class);

    @Override
    public IfcGetEinvoiceCreateResultRspBO getEinvoiceCreateResult(IfcGetEinvoiceCreateResultReqBO reqBo) {
        LOGGER.debug("查询开票结果服务入参：{}", JSON.toJSONString(reqBo));
        IfcGetEinvoiceCreateResultRspBO rspBo = new IfcGetEinvoiceCreateResultRspBO();

        //1. 入参校验
        String validateArgStr = validateArg(reqBo);
        // A non-blank message means a check failed. The same text fills both the platform-level
        // and the service-level fields, so a caller that reads either set sees the failure.
        if (StringUtils.hasText(validateArgStr)) {
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setCode("7777");
            rspBo.setMsg(validateArgStr);
            rspBo.setSubCode("7777");
            rspBo.setSubMsg(validateArgStr);
            rspBo.setRespCode("7777");
            rspBo.setRespDesc(validateArgStr);
            return rspBo;
        }

        //2. 调用接口获取结果
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();
        AlibabaEinvoiceCreateResultGetRequest req = new AlibabaEinvoiceCreateResultGetRequest();
        // Both identifiers are copied as given; validation only guarantees that at least one of
        // them is non-blank.
        req.setPlatformCode(reqBo.getPlatformCode());
        req.setPlatformTid(reqBo.getPlatformTid());
        req.setSerialNo(reqBo.getSerialNo());
        req.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
        AlibabaEinvoiceCreateResultGetResponse rsp;
        try {
            // ApiException covers failures raised by the SDK itself. A reply the platform rejects
            // arrives instead as a normal response with isSuccess false, which is handled below.
            rsp = client.execute(req, sessionKey);
            LOGGER.debug("调用taobao查询开票结果服务响应出参：{}", rsp.getBody());
        } catch (ApiException e) {
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());
            rspBo.setRespCode("0002");
            // respDesc takes the sub-error message when it has text and otherwise the top-level
            // message, e.g. a blank subErrMsg falls back to errMsg.
            rspBo.setRespDesc(StringUtils.hasText(e.getSubErrMsg()) ? e.getSubErrMsg() : e.getErrMsg());
            return rspBo;
        }
        // The request ID is copied before the success check, so it is reported on platform errors
        // as well as on success.
        rspBo.setRequestId(rsp.getRequestId());
        // 平台返回错误应答
        if (!rsp.isSuccess()) {
            // Platform error: the same mapping as the exception path, but the codes and messages
            // are read from the response object.
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setCode(rsp.getErrorCode());
            rspBo.setMsg(rsp.getMsg());
            rspBo.setSubCode(rsp.getSubCode());
            rspBo.setSubMsg(rsp.getSubMsg());
            rspBo.setRespCode("0002");
            rspBo.setRespDesc(StringUtils.hasText(rsp.getSubMsg()) ? rsp.getSubMsg() : rsp.getMsg());
            return rspBo;
        }

        //3. 组装出参：开票明细为JSON串
        List<IfcEinvoiceResultBO> resultList = new ArrayList<>();
        // A null or empty result list from the platform still counts as success and returns an
        // empty list.
        if (!CollectionUtils.isEmpty(rsp.getInvoiceResultList())) {
            for (InvoiceResult invoiceResult : rsp.getInvoiceResultList()) {
                IfcEinvoiceResultBO resultBo = new IfcEinvoiceResultBO();
                // copyProperties copies only properties whose names and types match, which is why
                // the items string is handled separately below.
                BeanUtils.copyProperties(invoiceResult, resultBo);
                // Blank or absent items leave invoiceItems as it is. Malformed item JSON makes
                // parseArray throw, and that exception is not caught here, so it leaves the
                // method.
                if (StringUtils.hasText(invoiceResult.getInvoiceItems())) {
                    resultBo.setInvoiceItems(JSON.parseArray(invoiceResult.getInvoiceItems(), IfcEinvoiceItemBO.class));
                }
                resultList.add(resultBo);
            }
        }
        rspBo.setInvoiceResultList(resultList);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Returns the message of the first failing check in this order, or null when all pass. For
     * example, a request missing both platformCode and payeeRegisterNo reports only platformCode.
     */
    private String validateArg(IfcGetEinvoiceCreateResultReqBO reqBo) {
        if (null == reqBo) {
            return "入参对象[reqBo]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPlatformCode())) {
            return "电商平台代码[platformCode]不能为空";
        }
        // Either identifier is enough: serialNo alone, platformTid alone, or both.
        if (!StringUtils.hasText(reqBo.getSerialNo()) && !StringUtils.hasText(reqBo.getPlatformTid())) {
            return "开票流水号[serialNo]与平台订单号[platformTid]不能同时为空";
        }
        if (!StringUtils.hasText(reqBo.getPayeeRegisterNo())) {
            return "收款方税务登记证号[payeeRegisterNo]不能为空";
        }
        return null;
    }
}
