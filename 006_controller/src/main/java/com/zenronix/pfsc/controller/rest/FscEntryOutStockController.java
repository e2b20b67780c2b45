/*
 * Exposes POST endpoints under /fsc/entry that query inbound orders and material summary bills,
 * plus one endpoint that creates a summary bill. Every handler takes the same two steps. It first
 * logs the request, serialized to JSON with fastjson, at debug level. It then returns the service
 * result, which Spring writes as the response body. The six services are field-injected, and each
 * backs exactly one handler.
 */
package com.zenronix.pfsc.controller.rest;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.BusiCreateEntryTotalInfoService;
import com.zenronix.pfsc.api.busi.BusiQueryEntryDetailsService;
import com.zenronix.pfsc.api.busi.BusiQueryEntryInvoiceService;
import com.zenronix.pfsc.api.busi.QueryEntryInfoService;
import com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService;
import com.zenronix.pfsc.api.busi.QueryReceiptInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryReceiptInfoReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 入库单
 */
@RestController
@RequestMapping("/fsc")
public class FscEntryOutStockController {
    /**
     * Shared by all six handlers for their request log lines.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FscEntryOutStockController.class);
    @Autowired
    private QueryEntryInfoService queryEntryInfoService;
    @Autowired
    private QueryReceiptInfoService queryReceiptInfoService;
    @Autowired
    private QueryEntryTotalInfoService queryEntryTotalInfoService;
    @Autowired
    private BusiQueryEntryDetailsService busiQueryEntryDetailsService;
    @Autowired
    private BusiQueryEntryInvoiceService busiQueryEntryInvoiceService;
    @Autowired
    private BusiCreateEntryTotalInfoService busiCreateEntryTotalInfoService;
    /**
     * 功能描述: 入库单查询
     *
     * @param reqBO
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/entry/QueryEntryInfoList")
    @ResponseBody
    public Object queryEntryInfoList(@RequestBody QueryEntryInfoReqBO reqBO) {
        // toJSONString runs on every call, before the logger checks whether debug is enabled, so
        // the whole request is serialized even when the line is not written.
        LOGGER.debug("入库单列表查询入参参数：{}", JSONObject.toJSONString(reqBO));
        return queryEntryInfoService.queryListPage(reqBO);
    }
    /**
     * 功能描述: 入库单查询详情
     *
     * @param reqBO
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/entry/QueryEntryInfoDetail")
    @ResponseBody
    public Object queryEntryInfoDetail(@RequestBody QueryReceiptInfoReqBO reqBO) {
        LOGGER.debug("查询入库单详情入参参数：{}", JSONObject.toJSONString(reqBO));
        // The detail view is served by the receipt service's paged list query, not by
        // queryEntryInfoService, with a QueryReceiptInfoReqBO as its input.
        return queryReceiptInfoService.queryListPage(reqBO);
    }

    /**
     * 功能描述: 物资汇总单查询
     *
     * @param reqBO
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/entry/QueryEntryTotalInfoList")
    @ResponseBody
    public Object queryEntryTotalInfoList(@RequestBody QueryEntryTotalInfoReqBO reqBO) {
        LOGGER.debug("物资汇总单列表查询入参参数：{}", JSONObject.toJSONString(reqBO));
        return queryEntryTotalInfoService.queryListPage(reqBO);
    }
    /**
     * 功能描述: 物资汇总单详情
     *
     * @param reqBO
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/entry/QueryEntryTotalDetail")
    @ResponseBody
    public Object queryEntryTotalDetail(@RequestBody BusiQueryEntryDetailsServiceReqBO reqBO) {
        LOGGER.debug("查询物资汇总单详情入参参数：{}", JSONObject.toJSONString(reqBO));
        return busiQueryEntryDetailsService.queryEntryDetails(reqBO);
    }

    /** 物资汇总单查询发票
     * @param reqBO
     * @return java.lang.Object
     */
    @PostMapping(value = "/entry/QueryEntryInvoice")
    @ResponseBody
    public Object queryEntryInvoice(@RequestBody EntryInvoiceInfoRepBO reqBO) {
        LOGGER.debug("查询物资汇总单发票入参参数：{}", JSONObject.toJSONString(reqBO));
        // Binds the request into EntryInvoiceInfoRepBO and passes it to the service's paged
        // invoice query.
        return busiQueryEntryInvoiceService.queryPageEntryInvoice(reqBO);
    }


    /** 生成物资汇总单
     * @param reqBO
     * @return java.lang.Object
     */
    @PostMapping(value = "/entry/createEntryTotalInfo")
    @ResponseBody
    public Object createEntryTotalInfo(@RequestBody BusiCreateEntryToatalInfoReqBO reqBO) {
        LOGGER.debug("生成物资汇总单入参参数：{}", JSONObject.toJSONString(reqBO));
        // Unlike the other handlers, which call query methods, this one calls
        // createEntryTotalInfo, and it returns the service result unchanged.
        return busiCreateEntryTotalInfoService.createEntryTotalInfo(reqBO);
    }
}
