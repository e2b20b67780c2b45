/*
 * Maps POST endpoints under /fsc to injected service beans, covering sale orders, bill
 * applications, stock-in and stock-out records, stocks, receipts and payback lookups. Each handler
 * has its own injected service. It binds the JSON request body to a request BO, passes that object
 * unchanged to the service, and returns the service's response object as the HTTP body. The
 * controller keeps no per-request state beyond the injected singletons and the logger. It
 * validates nothing and imposes no call order between endpoints. Several handlers log the incoming
 * request before they delegate.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoForApplyService;
import com.zenronix.pfsc.api.busi.BusiCreateEntryInfoService;
import com.zenronix.pfsc.api.busi.BusiCreateOutstockInfoService;
import com.zenronix.pfsc.api.busi.BusiQryBackMoneyByNotificationNoService;
import com.zenronix.pfsc.api.busi.BusiQryBillApplyInfoListService;
import com.zenronix.pfsc.api.busi.BusiQryEntryInfoDetailService;
import com.zenronix.pfsc.api.busi.BusiQryEntryInfoListService;
import com.zenronix.pfsc.api.busi.BusiQryOutstockDetailListByOutstockNoService;
import com.zenronix.pfsc.api.busi.BusiQryOutstockInfoDetailService;
import com.zenronix.pfsc.api.busi.BusiQryOutstockInfoListService;
import com.zenronix.pfsc.api.busi.BusiQryPayableDetailListService;
import com.zenronix.pfsc.api.busi.BusiQryReceiptInfoListByEntryNoService;
import com.zenronix.pfsc.api.busi.BusiQrySaleOrderDetailInfoForApplyService;
import com.zenronix.pfsc.api.busi.BusiQrySaleOrderInfoForApplyService;
import com.zenronix.pfsc.api.busi.BusiQrySaleOrderItemForApplyService;
import com.zenronix.pfsc.api.busi.BusiQryStocksDetailListService;
import com.zenronix.pfsc.api.busi.BusiUpdateBillApplyInfoByIdService;
import com.zenronix.pfsc.api.busi.BusiUpdateSaleOrderInfoStatusForApplyService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoForApplyRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBackMoneyByNotificationNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBackMoneyByNotificationNoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBillApplyInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBillApplyInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockDetailListByOutstockNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockDetailListByOutstockNoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryReceiptInfoListByEntryNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryReceiptInfoListByEntryNoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQrySaleItemInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQrySaleOrderInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQrySaleOrderInfoForApplyRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryStocksDetailListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryStocksDetailListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSaleOrderDetailInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateBillApplyInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateSaleOrderInfoStatusForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateSaleOrderInfoStatusForApplyRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRepBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fsc")
public class BusiQrySaleOrderInfoForApplyController {
	/**
	 * Shared static logger for the handlers that write their request before delegating. Some log
	 * at info level through a {} placeholder, and others log at error level through string
	 * concatenation.
	 */
	private static final Logger log = LoggerFactory.getLogger(BusiQrySaleOrderInfoForApplyController.class);
    /**
     * Spring fills these fields by field injection after construction. They stay null only if the
     * class is created outside the container, for example with new in a test.
     */
    @Autowired
    private BusiQrySaleOrderInfoForApplyService busiQrySaleOrderInfoForApplyService;
    
    @Autowired
    private BusiQrySaleOrderItemForApplyService querySaleItemInfoList;
    
    @Autowired
    private BusiQrySaleOrderDetailInfoForApplyService busiQrySaleOrderDetailInfoForApplyService;
    
    
    @Autowired
    private BusiUpdateSaleOrderInfoStatusForApplyService busiUpdateSaleOrderInfoStatusForApplyService;
    
    
    @Autowired
    private BusiAddBillApplyInfoForApplyService busiAddBillApplyInfoForApplyService;
    
    @Autowired
    private BusiQryBillApplyInfoListService busiQryBillApplyInfoListService;
    
    @Autowired
    private BusiUpdateBillApplyInfoByIdService busiUpdateBillApplyInfoByIdService;
    
    
    @Autowired
    private BusiCreateEntryInfoService busiCreateEntryInfoService;
    
    @Autowired
    private BusiQryEntryInfoListService busiQryEntryInfoListService;
    
    @Autowired
    private BusiCreateOutstockInfoService busiCreateOutstockInfoService;
    
    @Autowired
    private BusiQryOutstockInfoListService busiQryOutstockInfoListService;
    
    @Autowired
    private BusiQryEntryInfoDetailService busiQryEntryInfoDetailService;
    
    @Autowired
    private BusiQryOutstockInfoDetailService busiQryOutstockInfoDetailService;
    
    @Autowired
    private BusiQryStocksDetailListService busiQryStocksDetailListService;
    
    @Autowired
    private BusiQryReceiptInfoListByEntryNoService busiQryReceiptInfoListByEntryNoService;
    
    @Autowired
    private BusiQryOutstockDetailListByOutstockNoService busiQryOutstockDetailListByOutstockNoService;
    
    @Autowired
    private BusiQryBackMoneyByNotificationNoService busiQryBackMoneyByNotificationNoService;
    
    @Autowired
    private BusiQryPayableDetailListService busiQryPayableDetailListService;
    
    
    
    
    /**
     * Binds the body to the request BO and returns whatever the service gives back. If the service
     * returns null, Spring sends an empty response body.
     */
    @PostMapping("/qryBackMoneyByNotificationNo")
    public BusiQryBackMoneyByNotificationNoRspBO qryBackMoneyByNotificationNo(@RequestBody BusiQryBackMoneyByNotificationNoReqBO reqBO){
    	return busiQryBackMoneyByNotificationNoService.qryBackMoneyByNotificationNo(reqBO);
    }
    
    
    /**
     * Pure pass-through: no logging and no checks before the service call.
     */
    @PostMapping("/qryReceiptInfoListByEntryNo")
    public BusiQryReceiptInfoListByEntryNoRspBO qryReceiptInfoListByEntryNo(@RequestBody BusiQryReceiptInfoListByEntryNoReqBO reqBO){
    	return busiQryReceiptInfoListByEntryNoService.qryReceiptInfoListByEntryNo(reqBO);
    }
    
    
    /**
     * Pure pass-through, like the two handlers above.
     */
    @PostMapping("/qryOutstockDetailListByOutstockNo")
    public BusiQryOutstockDetailListByOutstockNoRspBO qryOutstockDetailListByOutstockNo(@RequestBody BusiQryOutstockDetailListByOutstockNoReqBO reqBO){
    	return busiQryOutstockDetailListByOutstockNoService.qryOutstockDetailListByOutstockNo(reqBO);
    }
    
    
    
    
    /**
     * The detail and stock queries here log nothing and forward the body directly, unlike the
     * create and list handlers further down.
     */
    @PostMapping("/qryEntryInfoDetail")
    public BusiQryEntryInfoDetailRspBO qryEntryInfoDetail(@RequestBody BusiQryEntryInfoDetailReqBO reqBO){
    	return busiQryEntryInfoDetailService.qryEntryInfoDetail(reqBO);
    }
    
    @PostMapping("/qryOutstockInfoDetail")
    public BusiQryOutstockInfoDetailRspBO qryOutstockInfoDetail(@RequestBody BusiQryOutstockInfoDetailReqBO reqBO){
    	return busiQryOutstockInfoDetailService.qryOutstockInfoDetail(reqBO);
    }
    
    @PostMapping("/qryStocksDetailList")
    public BusiQryStocksDetailListRspBO qryStocksDetailList(@RequestBody BusiQryStocksDetailListReqBO reqBO){
    	return busiQryStocksDetailListService.qryStocksDetailList(reqBO);
    }
    
    /**
     * Logs the whole request through its toString before creating the stock-out record. The string
     * is built even when info logging is off, because toString is called before the logger is
     * invoked.
     */
    @PostMapping("/addOutstockInfo")
    public BusiCreateOutstockInfoRspBO addOutstockInfo(@RequestBody BusiCreateOutstockInfoReqBO reqBO){
    	log.info("核对签收出库单生成入参：{}", reqBO.toString());
    	return busiCreateOutstockInfoService.addOutstockInfo(reqBO);
    }
    
    /**
     * The log line captures the filter BO as printed by its toString, then the list query runs.
     */
    @PostMapping("/qryOutstockInfoList")
    public BusiQryOutstockInfoListRspBO qryOutstockInfoList(@RequestBody BusiQryOutstockInfoListReqBO reqBO){
    	log.info("出库单列表查询入参：{}", reqBO.toString());
    	return busiQryOutstockInfoListService.qryOutstockInfoList(reqBO);
    }
    
    
    /**
     * The route keeps the capitalised "INfo" spelling, so clients must call /fsc/qryEntryINfoList
     * exactly; Spring matches paths case-sensitively by default.
     */
    @PostMapping("/qryEntryINfoList")
    public BusiQryEntryInfoListRspBO qryEntryINfoList(@RequestBody BusiQryEntryInfoListReqBO reqBO){
    	log.info("入库单列表查询入参：{}", reqBO.toString());
        return busiQryEntryInfoListService.qryEntryINfoList(reqBO);
    }
    
    /**
     * Logs the request, then delegates creation of the stock-in record. Whatever the service
     * returns, success or failure, is passed back unchanged.
     */
    @PostMapping("/addEntryInfo")
    public BusiCreateEntryInfoRspBO addEntryInfo(@RequestBody BusiCreateEntryInfoReqBO reqBO){
    	log.info("核对签收入库单生成入参：{}", reqBO.toString());
        return busiCreateEntryInfoService.addEntryInfo(reqBO);
    }
    
    /**
     * The Java name qryBillApplyInfoList overloads the list handler below. Both compile because
     * their parameter types differ, and Spring routes by path, so this method serves
     * /fsc/updateBillApplyInfoById. It returns the base type PfscExtRspBaseBO rather than a
     * dedicated response BO.
     */
    @PostMapping("/updateBillApplyInfoById")
    public PfscExtRspBaseBO qryBillApplyInfoList(@RequestBody BusiUpdateBillApplyInfoByIdReqBO reqBO){
    	log.info("运营方取消开票申请入参：{}", reqBO.toString());
        return busiUpdateBillApplyInfoByIdService.updateBillApplyInfoById(reqBO);
    }
    
    /**
     * This is the list handler that shares its method name with the update handler above. Its
     * route and parameter type keep the two apart.
     */
    @PostMapping("/qryBillApplyInfoList")
    public BusiQryBillApplyInfoListRspBO qryBillApplyInfoList(@RequestBody BusiQryBillApplyInfoListReqBO reqBO){
    	log.info("运营方开票申请单列表查询入参：{}", reqBO.toString());
        return busiQryBillApplyInfoListService.qryBillApplyInfoList(reqBO);
    }
    
    /**
     * The route name and the service method differ: /fsc/qrySaleOrderInfoListForApply calls
     * queryListPage.
     */
    @PostMapping("/qrySaleOrderInfoListForApply")
    public BusiQrySaleOrderInfoForApplyRspBO queryListPage(@RequestBody BusiQrySaleOrderInfoForApplyReqBO reqBO) {
    	log.info("运营方开票申请列表查询入参：{}", reqBO.toString());
        return busiQrySaleOrderInfoForApplyService.queryListPage(reqBO);
    }
    
    /**
     * Accepts a SaleItemInfoRepBO body, not a ReqBO type. It logs through string concatenation at
     * error level, which builds the message on every call and relies on the BO's toString.
     */
    @PostMapping("/querySaleItemInfoListForApply")
    public BusiQrySaleItemInfoListRspBO querySaleItemInfoList(@RequestBody SaleItemInfoRepBO reqBO) {
    	log.error("运营方开票申请销售明细（商品）查询入参:"+reqBO);
        return querySaleItemInfoList.qrySaleItemInfoList(reqBO);
    }
    
    /**
     * Logs the request at error level, then returns the sale order detail from the service
     * unchanged.
     */
    @PostMapping("/querySaleOrderDetailInfoForApply")
    public BusiSaleOrderDetailInfoRspBO querySaleOrderDetailInfoForApply(@RequestBody BusiSaleOrderDetailInfoForApplyReqBO reqBO) {
    	log.error("运营方销售订单详情查看:"+reqBO);
        return busiQrySaleOrderDetailInfoForApplyService.querySaleOrderDetailInfoForApply(reqBO);
    }
    
    /**
     * Forwards the status change request. The controller does not check the requested status; that
     * is left to the service.
     */
    @PostMapping("/updateStatusForApply")
    public BusiUpdateSaleOrderInfoStatusForApplyRspBO updateStatusForApply(@RequestBody BusiUpdateSaleOrderInfoStatusForApplyReqBO reqBO) {
    	log.error("运营方销售订单挂起:"+reqBO);
        return busiUpdateSaleOrderInfoStatusForApplyService.updateStatusForApply(reqBO);
    }
    
    
    /**
     * Creates a bill application record from the body, logging at error level first like the three
     * handlers above it.
     */
    @PostMapping("/addBillApplyInfoForApply")
    public BusiAddBillApplyInfoForApplyRspBO addBillApplyInfoForApply(@RequestBody BusiAddBillApplyInfoForApplyReqBO reqBO) {
    	log.error("运营方开票申请单生成:"+reqBO);
        return busiAddBillApplyInfoForApplyService.addBillApplyInfoForApply(reqBO);
    }

}
