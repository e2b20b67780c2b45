/*
 * Exposes POST endpoints under one base path for outstock records. They cover queries of info,
 * detail, totals, total details and invoices, a purchaser-side info query, one create call for an
 * outstock total, and an order query. Most handlers forward the JSON body to one injected service
 * and return its response unchanged. The order query instead wraps the service's page result in an
 * ExportRetBO carrying a code, a message and the data. There is no logging or shared mutable
 * state, so each call stands alone.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiCreateOutstockTotalService;
import com.zenronix.pfsc.api.busi.BusiQueryOutInvoiceService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockDetailService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockInfo4PurchaserService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockInfoService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalDetailService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService;
import com.zenronix.pfsc.core.api.service.busi.FscExportOutstockOrderService;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockOrderBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.controller.rest.task.ExportRetBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/outstock")
public class FscOutstockController {

	@Autowired
	private BusiQueryOutstockInfoService queryOutstockInfoService;
	@Autowired
	private BusiQueryOutstockDetailService queryOutstockDetailService;
	@Autowired
	private BusiCreateOutstockTotalService createOutstockTotalService;
	@Autowired
	private BusiQueryOutstockTotalService queryOutstockTotalService;
	@Autowired
	private BusiQueryOutstockTotalDetailService queryOutstockTotalDetailService;
	@Autowired
	private BusiQueryOutInvoiceService queryOutInvoiceService;
	@Autowired
	private BusiQueryOutstockInfo4PurchaserService queryOutstockInfo4PurchaserService;
	/**
	 * Only the order query uses this service, and its page result is wrapped rather than returned
	 * directly.
	 */
	@Autowired
	private FscExportOutstockOrderService fscExportOutstockOrderService;
	
	@PostMapping("/QueryOutstockInfoList")
	public BusiQueryOutstockInfoRspBO queryOutstockInfo(@RequestBody BusiQueryOutstockInfoReqBO reqBO){
		
		// Plain delegation. The response object is whatever the info service builds.
		return queryOutstockInfoService.queryOutstockInfo(reqBO);
	}
	
	@PostMapping("/QueryOutstockDetail")
	public BusiQueryOutstockDetaiRspBO queryOutstockDetail(@RequestBody BusiQueryOutstockDetaiReqBO reqBO){
		return queryOutstockDetailService.queryOutstockDetail(reqBO);
	}
	
	@PostMapping("/createOutstockTotal")
	public BusiCreateOutstockTotalRspBO createOutstock(@RequestBody BusiCreateOutstockTotalReqBO reqBO){
		// The only write endpoint in this controller. It creates a total through the service, and
		// no checks are added here.
		return createOutstockTotalService.createOutstockTotal(reqBO);		
	}
	
	@PostMapping("/QueryOutstockTotalList")
	public BusiQueryOutstockTotalRspBO queryOutstockTotal(@RequestBody BusiQueryOutstockTotalReqBO reqBO){
		// Calls queryListPage, the same method name used by the total-detail query, but on a
		// different service.
		return queryOutstockTotalService.queryListPage(reqBO);
	}
	
	@PostMapping("/QueryOutstockTotalDetail")
	public BusiQueryOutstockTotalDetailRspBO queryOutstockTotalDetail(@RequestBody BusiQueryOutstockTotalDetailReqBO reqBO){
		return queryOutstockTotalDetailService.queryListPage(reqBO);
	}
	
	@PostMapping("/QueryOutstockInvoice")
	public PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> queryPageOutInvoice(@RequestBody OutInvoiceInfoRepBO reqBO){
		// Returns the service's paged wrapper with its generic type, so the JSON shape follows
		// PfscExtRspPageBaseBO.
		return queryOutInvoiceService.queryPageOutInvoice(reqBO);
	}
	
	@PostMapping("/QueryOutstockInfoList4Purchaser")
	public Object queryOutstockInfo4Purchaser(@RequestBody BusiQueryOutstockInfoReqBO reqBO){
		// The declared return type is Object, so the JSON shape depends only on the service. It
		// takes the same request type as the plain info list but goes to a separate service.
		return queryOutstockInfo4PurchaserService.queryOutstockInfo(reqBO);
	}
	
	@PostMapping("/QueryOutstockOrder")
	public Object queryOutstockOrder(@RequestBody BusiQueryOutstockTotalReqBO reqBO){
		
		// The service returns a page result holding respCode and respDesc. The lines below map
		// these into the wrapper's code and message.
		PfscExtRspPageBaseBO<BusiQryOutstockOrderBO> rspPageBaseBO =  fscExportOutstockOrderService.qryOutstockOrderData(reqBO);
		ExportRetBO<PfscExtRspPageBaseBO<BusiQryOutstockOrderBO>> outstockOrderRetBO = new ExportRetBO<PfscExtRspPageBaseBO<BusiQryOutstockOrderBO>>();
		// Sets the default code to "0". It is replaced only when the service code differs from
		// "0000".
		outstockOrderRetBO.setCode("0");
		// equals is called on the literal, so a null respCode does not throw; it just copies null
		// into code. For example, respCode "0000" gives code "0", while "9999" is copied through
		// as "9999".
		if(!"0000".equals(rspPageBaseBO.getRespCode())){
			outstockOrderRetBO.setCode(rspPageBaseBO.getRespCode());
		}
		// The message is copied whatever the code, and the whole page result goes into data. The
		// client therefore sees both the mapped code and the original respCode inside data.
		outstockOrderRetBO.setMessage(rspPageBaseBO.getRespDesc());
		outstockOrderRetBO.setData(rspPageBaseBO);
		return outstockOrderRetBO;
    }
	
}
