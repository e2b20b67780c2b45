/*
 * Exposes invoice-notification operations under /fsc/notification as POST endpoints. These cover
 * pending purchase-order queries, hanging and un-hanging orders, and notification listing, detail,
 * splitting, cancelling and creation, along with invoice check-and-sign verification. Each handler
 * receives a JSON body bound to a request BO, logs it at debug level in most cases, and returns
 * whatever its single injected service returns. The controller holds no state besides the logger
 * and the injected services, so handlers do not depend on each other. Any order between calls is
 * up to clients and services.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiCancelNotificationService;
import com.zenronix.pfsc.api.busi.BusiCheckSignService;
import com.zenronix.pfsc.api.busi.BusiHangPayPurchaseOrderInfoService;
import com.zenronix.pfsc.api.busi.BusiInvoiceVerifyService;
import com.zenronix.pfsc.api.busi.BusiNotificationInvoiceListService;
import com.zenronix.pfsc.api.busi.BusiNotificationService;
import com.zenronix.pfsc.api.busi.BusiOrderHandUpService;
import com.zenronix.pfsc.api.busi.BusiQryNotificationDetailService;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListSelfUseService;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListService;
import com.zenronix.pfsc.api.busi.BusiQueryInspectionDetailUrlService;
import com.zenronix.pfsc.api.busi.BusiQueryInvoiceVerifyService;
import com.zenronix.pfsc.api.busi.BusiQueryNotificationSplitResultService;
import com.zenronix.pfsc.api.busi.BusiQueryPurchaseOrderDetailInfoService;
import com.zenronix.pfsc.api.busi.BusiReGetInvoiceService;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoSelfUseService;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiCancelNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCheckSignServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationExReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderHandUpReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.ProcessCancelHangReqBO;
import com.zenronix.pfsc.api.busi.bo.ProcessHangReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.pfsc.api.comb.FscBatchInvoiceVerifyCombService;
import com.zenronix.pfsc.api.comb.bo.FscBatchInvoiceVerifyCombReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/notification")
public class FscNotificationRestController {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscNotificationRestController.class);

    @Autowired
    private QueryPayPurchaseOrderInfoService queryPayPurchaseOrderInfoService;
    /**
     * One service backs two endpoints: /processHangPurchaseOrder calls processHang and
     * /processCancelHangPurchaseOrder calls processCancelHang.
     */
    @Autowired
    private BusiHangPayPurchaseOrderInfoService hangPayPurchaseOrderInfoService;
    @Autowired
    private BusiQueryInspectionDetailUrlService queryInspectionDetailUrlService;
    @Autowired
    private BusiQueryNotificationSplitResultService queryNotificationSplitResultService;
    @Autowired
    private BusiQueryPurchaseOrderDetailInfoService queryPurchaseOrderDetailInfoService;
    @Autowired
    private BusiQryNotificationListService qryNotificationListService;
    @Autowired
    private BusiReGetInvoiceService reGetInvoiceService;
    @Autowired
    private BusiNotificationInvoiceListService busiNotificationInvoiceListService;
    @Autowired
    private BusiInvoiceVerifyService busiInvoiceVerifyService;
    @Autowired
    private BusiQueryInvoiceVerifyService busiQueryInvoiceVerifyService;
    @Autowired
    private BusiCancelNotificationService cancelNotificationService;
    /**
     * Kept apart from hangPayPurchaseOrderInfoService and used only by /HandUpOrder through
     * updateHandUpOrder.
     */
    @Autowired
    private BusiOrderHandUpService orderHandUpService;
    /**
     * Serves the three detail endpoints, which all take the same request type.
     */
    @Autowired
    private BusiQryNotificationDetailService busiQryNotificationDetailService;
    @Autowired
    private QueryPayPurchaseOrderInfoSelfUseService queryPayPurchaseOrderInfoSelfUseService;
    @Autowired
    private BusiCheckSignService checkSignService;
    /**
     * A combined service used by /batchInvoiceVerify, separate from the single-invoice
     * busiInvoiceVerifyService used by /invoiceVerify.
     */
    @Autowired
    private FscBatchInvoiceVerifyCombService batchInvoiceVerifyService;
    @Autowired
    private BusiQryNotificationListSelfUseService busiQryNotificationListSelfUseService;
    @Autowired
    private BusiNotificationService notificationService;

    /**
     * Logs the body, then delegates paging to queryListPage.
     */
    @PostMapping("/QueryPayPurchaseOrderInfo")
    public Object queryPayPurchaseOrderInfo(@RequestBody QueryPayPurchaseOrderInfoReqBO reqBO){
        LOGGER.debug("开票通知待申请列表查询入参：{}",reqBO.toString());
        return queryPayPurchaseOrderInfoService.queryListPage(reqBO);
    }

    @PostMapping("/processHangPurchaseOrder")
    public Object processHangPurchaseOrder(@RequestBody ProcessHangReqBO reqBO){
        LOGGER.debug("挂起采购订单入参：{}",reqBO.toString());
        return hangPayPurchaseOrderInfoService.processHang(reqBO);
    }

    @PostMapping("/processCancelHangPurchaseOrder")
    public Object processCancelHangPurchaseOrder(@RequestBody ProcessCancelHangReqBO reqBO){
        LOGGER.debug("取消挂起采购订单入参：{}",reqBO.toString());
        return hangPayPurchaseOrderInfoService.processCancelHang(reqBO);
    }

    @PostMapping("/QueryInspectionDetailUrl")
    public Object queryInspectionDetailUrl(@RequestBody BusiQueryInspectionDetailUrlReqBO reqBO){
        LOGGER.debug("查询验收详情页面地址入参：{}",reqBO.toString());
        return queryInspectionDetailUrlService.query(reqBO);
    }

    /**
     * Takes BusiNotificationExReqBO, a different type from the BusiNotificationReqBO used by
     * /makeNotify.
     */
    @PostMapping("/QueryNotificationSplitResult")
    public Object queryNotificationSplitResult(@RequestBody BusiNotificationExReqBO reqBO){
        LOGGER.debug("查询开票通知拆分结果入参：{}",reqBO.toString());
        return queryNotificationSplitResultService.querySplitResult(reqBO);
    }

    @PostMapping("/QueryPurchaseOrderDetailInfo")
    public Object queryPurchaseOrderDetailInfo(@RequestBody BusiPurchaseOrderDetailInfoReqBO reqBO){
        LOGGER.debug("查询采购订单明细入参：{}",reqBO.toString());

        return queryPurchaseOrderDetailInfoService.queryPurchaseOrderDetailInfo(reqBO);
    }

    /**
     * Shares the name queryPurchaseOrderDetailInfo with the handlers before and after it. Java
     * allows this because the parameter types differ, and Spring routes by path, so the name has
     * no effect on callers.
     */
    @PostMapping("/QryNotificationList")
    public Object queryPurchaseOrderDetailInfo(@RequestBody BusiQryNotificationListReqBO reqBO){
        LOGGER.debug("查询开票通知列表入参：{}",reqBO.toString());

        return qryNotificationListService.qryNotifyList(reqBO);
    }

    /**
     * A third overload of that name, yet this handler calls updateGetInvoice on the reget service
     * rather than running a detail query.
     */
    @PostMapping("/ReGetInvoice")
    public Object queryPurchaseOrderDetailInfo(@RequestBody BusiRegetInvoiceReqBO reqBO){
        LOGGER.debug("重新获取开票数据入参：{}",reqBO.toString());

        return reGetInvoiceService.updateGetInvoice(reqBO);
    }

    @PostMapping("/cancelNotification")
    public Object cancelNotification(@RequestBody BusiCancelNotificationReqBO reqBO){
        LOGGER.debug("取消(退回)开票通知单入参：{}",reqBO.toString());

        return cancelNotificationService.cancelNotification(reqBO);
    }

    @PostMapping("/HandUpOrder")
    public Object handUpOrder(@RequestBody BusiOrderHandUpReqBO reqBO){
        LOGGER.debug("开票通知管理挂起订单入参：{}",reqBO.toString());

        return orderHandUpService.updateHandUpOrder(reqBO);
    }

    /**
     * Three handlers here share the name checkSign with different parameter types. This one calls
     * query on checkSignService, while /batchInvoiceVerify and /makeNotify call other services.
     */
    @PostMapping("/checkSign")
    public Object checkSign(@RequestBody BusiCheckSignServiceReqBO reqBO){
        LOGGER.debug("开票通知单批量核对签收校验入参：{}",reqBO.toString());

        return checkSignService.query(reqBO);
    }

    @PostMapping("/batchInvoiceVerify")
    public Object checkSign(@RequestBody FscBatchInvoiceVerifyCombReqBO reqBO){
        LOGGER.debug("批量核对签收开票通知单入参：{}",reqBO.toString());

        return batchInvoiceVerifyService.invoiceVerify(reqBO);
    }

    /**
     * Creates a notification through notificationService.makeNotify, despite the checkSign name.
     */
    @PostMapping("/makeNotify")
    public Object checkSign(@RequestBody BusiNotificationReqBO reqBO){
        LOGGER.debug("开票通知入参：{}",reqBO.toString());

        return notificationService.makeNotify(reqBO);
    }

    /**
     * The three detail handlers pass the same request BO to three different methods of one service
     * and log nothing. The controller does not merge their results, so each path returns only its
     * own part.
     */
    @PostMapping("/qryNotifyDetailPart1")
    public Object qryNotifyDetailPart1(@RequestBody BusiQryNotificationDetailReqBO reqBo){
        return busiQryNotificationDetailService.qryNotifyDetailPart1(reqBo);
    }

    @PostMapping("/qryNotifyDetailPart2")
    public Object qryNotifyDetailPart2(@RequestBody BusiQryNotificationDetailReqBO reqBo){
        return busiQryNotificationDetailService.qryNotifyDetailPart2(reqBo);
    }

    @PostMapping("/qryNotifyDetailWithItemListPart")
    public Object qryNotifyDetailWithItemListPart(@RequestBody BusiQryNotificationDetailReqBO reqBo){
        return busiQryNotificationDetailService.qryNotifyDetailWithItemListPart(reqBo);
    }

    /**
     * The two SelfUse endpoints use their own services and request types, separate from
     * /QueryPayPurchaseOrderInfo and /QryNotificationList, and log nothing.
     */
    @PostMapping("/QueryPayPurOrderSelfUse")
    public Object queryPayPurOrderSelfUse(@RequestBody QueryPayPurchaseOrderInfoSelfUseReqBO reqBo){
        return queryPayPurchaseOrderInfoSelfUseService.query(reqBo);
    }

    @PostMapping("/QryNotificationListSelfUse")
    public Object qryNotificationListSelfUse(@RequestBody BusiQryNotificationListSelfUseReqBO reqBo){
        return busiQryNotificationListSelfUseService.query(reqBo);
    }

    /**
     * The request type comes from core.api.bo.busi rather than from api.busi.bo like the other
     * request BOs here.
     */
    @PostMapping("/qryNotifiInvoiceList")
    public Object qryNotifiInvoiceList(@RequestBody BusiNotificationInvoiceListReqBO reqBo){
        LOGGER.debug("查询开票通知单入参：{}",reqBo.toString());
        return busiNotificationInvoiceListService.notifiInvoiceList(reqBo);
    }

    /**
     * /QueryInvoiceVerify goes through busiQueryInvoiceVerifyService, while /invoiceVerify below
     * goes through busiInvoiceVerifyService. The controller does not link the two calls.
     */
    @PostMapping("/QueryInvoiceVerify")
    public Object queryInvoiceVerify(@RequestBody BusiQueryInvoiceVerifyReqBO reqBo){
        LOGGER.debug("查询发票核对校验入参：{}",reqBo.toString());
        return busiQueryInvoiceVerifyService.query(reqBo);
    }

    @PostMapping("/invoiceVerify")
    public Object invoiceVerify(@RequestBody BusiInvoiceVerifyReqBO reqBo){
        LOGGER.debug("发票核对签收入参：{}",reqBo.toString());
        return busiInvoiceVerifyService.invoiceVerify(reqBo);
    }




}
