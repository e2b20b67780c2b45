/*
 * Asks the Taobao e-invoice API for one invoice serial number and maps the result onto the local
 * response. It follows the same flow as the batch service. A thrown ApiException or an
 * unsuccessful response yields RSP_CODE_CALL_THIRD_SERVICE_ERROR with the platform's codes copied
 * in. Success sets the serial number, the request id and RSP_CODE_SUCCESS.
 */
package com.zenronix.pfsc.external.service.einvoice.impl;

import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceSerialnoGenerateRequest;
import com.taobao.api.response.AlibabaEinvoiceSerialnoGenerateResponse;
import com.zenronix.pfsc.external.api.einvoice.IfcEinvoiceSerialnoGenerateIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceSerialnoGenerateReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceSerialnoGenerateRspBO;
import com.zenronix.pfsc.external.common.base.constants.IfcRspConstants;
import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceTaoBaoClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/*
 * 本地与淘宝对接：获取开票流水号
 */
@Service("ifcEinvoiceSerialnoGenerateService")
public class IfcEinvoiceSerialnoGenerateIntfServiceImpl implements IfcEinvoiceSerialnoGenerateIntfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceSerialnoGenerateIntfServiceImpl.class);

    @Override
	public IfcEinvoiceSerialnoGenerateRspBO generateEinvoiceSerialno(IfcEinvoiceSerialnoGenerateReqBO reqBo) {
		IfcEinvoiceSerialnoGenerateRspBO rspBo = new IfcEinvoiceSerialnoGenerateRspBO();

        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        AlibabaEinvoiceSerialnoGenerateRequest req = new AlibabaEinvoiceSerialnoGenerateRequest();

        // 执行API调用,获取响应结果
        AlibabaEinvoiceSerialnoGenerateResponse rsp = null;
        try {
            rsp = client.execute(req);
            LOGGER.debug("调用taobao获取开票流水号服务响应出参：{}",rsp.getBody());

            // Copies any sub-message at once, so it stays on the response even when the call
            // succeeds; on failure the block below sets it again from the same source.
            if (rsp.getSubMsg() != null) {
                rspBo.setSubMsg(rsp.getSubMsg());
            }
        } catch (ApiException e) {
            // The exception carries the platform's error and sub-error details, and its sub-error
            // message doubles as respDesc; the method returns early because rsp is still null
            // here.
            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());

            rspBo.setRespCode(IfcRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }

        // A call can return normally yet report failure; the same four third-party fields are then
        // copied, and no serial number is set.
        if (!rsp.isSuccess()) {
            rspBo.setCode(rsp.getErrorCode());
            rspBo.setMsg(rsp.getMsg());
            rspBo.setSubCode(rsp.getSubCode());
            rspBo.setSubMsg(rsp.getSubMsg());
            rspBo.setRespCode(IfcRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            rspBo.setRespDesc(rsp.getSubMsg());
            return rspBo;
        }

        rspBo.setSerialNo(rsp.getSerialNo());
        rspBo.setRequestId(rsp.getRequestId());
        rspBo.setRespCode(IfcRspConstants.RSP_CODE_SUCCESS);
        rspBo.setRespDesc(IfcRspConstants.RSP_DESC_SUCCESS);
		return rspBo;
	}
}
