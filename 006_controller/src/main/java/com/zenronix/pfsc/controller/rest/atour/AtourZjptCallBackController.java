/*
 * Receives two kinds of encrypted callbacks by POST, each carrying a form parameter named
 * reqParam. Each handler decrypts that parameter with the configured pass key and parses it as a
 * JSON array of request objects. It hands each object to its business service one at a time and
 * builds one acknowledgement per item with an id, a status and a message. The acknowledgement list
 * is serialized to JSON, encrypted with the same key and returned as the response body. The two
 * handlers share only the injected key and services and keep no state between requests.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenronix.pfsc.api.busi.FscZjptBankReveiveDetailService;
import com.zenronix.pfsc.api.busi.FscZjptPayBillResultService;
import com.zenronix.pfsc.api.busi.bo.FscZjptBankReveiveDetailBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptBankReveiveDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptBankReveiveDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptPayBillResultBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptPayBillResultReqBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptPayBillResultRspBO;
import com.zenronix.pfsc.external.utils.YptAesUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/atour/estore/fsc")
public class AtourZjptCallBackController {
	private static final Logger log = LoggerFactory.getLogger(AtourZjptCallBackController.class);

	/**
	 * Key read from the zjpt_pass_key property; both handlers use it to decrypt the request and to
	 * encrypt the reply, so the caller must use the same key.
	 */
	@Value("${zjpt_pass_key}")
	private String passKey;

	@Autowired
	private FscZjptPayBillResultService fscZjptPayBillResultService;

	@Autowired
	private FscZjptBankReveiveDetailService fscZjptBankReveiveDetailService;

	/**
	 * 付款交易结果推送
	 */
	@PostMapping("/zjptPayResultPush")
	public String zjptPayResultPush(HttpServletRequest request, HttpServletResponse response) {
		String reqParam = request.getParameter("reqParam");
		log.info("付款交易结果推送入参：{}", reqParam);
		String param = "";
		try {
			// If decoding throws, the error is only logged and param stays the empty string, and
			// the rest of the method runs on that value.
			param = YptAesUtil.decode(reqParam, passKey, "0");
		} catch (Exception e) {
			log.error("解密异常", e);
		}
		log.info("付款交易结果解密后的入参参数为：" + param);
		List<FscZjptPayBillResultReqBO> parsedList = JSONArray.parseArray(param, FscZjptPayBillResultReqBO.class);
		// A null parse result becomes an empty list, so the loop is skipped and the reply is an
		// encrypted empty JSON array.
		List<FscZjptPayBillResultReqBO> reqBOList = parsedList == null ? new ArrayList<>()
				: new ArrayList<>(parsedList);
		List<FscZjptPayBillResultBO> fscZjptPayBillResultBOS = new ArrayList<>();
		if (!CollectionUtils.isEmpty(reqBOList)) {
			for (FscZjptPayBillResultReqBO fscZjptPayBillResultReqBO : reqBOList) {
				FscZjptPayBillResultBO fscZjptPayBillResultBO = new FscZjptPayBillResultBO();
				// The acknowledgement echoes serialNoErp so the caller can match each result to
				// the item it sent; results keep the request order.
				fscZjptPayBillResultBO.setSerialNoErp(fscZjptPayBillResultReqBO.getSerialNoErp());
				FscZjptPayBillResultRspBO fscZjptPayBillResultRspBO = fscZjptPayBillResultService
						.dealZjptPayBillResult(fscZjptPayBillResultReqBO);
				// Response code "0000" gives status "2". Any other code, including null, gives
				// status "1" with the service's description as the message. For example, respCode
				// "0001" with description "x" yields status "1" and message "x".
				if ("0000".equals(fscZjptPayBillResultRspBO.getRespCode())) {
					fscZjptPayBillResultBO.setStatus("2");
				} else {
					fscZjptPayBillResultBO.setStatus("1");
					fscZjptPayBillResultBO.setMessage(fscZjptPayBillResultRspBO.getRespDesc());
				}
				fscZjptPayBillResultBOS.add(fscZjptPayBillResultBO);
			}
		}
		String jsonStr = JSON.toJSONString(fscZjptPayBillResultBOS);
		log.info("付款交易结果返回参数：" + jsonStr);
		String rspParam = "";
		try {
			// If encryption throws, the error is logged and the empty rspParam is returned as the
			// body.
			rspParam = YptAesUtil.encode(jsonStr, passKey, "0");
			log.info("付款交易结果返回参数加密：" + rspParam);
		} catch (Exception e) {
			log.error("加密异常", e);
		}
		return rspParam;
	}

	/**
	 * 银行收款明细推送
	 */
	@PostMapping("/zjptReceiveDetailPush")
	public String zjptReceiveDetailPush(HttpServletRequest request, HttpServletResponse response) {
		// Follows the same decrypt, parse, dispatch and encrypt flow as the payment result push,
		// but each item is keyed by dtlId and handled by the bank receive detail service.
		String reqParam = request.getParameter("reqParam");
		log.info("银行收款明细推送入参：{}", reqParam);
		String param = "";
		try {
			param = YptAesUtil.decode(reqParam, passKey, "0");
		} catch (Exception e) {
			log.error("解密异常", e);
		}
		log.info("银行收款明细解密后的入参参数为：" + param);
		List<FscZjptBankReveiveDetailReqBO> parsedList = JSONArray.parseArray(param,
				FscZjptBankReveiveDetailReqBO.class);
		List<FscZjptBankReveiveDetailReqBO> reqBOList = parsedList == null ? new ArrayList<>()
				: new ArrayList<>(parsedList);
		List<FscZjptBankReveiveDetailBO> fscZjptBankReveiveDetailBOS = new ArrayList<>();
		if (!CollectionUtils.isEmpty(reqBOList)) {
			for (FscZjptBankReveiveDetailReqBO fscZjptBankReveiveDetailReqBO : reqBOList) {
				FscZjptBankReveiveDetailBO fscZjptBankReveiveDetailBO = new FscZjptBankReveiveDetailBO();
				fscZjptBankReveiveDetailBO.setDtlId(fscZjptBankReveiveDetailReqBO.getDtlId());
				FscZjptBankReveiveDetailRspBO fscZjptBankReveiveDetailRspBO = fscZjptBankReveiveDetailService
						.dealZjptBankReceiveDetail(fscZjptBankReveiveDetailReqBO);
				// Uses the same status mapping as the payment push: "0000" gives "2", and anything
				// else gives "1" plus the service's description.
				if ("0000".equals(fscZjptBankReveiveDetailRspBO.getRespCode())) {
					fscZjptBankReveiveDetailBO.setStatus("2");
				} else {
					fscZjptBankReveiveDetailBO.setMessage(fscZjptBankReveiveDetailRspBO.getRespDesc());
					fscZjptBankReveiveDetailBO.setStatus("1");
				}
				fscZjptBankReveiveDetailBOS.add(fscZjptBankReveiveDetailBO);
			}
		}
		String jsonStr = JSON.toJSONString(fscZjptBankReveiveDetailBOS);
		log.info("收款明细返回参数：" + jsonStr);
		String rspParam = "";
		try {
			rspParam = YptAesUtil.encode(jsonStr, passKey, "0");
			log.info("收款明细加密返回参数：" + rspParam);
		} catch (Exception e) {
			log.error("加密异常", e);
		}
		return rspParam;
	}
}
