/*
 * Fills in shipping details for recent invoices that are still marked unsent, exposed as a POST
 * endpoint. It reads the unsent invoices and looks up each one's notification to get a supplier
 * number. It sends one batch of notification-number-to-supplier pairs to the external way-data
 * service, then writes a tracking summary back for each returned notification through
 * PayInvoiceService. Each early exit (busy, no invoices, no notifications, no API rows) returns a
 * response with no mail status list set. When the list is set, it holds one summary string for
 * each notification whose update did not throw.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiGetInvoiceService;
import com.zenronix.pfsc.api.busi.BusiInvoiceWayBillService;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceWayBillReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceWayBillRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.enums.InvoiceMailStatus;
import com.zenronix.pfsc.external.api.BusiInvoiceWayDataService;
import com.zenronix.pfsc.external.api.bo.BusiInvoiceWayDataReqBO;
import com.zenronix.pfsc.external.api.bo.BusiInvoiceWayDataVO;
import com.zenronix.pfsc.service.atom.PayInvoiceService;
import com.zenronix.pfsc.utils.DatesUtils;
import com.zenronix.pfsc.external.api.bo.BusiInvoiceWayDataVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level path plus the method mapping gives the POST route ending in
 * BusiInvoiceWayBillService/qryInvoiceWayBill.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceWayBillService")
public class BusiInvoiceWayBillServiceImpl implements BusiInvoiceWayBillService {

    private static final Log log = LogFactory.getLog(BusiInvoiceWayBillServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper notificationInfomapper;

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private BusiInvoiceWayDataService apiBusiInvoiceWayDataService;

    /**
     * Only its isBusy flag is consulted here, as a guard before any database work.
     */
    @Autowired
    private BusiGetInvoiceService busiGetInvoiceService;

    @Autowired
    private PayInvoiceService payInvoiceService;
    /**
     * 获取发票邮寄信息服务
     */
    @Override
    @PostMapping("qryInvoiceWayBill")
    public BusiInvoiceWayBillRspBO qryInvoiceWayBill(@RequestBody BusiInvoiceWayBillReqBO reqBO) {
        // The request body is only logged; it does not shape the query, which always targets
        // unsent recent invoices.
        BusiInvoiceWayBillRspBO rspBO = new BusiInvoiceWayBillRspBO();
        if (busiGetInvoiceService.isBusy()) {
            log.info("---invoice info query is busy,skip process.");
            return rspBO;
        }

        if (log.isDebugEnabled()) {
            log.debug(" 获取发票邮寄状态服务的实现类入参：" + reqBO.toString());
        }

        //如果发票存在，但是未发送，需要调用API补充邮寄信息，且发票日期为最近5天内
        PayInvoiceInfo payInvocieInfo = new PayInvoiceInfo();
        // The query filter is a NOT_SENT mail status plus an invoice-date bound from
        // DatesUtils.dateBefore(-5); selectUnsentInvoices decides how each field is matched.
        payInvocieInfo.setMailStatus(InvoiceMailStatus.NOT_SENT.getCode());
        payInvocieInfo.setInvoiceDate(DatesUtils.dateBefore(-5)); //查询5天内

        List<PayInvoiceInfo> payInvoiceInfoList  = payInvoiceInfoMapper.selectUnsentInvoices(payInvocieInfo);
        if (null == payInvoiceInfoList || payInvoiceInfoList.isEmpty() ) {
           log.info("查询发票信息表中邮寄状态为00，最近5天的发票信息记录为空");
           return rspBO;
        }

        log.info("需补充邮寄信息的发票,数量=" + payInvoiceInfoList.size());
        //定义SQLBO查询条件 Map<通知单号,供应商ID>
        Map<String,String> queryData = new HashMap<>();

        //定义Web服务的入参
        BusiInvoiceWayDataReqBO invoiceWayBillReqBO = new BusiInvoiceWayDataReqBO();

        //查询条件准备：查询快递物流信息
        for (PayInvoiceInfo invoiceInfo : payInvoiceInfoList) {
            //先查询发票对应的通知单 返回供应商ID本地代码
            BillNotificationInfo notificationInfo= notificationInfomapper.selectByPrimaryKey(invoiceInfo.getNotificationNo());
            // An invoice whose notification record is missing is logged and dropped, so it gets no
            // shipping lookup, while the rest still go ahead.
            if(notificationInfo == null) {
                log.error("找不到发票对应的通知单,发票号码=" + invoiceInfo.getInvoiceNo() + ",通知单号=" + invoiceInfo.getNotificationNo());
                continue;
            }

            String supplierId = String.valueOf(notificationInfo.getSupplierNo());
            // The map is keyed by notification number, so invoices that share a notification
            // collapse into one entry and the API is asked once for each notification.
            queryData.put(invoiceInfo.getNotificationNo(),supplierId);
        }

        if (queryData.isEmpty()) {
            log.error("找不到通知单及其供应商ID,退出获取邮寄信息处理");
            return rspBO;
        }
        log.info("查询发票邮寄信息,涉及通知单号:" + queryData);
        invoiceWayBillReqBO.setQueryData(queryData);

        //调用API接口返回加载
        List<BusiInvoiceWayDataVO> dataVOList = apiBusiInvoiceWayDataService.getInvoiceWayData(invoiceWayBillReqBO).getMailStatusList();
        if (null == dataVOList || dataVOList.isEmpty()) {
            log.error("查询发票邮寄信息,API接口未返回数据行");
            return rspBO;
        }

        List<BusiInvoiceWayDataVO> billVOList =new ArrayList<>();
        for (BusiInvoiceWayDataVO dataVO : dataVOList){
            log.info("查询发票邮寄信息返回:" + dataVO.getNotificationNo() + "-->" + dataVO);
            // Rows with no result code, or with code "3305", are dropped without an update; the
            // null check comes first so equals is never called on null.
            if (dataVO.getResultCode() == null || dataVO.getResultCode().equals("3305")) {
                continue;
            }

            BusiInvoiceWayDataVO billVO = new BusiInvoiceWayDataVO();
            // Copies the matching bean properties into a fresh VO, so later work does not touch
            // the objects the API returned.
            BeanUtils.copyProperties(dataVO,billVO);
            billVOList.add(billVO);
        }

        List<String> mailStatusList = new ArrayList<>();
        for (BusiInvoiceWayDataVO mailStatusVO: billVOList) {
            //拼装要更新的发票信息
            StringBuilder builder = new StringBuilder();
            // Example: deliveryId A1, postCompany P, postTime T and state S give
            // "--运单号:A1--配送公司:P--配送时间:T--配送状态:S"; a null field is written as the text null.
            builder.append("--运单号:" + mailStatusVO.getDeliveryId());
            builder.append("--配送公司:" + mailStatusVO.getPostCompany());
            builder.append("--配送时间:" + mailStatusVO.getPostTime());
            builder.append("--配送状态:" + mailStatusVO.getState());
            String mailInfo = builder.toString();

            try {
            	PayInvoiceInfo updateInvoice = new PayInvoiceInfo();
            	// Only the notification number is set on the update object, and it and mailInfo
            	// are all that updateMailSendStatus receives.
            	updateInvoice.setNotificationNo(mailStatusVO.getNotificationNo());
            	payInvoiceService.updateMailSendStatus(updateInvoice,mailInfo);
                // The string is added only after the update returns, so the response lists just
                // the notifications that were written.
                mailStatusList.add(builder.toString());
            } catch (Exception e) {
                // A failed update is logged and skipped; the loop goes on with the next
                // notification, and the exception is not rethrown.
                log.info("更新失败:" + mailStatusVO.getNotificationNo());
            }
        }

        rspBO.setMailStatusList(mailStatusList);
        return rspBO;
    }
}
