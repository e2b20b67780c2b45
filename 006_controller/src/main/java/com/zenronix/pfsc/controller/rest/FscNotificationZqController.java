/*
 * Exposes six POST endpoints under one base path. Each handler takes a JSON body, logs it at info
 * level through toString, passes it to one injected service and returns that service's response
 * unchanged for Spring to serialise. The class keeps no state besides the injected service
 * references, so the handlers are independent and can be called in any order. Both detail
 * endpoints share one service and one request type, so a client can fetch part one and part two
 * with the same body.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiNotificationDlzqService;
import com.zenronix.pfsc.api.busi.BusiNotificationInvoiceListService;
import com.zenronix.pfsc.api.busi.BusiQryNotificationDetailDlzqService;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListDlzqService;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationDlzqRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationInvoiceListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart2DlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoDlzqRspBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 专区开票通知单
 */
@RestController
@RequestMapping("/fsc/dlzqNotifition")
public class FscNotificationZqController {
    /**
     * Log4j logger used by every handler. The reqBO.toString() argument is built before the call,
     * so the string is made even when info logging is off.
     */
    private static final Logger log = LogManager.getLogger(FscNotificationZqController.class);

    /**
     * Field-injected Spring beans, one per endpoint group. Nothing in this class reassigns them
     * after startup.
     */
    @Autowired
    private BusiQryNotificationListDlzqService busiQryNotificationListDlzqService;

    @Autowired
    private BusiNotificationDlzqService busiNotificationDlzqService;

    @Autowired
    private QueryPayPurchaseOrderInfoDlzqService queryPayPurchaseOrderInfoDlzqService;

    @Autowired
    private BusiQryNotificationDetailDlzqService busiQryNotificationDetailDlzqService;

    @Autowired
    private BusiNotificationInvoiceListService busiNotificationInvoiceListService;

    /*查询专区开票通知单*/
    @PostMapping("/qryNotifitionList")
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotificationList(@RequestBody BusiQryNotificationListReqBO reqBO) {

        // @RequestBody is required by default, so Spring rejects an empty body before this line
        // runs and reqBO is non-null here. The paged wrapper from the service is returned without
        // change.
        log.info("专区开票通知列表查询入参：{}", reqBO.toString());
        return busiQryNotificationListDlzqService.qryNotifyList(reqBO);

    }

    /*专区开票开通知单*/
    @PostMapping("/makeNotification")
    public BusiNotificationDlzqRspBO makeNotification(@RequestBody BusiNotificationDlzqReqBO reqBO) {

        log.info("专区开票通知列表查询入参：{}", reqBO.toString());
        // This is the only handler here that calls a creating service method, makeNotify. The
        // controller adds no validation before delegating.
        return busiNotificationDlzqService.makeNotify(reqBO);

    }

    /*专区开票待开票订单列表查询*/
    @PostMapping("/qryOrderInfo")
    public QueryPayPurchaseOrderInfoDlzqRspBO qryOrderInfo(@RequestBody QueryPayPurchaseOrderInfoDlzqReqBO reqBO) {

        log.info("专区开票待开票列表查询入参：{}", reqBO.toString());
        // Goes through queryListPage on its own service. Any paging values in the request are left
        // for that service to apply.
        return queryPayPurchaseOrderInfoDlzqService.queryListPage(reqBO);

    }

    /*专区开票通知单详情查询（第一部分）*/
    @PostMapping("/qryNotifyDetailPart1Dlzq")
    public BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1Dlzq(@RequestBody BusiQryNotificationDetailReqBO reqBO) {

        log.info("专区开票详情入参：{}", reqBO.toString());
        // Part one and part two are separate calls on the same service. Nothing here links them,
        // so a client may call either one alone.
        return busiQryNotificationDetailDlzqService.qryNotifyDetailPart1Dlzq(reqBO);

    }

    /*专区开票通知单详情查询（第二部分）*/
    @PostMapping("/qryNotifyDetailPart2Dlzq")
    public BusiQryNtfDetailPart2DlzqRspBO qryNotifyDetailPart2Dlzq(@RequestBody BusiQryNotificationDetailReqBO reqBO) {

        log.info("专区开票详情入参：{}", reqBO.toString());
        // Takes the same request type as part one but returns its own part-two response type.
        return busiQryNotificationDetailDlzqService.qryNotifyDetailPart2Dlzq(reqBO);

    }

    /*专区开票通知单发票列表查询*/
    @PostMapping("/notifiInvoiceList")
    public BusiNotificationInvoiceListRspBO notifiInvoiceList(@RequestBody BusiNotificationInvoiceListReqBO reqBO) {

        log.info("专区开票详情入参：{}", reqBO.toString());
        // The request type comes from the core API package and the response type from the busi API
        // package. Both must match the service method signature.
        return busiNotificationInvoiceListService.notifiInvoiceList(reqBO);

    }

}
