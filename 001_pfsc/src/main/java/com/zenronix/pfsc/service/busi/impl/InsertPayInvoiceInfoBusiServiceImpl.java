/*
 * Imports a batch of invoices posted over HTTP and records them against their billing
 * notifications inside one transaction. The invoices are grouped by notification number. Each
 * group must balance: its total must equal its untaxed amount plus tax, and it must match the
 * notification's amount. After that check, the notification's earlier invoices are replaced, and
 * each new invoice is filled with the notification's address, bank, phone, name and tax details.
 * All groups are inserted in one batch, then each notification, its purchase orders and its items
 * get their billed status codes.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.pfsc.core.api.service.busi.InsertPayInvoiceInfoBusiService;
import com.zenronix.pfsc.api.busi.QueryBillNotificationInfoService;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered both as a Spring service bean and as a REST controller, so the interface method is
 * also reachable by POST at this mapping plus "insert".
 */
@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.InsertPayInvoiceInfoBusiService")
public class InsertPayInvoiceInfoBusiServiceImpl implements InsertPayInvoiceInfoBusiService {
    private static final Logger logger = LoggerFactory.getLogger(InsertPayInvoiceInfoBusiServiceImpl.class);

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    /**
     * Used for its combined call that removes a notification's stored invoices and returns the
     * notification's billing details.
     */
    @Autowired
    private QueryBillNotificationInfoService queryBillNotificationInfoService;

    /**
     * rollbackFor Exception makes checked exceptions roll back too, not only runtime ones. Every
     * failure is thrown as PfscExtBusinessException rather than returned, so a returned response
     * always carries "0000".
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("insert")
    public InsertPayInvoiceInfoRspBO insert(@RequestBody InsertPayInvoiceInfoReqBO insertPayInvoiceInfoReqBO) {

        // The guard skips building the concatenated request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("新增发票信息入参：" + insertPayInvoiceInfoReqBO);
        }
        InsertPayInvoiceInfoRspBO rspBO = new InsertPayInvoiceInfoRspBO();

        List<PayInvoiceInfoBO> listReqBO = insertPayInvoiceInfoReqBO.getListReqBO();
        // A null or empty list is rejected with code 0001 before any database access.
        if (listReqBO == null || listReqBO.size() == 0) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        //MAP<billNotificationNo,List<PayInvoiceInfoBO>>
        logger.debug("导入的发票数量:" + listReqBO.size());
        // Input A, B, A gives {A: [first, third], B: [second]}. Order inside a group follows the
        // input, but the order of groups in a HashMap is unspecified.
        Map<String, List<PayInvoiceInfoBO>> groupMap = new HashMap<>(16);
        for (PayInvoiceInfoBO payInvoiceInfoBO : listReqBO) {
            if (!groupMap.containsKey(payInvoiceInfoBO.getNotificationNo())) {
                List<PayInvoiceInfoBO> invoiceList = new LinkedList<>();
                invoiceList.add(payInvoiceInfoBO);
                groupMap.put(payInvoiceInfoBO.getNotificationNo(), invoiceList);
            } else {
                groupMap.get(payInvoiceInfoBO.getNotificationNo()).add(payInvoiceInfoBO);
            }
        }
        // 校验
        Map<String,String> invoiceValMap = new HashMap<>(16);
        // Gathers every group's invoices so they can be inserted in one call after all groups
        // pass.
        List<PayInvoiceInfoBO> allInvoiceList = new LinkedList<>();
        // Holds the latest invoice date per notification, later written onto the notification.
        Map<String, Date> invoiceDateMap = new HashMap<>(16);
        // Every group is validated and its old invoices deleted before any insert. A failure in a
        // later group rolls back the earlier groups' deletes.
        for (Map.Entry<String, List<PayInvoiceInfoBO>> entry : groupMap.entrySet()) {
            String notificationNo = entry.getKey();
            // 1.验证一组发票的金额是否相等
            BigDecimal sumAmt = BigDecimal.ZERO;
            BigDecimal sumNotTaxAmt = BigDecimal.ZERO;
            BigDecimal sumTaxAmt = BigDecimal.ZERO;
            // Example: invoices 113 (100 + 13) and 226 (200 + 26) sum to 339 against 300 + 39, so
            // the group passes.
            for (PayInvoiceInfoBO payInvoiceInfo : entry.getValue()) {
                sumAmt = sumAmt.add(payInvoiceInfo.getAmt());
                sumNotTaxAmt = sumNotTaxAmt.add(payInvoiceInfo.getNotTaxAmt());
                sumTaxAmt = sumTaxAmt.add(payInvoiceInfo.getTaxAmt());
            }
            logger.debug("价税合计=" + sumAmt + ",金额(不含税)=" + sumNotTaxAmt + ",税额=" + sumTaxAmt);
            // compareTo ignores scale, so 10.0 and 10.00 count as equal, where BigDecimal.equals
            // would not.
            int compareTo = sumAmt.compareTo(sumNotTaxAmt.add(sumTaxAmt));
            if (compareTo != 0) {
                throw new PfscExtBusinessException("18000", "价税合计不等于金额(不含税)与税额之和!");
            }
            // 2.验证发票金额与开票通知单的金额是否相等
            BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if (null == billNotificationInfo) {
                throw new PfscExtBusinessException("18000", "发票通知单[" + notificationNo + "]不存在");
            }
            logger.debug("开票通知单" + notificationNo + "的金额=" + billNotificationInfo.getAmt());
            // The notification's amount must equal the group's total amount (tax included), again
            // compared without regard to scale.
            compareTo = billNotificationInfo.getAmt().compareTo(sumAmt);
            if (compareTo != 0) {
                throw new PfscExtBusinessException("18000", "价税合计不等于发票通知单的金额!");
            }
            // 根据开票通知单号删除发票信息表，及查询开票通知表，拿到基础数据；每次导入发票，都覆盖原来的发票信息
            logger.debug("根据开票通知单号删除发票信息表，及查询开票通知表并返回数据");
            QueryBillNotificationInfoReqBO reqBO = new QueryBillNotificationInfoReqBO();
            reqBO.setNotificationNo(notificationNo);
            QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo = queryBillNotificationInfoService.deleteAndqueryBillNotifiInfo(reqBO);
            // A response code other than "0000" aborts the whole import, using the service's own
            // description as the message.
            if(!deleteAndqueryBillNotifiInfo.getRespCode().equals("0000")){
                throw new PfscExtBusinessException("18000", deleteAndqueryBillNotifiInfo.getRespDesc());
            }
            // 3.补全发票数据
            String allInvoice = "";
            Date invoiceDate = null;
            for (PayInvoiceInfoBO payInvoiceInfo : entry.getValue()) {
                // 4.拼接发票号码
                if(StringUtils.isEmpty(allInvoice)){
                    allInvoice = payInvoiceInfo.getInvoiceNo();
                } else {
                    allInvoice = allInvoice+","+payInvoiceInfo.getInvoiceNo();
                }
                // 补全参数
                payInvoiceInfo.setAddress(deleteAndqueryBillNotifiInfo.getAddr());
                payInvoiceInfo.setBankAcNo(deleteAndqueryBillNotifiInfo.getBankAccNo());
                payInvoiceInfo.setBankName(deleteAndqueryBillNotifiInfo.getBankName());
                payInvoiceInfo.setInvoiceStatus(deleteAndqueryBillNotifiInfo.getInvoiceStatus());
                // Every imported invoice starts with mail status "01", whatever the request held.
                payInvoiceInfo.setMailStatus("01");
                payInvoiceInfo.setPhone(deleteAndqueryBillNotifiInfo.getPhone());
                payInvoiceInfo.setName(deleteAndqueryBillNotifiInfo.getInvoceName());
                payInvoiceInfo.setTaxNo(deleteAndqueryBillNotifiInfo.getTaxNo());
                // 取一组发票中的最大开票日期
                if (null == invoiceDate) {
                    invoiceDate = payInvoiceInfo.getInvoiceDate();
                } else if (payInvoiceInfo.getInvoiceDate() != null && invoiceDate.before(payInvoiceInfo.getInvoiceDate())) {
                    invoiceDate = payInvoiceInfo.getInvoiceDate();
                }
            }
            // 4.拼接发票号码
            invoiceValMap.put(notificationNo, allInvoice);
            // 放到一块
            allInvoiceList.addAll(entry.getValue());
            // 发票开票日期缓存
            invoiceDateMap.put(notificationNo, invoiceDate);
        }
        // BeanMapper copies each request object into a new persistence object of the matching
        // class, so the batch insert works on the mapped copies.
        List<PayInvoiceInfo> list = BeanMapper.mapList(allInvoiceList, PayInvoiceInfo.class);
        // Runs only after every group has passed validation and had its old invoices deleted.
        payInvoiceInfoMapper.batchInsert(list);
        // 更新开票通知单和采购订单状态
        for (Map.Entry<String, List<PayInvoiceInfoBO>> entry : groupMap.entrySet()) {
            String notificationNo = entry.getKey();

            // 发票通知单状态
            BillNotificationInfo record = new BillNotificationInfo();
            record.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
            record.setNotificationNo(notificationNo);
            record.setInvoiceDate(invoiceDateMap.get(notificationNo));
            int cnt = billNotificationInfoMapper.updateByPrimaryKeySelective(record);
            logger.debug("修改通知单号的状态为已开票,通知单号=" + notificationNo + " 更新数=" + cnt);

            // 采购订单状态
            PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
            payOrderUpd.setNotificationNo(notificationNo);
            payOrderUpd.setOrderStatus(OrderStatus.SEND_BILL.getCode());
            // Updates the purchase orders that carry this notification number, and cnt gets the
            // number of rows changed.
            cnt = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
            logger.debug("更新采购订单状态为已开票(02),开票通知单号=" + notificationNo + ",数量=" + cnt);

            // 采购订单明细状态
            PayItemInfo payItemUpd = new PayItemInfo();
            payItemUpd.setNotificationNo(notificationNo);
            payItemUpd.setItemStatus(OrderStatus.SEND_BILL.getCode());
            List<PayInvoiceInfoBO> payInvoiceInfoList = entry.getValue();
            // The invoice code comes from the group's first invoice, while the invoice number is
            // the joined list built during validation. Every group holds at least one invoice, so
            // get(0) is safe.
            payItemUpd.setInvoiceCode(payInvoiceInfoList.get(0).getInvoiceCode());
            payItemUpd.setInvoiceNo(invoiceValMap.get(notificationNo));
            payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
            logger.debug("更新采购订单明细状态为已收票(02),开票通知单号=" + notificationNo + ",数量=" + cnt);
        }
        // Reached only when no group threw, so the inserts and all status updates commit together.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("新增成功");
        return rspBO;
    }
}
