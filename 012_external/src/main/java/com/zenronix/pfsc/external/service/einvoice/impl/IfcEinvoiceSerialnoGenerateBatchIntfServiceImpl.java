/*
 * Asks the Taobao e-invoice API for a batch of invoice serial numbers and maps the outcome onto
 * the local response object. The shared client from IfcEinvoiceTaoBaoClient sends the request. A
 * thrown ApiException and a response flagged unsuccessful both end in
 * RSP_CODE_CALL_THIRD_SERVICE_ERROR, with the third-party codes and messages copied over. Only a
 * successful response fills the serial number list and request id, together with RSP_CODE_SUCCESS.
 */
package com.zenronix.pfsc.external.service.einvoice.impl;

import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceSerialnoBatchGenerateRequest;
import com.taobao.api.response.AlibabaEinvoiceSerialnoBatchGenerateResponse;
import com.zenronix.pfsc.external.api.einvoice.IfcEinvoiceSerialnoGenerateBatchIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchRspBO;
import com.zenronix.pfsc.external.common.base.constants.IfcRspConstants;
import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceTaoBaoClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/*
 * 本地与淘宝对接：批量获取开票流水号
 */
@Service("ifcEinvoiceSerialnoGenerateBatchService")
public class IfcEinvoiceSerialnoGenerateBatchIntfServiceImpl implements IfcEinvoiceSerialnoGenerateBatchIntfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceSerialnoGenerateBatchIntfServiceImpl.class);

    @Override
	public IfcEinvoiceSerialnoGenerateBatchRspBO generateBatchEinvoiceSerialno(IfcEinvoiceSerialnoGenerateBatchReqBO reqBo) {
		IfcEinvoiceSerialnoGenerateBatchRspBO rspBo = new IfcEinvoiceSerialnoGenerateBatchRspBO();

        DefaultTaobaoClient client =IfcEinvoiceTaoBaoClient.getInstance();
        AlibabaEinvoiceSerialnoBatchGenerateRequest req = new AlibabaEinvoiceSerialnoBatchGenerateRequest();

        // 执行API调用,获取响应结果
        AlibabaEinvoiceSerialnoBatchGenerateResponse rsp = null;
        try {
            rsp = client.execute(req);
            LOGGER.debug("调用taobao批量获取开票流水号服务响应出参：{}",rsp.getBody());
        } catch (ApiException e) {
            // Copies the platform's error and sub-error codes and messages into the response so
            // callers see its own reason; the sub-error message also serves as respDesc.
            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());

            rspBo.setRespCode(IfcRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            rspBo.setRespDesc(e.getSubErrMsg());
            // Returns here because rsp is still null after a thrown call, and the success check
            // below would dereference it.
            return rspBo;
        }

        // This runs only when execute returned without an exception; a response that carries an
        // error is reported with the third-party error code.
        if (!rsp.isSuccess()) {
            rspBo.setCode(rsp.getErrorCode());
            rspBo.setMsg(rsp.getMsg());
            rspBo.setSubCode(rsp.getSubCode());
            rspBo.setSubMsg(rsp.getSubMsg());
            rspBo.setRespCode(IfcRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            rspBo.setRespDesc(rsp.getSubMsg());
            return rspBo;
        }
        // Reached only when isSuccess reported true, so the list and request id come from a
        // successful response.
        rspBo.setSerialNoList(rsp.getSerialNoList());
        rspBo.setRequestId(rsp.getRequestId());
		rspBo.setRespCode(IfcRspConstants.RSP_CODE_SUCCESS);
		rspBo.setRespDesc(IfcRspConstants.RSP_DESC_SUCCESS);
		return rspBo;
	}
}
