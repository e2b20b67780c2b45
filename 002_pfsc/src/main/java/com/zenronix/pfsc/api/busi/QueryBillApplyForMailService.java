/*
 * Declares a Feign client for mailing lookups: two invoice list queries that share one request and
 * response type and differ only by path, plus an express trace query with its own types. Each call
 * POSTs the request object as the body to the prefix below joined with the method's path.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryExpressTraceReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryExpressTraceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * For example, queryExpressTrace resolves to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryBillApplyForMailService/queryExpressTrace on
 * the named service.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryBillApplyForMailService")
public interface QueryBillApplyForMailService {
	/**
	 * 查询待邮寄发票列表
	 */
	@PostMapping("queryInvoiceForMail")
    public QueryBillApplyForMailRspBO queryInvoiceForMail(@RequestBody QueryBillApplyForMailReqBO reqBO);

	/**
	 * 查询已邮寄发票列表
	 */
	@PostMapping("queryInvoiceSent")
    public QueryBillApplyForMailRspBO queryInvoiceSent(@RequestBody QueryBillApplyForMailReqBO reqBO);
	/**
	 * 查询快递轨迹列表
	 */
	@PostMapping("queryExpressTrace")
	public QueryExpressTraceRspBO queryExpressTrace(@RequestBody QueryExpressTraceReqBO reqBO);

}
