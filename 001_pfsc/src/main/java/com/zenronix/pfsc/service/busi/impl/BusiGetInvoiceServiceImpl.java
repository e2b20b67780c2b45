/*
 * Polls an external invoice service for billing notifications that are submitted and come from the
 * electric market, stores the invoices it returns and turns their line items into invoice detail
 * rows matched to local pay items. dealInvoice picks between polling every such notification
 * (process) and a given list (getInvoiceInfoAgain). Both build a notification-to-supplier map,
 * make one getInvoiceData call and hand the results to dealData. dealData creates each issued
 * invoice through PayInvoiceService, or marks the notification as an exception when no invoice
 * number came back, and collects detail rows for one batch insert at the end. The isBusy flag is
 * shared state that is set for the length of a dealInvoice call.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiGetInvoiceService;
import com.zenronix.pfsc.api.busi.BusiUpdateNotificationExcepService;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceRspBO;
import com.zenronix.pfsc.api.busi.vo.BusiGetInvoiceResultVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.enums.InvoiceMailStatus;
import com.zenronix.pfsc.core.enums.InvoiceStatus;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.external.api.BusiGetInvoiceDataService;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataRspVO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiGetInvoiceItemBO;
import com.zenronix.pfsc.external.api.bo.BusiGetInvoiceItemListRspBO;
import com.zenronix.pfsc.service.atom.PayInvoiceService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 获取发票数据
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiGetInvoiceService")
public class BusiGetInvoiceServiceImpl implements BusiGetInvoiceService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BusiGetInvoiceServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper notificationInfomapper;

    @Autowired
    private BusiGetInvoiceDataService apiGetInvoiceDataService;
    @Autowired
    private PayInvoiceService payInvoiceService;
    @Autowired
    private BusiUpdateNotificationExcepService busiUpdateNotificationExcepService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayInvoiceDetailMapper payInvoiceDetailMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    /**
     * Set to true on entry to dealInvoice and reset in its finally block, so the isBusy endpoint
     * reports whether a run is in progress.
     */
    private boolean isBusy = false;

    @Override
    @PostMapping("isBusy")
    public boolean isBusy() {
        return isBusy;
    }

    /**
     * An empty or absent notificationNos list (as the batch job and the task endpoint send) polls
     * every submitted electric-market notification; a non-empty list limits the run to those
     * numbers.
     */
    @Override
    @PostMapping("dealInvoice")
    public BusiGetInvoiceServiceRspBO dealInvoice(@RequestBody BusiGetInvoiceServiceReqBO busiGetInvoiceServiceReqBO) {

        isBusy = true;
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("获取发票数据业务服务的实现入参：" + busiGetInvoiceServiceReqBO.toString());
        }
        List<String> notifiations = busiGetInvoiceServiceReqBO.getNotificationNos();
        try {
            if (CollectionUtils.isEmpty(notifiations)) {
                return process();
            } else {
                return getInvoiceInfoAgain(notifiations);
            }
        }finally {
            // Runs on every exit, including a RuntimeException from the batch insert in dealData,
            // so a failed run does not leave the flag set.
            isBusy = false;
        }
    }

    /**
     * 查询需要获取发票的数据通知单信息并处理
     */
    private BusiGetInvoiceServiceRspBO process() {
        BusiGetInvoiceServiceRspBO rspBO = new BusiGetInvoiceServiceRspBO();
        BillNotificationInfo billNotificationInfo = new BillNotificationInfo();
        // The probe object acts as a filter: only notifications with invoice status SUBMITED and
        // source ELECTRIC_MARKET are polled.
        billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
        billNotificationInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        List<BillNotificationInfo> invoiceList = notificationInfomapper.selectList(billNotificationInfo);
        if (invoiceList.isEmpty()) {
            LOGGER.debug("无开票状态为01(已提交)的记录,程序退出");
            // Returns the bare response, with respCode, respDesc and resultList all left unset,
            // unlike the success path through dealData.
            return rspBO;
        }

        Map<String, String> dataMap = new HashMap<>(16);
        for (BillNotificationInfo info : invoiceList) {
            String markId = info.getNotificationNo();
            String id = String.valueOf(info.getSupplierNo());
            // Keyed by notification number, so a number that appears twice keeps only the supplier
            // from its last row. The whole map goes to the external service in a single
            // getInvoiceData call.
            dataMap.put(markId, id);
        }
        LOGGER.debug("需要轮询发票资料的通知单,count=" + invoiceList.size() + ",dataMap=" + dataMap);

        BusiGetInvoiceDataServiceReqBO getInvoiceDataReqBO = new BusiGetInvoiceDataServiceReqBO();
        getInvoiceDataReqBO.setIdMap(dataMap);
        //获取发票信息
        List<BusiGetInvoiceDataRspVO> invoiceDataList = apiGetInvoiceDataService.getInvoiceData(getInvoiceDataReqBO).getDataList();

        if (CollectionUtils.isEmpty(invoiceDataList)) {
            LOGGER.debug("没有查询到开票数据，程序退出");
            return rspBO;
        }

        List<BusiGetInvoiceResultVO> list = new ArrayList<>();
        // The list must be attached before dealData runs, because dealData appends one result to
        // it for each returned record.
        rspBO.setResultList(list);
        return dealData(invoiceDataList,rspBO);

    }

    /**
     * 业务处理
     */
    private BusiGetInvoiceServiceRspBO dealData(List<BusiGetInvoiceDataRspVO> invoiceDataList,BusiGetInvoiceServiceRspBO rspBO){
        /**需要新增的发票明细数据*/
        List<PayInvoiceDetail> payInvoiceDetails = new ArrayList<>();
        // Each returned record is handled inside its own try. An exception for one notification is
        // logged, and the next record is still processed.
        for (BusiGetInvoiceDataRspVO invoiceData : invoiceDataList) {
            try {
                BusiGetInvoiceResultVO resultVO = new BusiGetInvoiceResultVO();
                LOGGER.debug("获取发票信息结果:" + invoiceData.getNotificationNo() + "," + invoiceData.getResultCode() + "," + invoiceData.getResultMsg() + ",sup=" + invoiceData.getSupplierNo() + "(" + invoiceData.getSupplierCode() + ")");
                BeanUtils.copyProperties(invoiceData, resultVO);
                // The result is added before any storage work, so the list carries the external
                // result code and message for every record, including records whose storage fails
                // later.
                rspBO.getResultList().add(resultVO);
                PayInvoiceInfo invoiceInfo =new PayInvoiceInfo();
                BeanUtils.copyProperties(invoiceData,invoiceInfo);
                // A returned invoice number separates an issued invoice, which is stored as made
                // and not yet mailed, from a failure, which is written back to the notification as
                // an exception.
                if (StringUtils.hasText(invoiceData.getInvoiceNo())) {
                    //设置发票状态和邮寄状态
                    invoiceInfo.setInvoiceStatus(InvoiceStatus.HAS_MAKE.getCode());
                    invoiceInfo.setMailStatus(InvoiceMailStatus.NOT_SENT.getCode());
                    try {
                        // If creating the invoice throws, the catch below logs it and no line
                        // items are fetched for this record.
                        payInvoiceService.createInvoice(invoiceInfo);

                        BusiGetInvoiceDataServiceReqBO busiGetInvoiceDataServiceReqBO = new BusiGetInvoiceDataServiceReqBO();
                        Map<String, String> map = new HashMap<>();
                        // The same idMap field is reused here with different keys: it names one
                        // invoice by number, code and supplier, instead of mapping notifications
                        // to suppliers.
                        map.put("invoiceId",invoiceInfo.getInvoiceNo());
                        map.put("invoiceCode",invoiceInfo.getInvoiceCode());
                        map.put("supplierId",invoiceInfo.getSupplierNo());
                        busiGetInvoiceDataServiceReqBO.setIdMap(map);
                        BusiGetInvoiceItemListRspBO busiGetInvoiceItemListRspBO= apiGetInvoiceDataService.getInvoiceItems(busiGetInvoiceDataServiceReqBO);
                        // When no items come back, nothing is deleted or collected, so any detail
                        // rows already stored for this invoice stay as they are.
                        if(busiGetInvoiceItemListRspBO!=null && busiGetInvoiceItemListRspBO.getBusiGetInvoiceItemBOs()!=null && busiGetInvoiceItemListRspBO.getBusiGetInvoiceItemBOs().size()>0){
                            List<PayInvoiceDetail> invoiceDetails = payInvoiceDetailMapper.selectByInvoiceListPK(invoiceInfo.getInvoiceCode(), invoiceInfo.getInvoiceNo(), invoiceInfo.getInvoiceDate());
                            if(!invoiceDetails.isEmpty()) {
                                try {
                                    // Old detail rows for this invoice code, number and date are
                                    // deleted right away, so a repeated run replaces them rather
                                    // than duplicating them. Their replacements are written only
                                    // by the batch insert after the loop.
                                    payInvoiceDetailMapper.deleteByInvoiceNo(invoiceInfo.getInvoiceCode(), invoiceInfo.getInvoiceNo(), invoiceInfo.getInvoiceDate());
                                } catch (Exception e) {
                                    LOGGER.error("处理接口发票明细信息失败!" + invoiceInfo, e);
                                    // Skips to the next returned record. The invoice created above
                                    // remains, but none of its items are collected.
                                    continue;
                                }
                            }
                            List<PayItemInfo> list=payItemInfoMapper.selectByNotifNo(invoiceData.getNotificationNo());
                                for (BusiGetInvoiceItemBO busiGetInvoiceItemBO:busiGetInvoiceItemListRspBO.getBusiGetInvoiceItemBOs()) {
                                    PayInvoiceDetail payInvoiceDetail=new PayInvoiceDetail();
                                    BeanUtils.copyProperties(busiGetInvoiceItemBO,payInvoiceDetail);
                                    payInvoiceDetail.setInvoiceCode(invoiceInfo.getInvoiceCode());
                                    payInvoiceDetail.setInvoiceNo(invoiceInfo.getInvoiceNo());
                                    payInvoiceDetail.setInvoiceDate(invoiceInfo.getInvoiceDate());
                                    // Converts a percentage to a fraction, so 13 becomes 0.13.
                                    // Dividing by 100 always gives a terminating decimal, so this
                                    // divide without a rounding mode cannot fail on a
                                    // non-terminating result.
                                    BigDecimal taxRate=payInvoiceDetail.getTaxRate().divide(new BigDecimal(100));
                                    payInvoiceDetail.setTaxRate(taxRate);
                                    // An item is kept only when it matches a local item on order
                                    // id (compared as text) and ext SKU id. Unmatched items are
                                    // dropped. If several local items match, a separate detail
                                    // row is added per match, carrying that item's values.
                                    for (PayItemInfo payItemInfo : list) {
                                        if(String.valueOf(payItemInfo.getOrderId()).equals(busiGetInvoiceItemBO.getOrderCode()) && payItemInfo.getExtSkuId().equals(busiGetInvoiceItemBO.getExtSkuId())){
                                            PayInvoiceDetail matchedDetail=new PayInvoiceDetail();
                                            // Each matching local item gets its own copy of the
                                            // shared fields, with the order, inspection, item and
                                            // SKU values then taken from that local item.
                                            BeanUtils.copyProperties(payInvoiceDetail,matchedDetail);
                                            matchedDetail.setOrderId(payItemInfo.getOrderId());
                                            matchedDetail.setInspectionId(payItemInfo.getInspectionId());
                                            matchedDetail.setItemNo(payItemInfo.getItemNo());
                                            matchedDetail.setSkuId(payItemInfo.getSkuId());
                                            payInvoiceDetails.add(matchedDetail);
                                        }
                                    }
                                }
                        }
                    } catch (Exception e) {
                        LOGGER.error("处理接口发票信息失败!" + invoiceInfo, e);
                    }
                } else {
                    //调用更新通知单的状态接口，将数据库中的通知单信息的异常状态修改
                    busiUpdateNotificationExcepService.updateNotificationException(invoiceData.getResultMsg(), invoiceData.getNotificationNo());

                }
            } catch (Exception e) {
                LOGGER.error("新增发票明细失败:", e);
            }
        }
        try {
            LOGGER.error("新增发票明细数量:{}",payInvoiceDetails.size());
            if (payInvoiceDetails.size()>0){
                // All rows collected from every record go in with a single insert. If that insert
                // fails, the whole call ends with a RuntimeException and returns no response.
                payInvoiceDetailMapper.insertByBatch(payInvoiceDetails);
            }
        } catch (Exception e) {
            LOGGER.error("新增发票明细失败", e);
            throw new RuntimeException("新增发票明细失败", e);
        }
        // Success is reported as soon as the batch step passes, even when individual records
        // failed inside the loop. Per-record outcomes are visible only in resultList.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 指定通知单数据重新获取发票资料
     *
     * @param billNotificationInfos 通知单号列表
     */
    private BusiGetInvoiceServiceRspBO getInvoiceInfoAgain(List<String> billNotificationInfos) {
        BusiGetInvoiceServiceRspBO rspBO = new BusiGetInvoiceServiceRspBO();
        BillNotificationInfo billNotificationInfo = new BillNotificationInfo();
        billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
        billNotificationInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        // Runs the same query as process, with the given numbers added as a further filter. A
        // listed notification that is not SUBMITED, or not from the electric market, is silently
        // left out.
        billNotificationInfo.setNotificationNos(billNotificationInfos);
        List<BillNotificationInfo> invoiceList = notificationInfomapper.selectList(billNotificationInfo);
        if (invoiceList.isEmpty()) {
            LOGGER.debug("无开票状态为01(已提交)的记录,程序退出");
            return rspBO;
        }

        Map<String, String> dataMap = new HashMap<>(16);
        for (BillNotificationInfo info : invoiceList) {
            String markId = info.getNotificationNo();
            String id = String.valueOf(info.getSupplierNo());
            dataMap.put(markId, id);
        }
        LOGGER.debug("需要轮询发票资料的通知单,count=" + invoiceList.size() + ",dataMap=" + dataMap);

        BusiGetInvoiceDataServiceReqBO getInvoiceDataReqBO = new BusiGetInvoiceDataServiceReqBO();
        getInvoiceDataReqBO.setIdMap(dataMap);
        //获取发票信息
        List<BusiGetInvoiceDataRspVO> invoiceDataList = apiGetInvoiceDataService.getInvoiceData(getInvoiceDataReqBO).getDataList();

        if (CollectionUtils.isEmpty(invoiceDataList)) {
            LOGGER.debug("没有查询到开票数据，程序退出");
            return rspBO;
        }

        List<BusiGetInvoiceResultVO> list = new ArrayList<>();
        rspBO.setResultList(list);
        return dealData(invoiceDataList,rspBO);
    }



}
