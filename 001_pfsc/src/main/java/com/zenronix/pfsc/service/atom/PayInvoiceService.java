/*
 * Records invoices against billing notifications and advances related statuses. createInvoice
 * checks the invoice code and number, then loads the notification. It removes earlier invoices
 * whose number contains the new one and totals the remaining amounts with the new amount. For
 * invoice type "3" it may fetch electronic-invoice data, then inserts the invoice. When the total
 * reaches the notification amount, it marks the notification, its purchase orders and its items as
 * invoiced. updateMailSendStatus stores a mail description on the notification and sets the
 * invoice mail status.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.api.deal.GetElectronicInvoiceService;
import com.zenronix.pfsc.api.deal.bo.InvoiceInfoBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.enums.InvoiceMailStatus;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("payInvoiceService")
public class PayInvoiceService {
    private static final Log log = LogFactory.getLog(PayInvoiceService.class);
    @Autowired
    private BillNotificationInfoMapper notificationInfomapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;


    @Autowired
    private GetElectronicInvoiceService getElectronicInvoiceService;



    /**
     * 创建发票逻辑
     * 逻辑如下：
     *    1.若已有发票的号码包含本次发票号码,则删除该已有发票;
     *    2.将该发票插入发票表中;
     *    3.判断该发票申请单是否已经开发票完成,如果则更新通知单状态,更新采购单状态以及更新明细单状态
     * @param invoiceInfo
     */
    public void createInvoice(PayInvoiceInfo invoiceInfo){
        String notificationNo = invoiceInfo.getNotificationNo();
        // The accumulators are the total of the kept invoices plus the new one, the distinct
        // invoice numbers, and the latest invoice date.
        BigDecimal amt = BigDecimal.ZERO;
        Set<String> invoiceNos = new HashSet<String>();
        Date invoiceDate = null;
        // Code and number are both required; otherwise the method throws business error 0001
        // without touching any table.
        if(invoiceInfo.getInvoiceCode() != null && invoiceInfo.getInvoiceNo() != null){
            //step1.判断开票通知单是否存在
            BillNotificationInfo  billNotificationInfo = notificationInfomapper.selectByPrimaryKey(notificationNo);
            if(billNotificationInfo == null){
                log.error("找不到开票通知单【开票通知单号="+notificationNo+"】");
                throw new PfscExtBusinessException("18001","找不到开票通知单【开票通知单号="+notificationNo+"】");
            }

            //step2.查询原有开票通知单已生成的发票代码
            List<PayInvoiceInfo> payInvoiceInfoList = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
            for(PayInvoiceInfo invoice : payInvoiceInfoList){
                // This is a substring test, so resending the same number replaces the old row
                // instead of counting its amount twice.
                if(invoice.getInvoiceNo().contains(invoiceInfo.getInvoiceNo())){ //已有发票号码包含本次发票号码,先删除原记录
                    payInvoiceInfoMapper.deleteByPrimaryKey(invoice.getInvoiceCode(), invoice.getInvoiceNo(), invoice.getInvoiceDate());
                    // Deleted invoices add nothing to the amount, the number set or the date.
                    continue;
                }
                amt = amt.add(invoice.getAmt());
                invoiceNos.add(invoice.getInvoiceNo());
                if(invoiceDate == null || invoiceDate.before(invoice.getInvoiceDate())){
                    invoiceDate = invoice.getInvoiceDate();
                }
            }
            // For example, kept invoices of 300 and 200 plus a new 500 give a total of 1000.
            amt = amt.add(invoiceInfo.getAmt());//将已开发票金额加上本次发票金额
            invoiceNos.add(invoiceInfo.getInvoiceNo());
            // The new invoice's date also competes for the latest date stored on the notification.
            if(invoiceDate == null || invoiceDate.before(invoiceInfo.getInvoiceDate())){
                invoiceDate = invoiceInfo.getInvoiceDate();
            }

            // 如果发票类型为电子发票,则更新发票信息
            if("3".equals(invoiceInfo.getInvoiceType())) {
                // Invoices from this supplier number skip the external fetch and are inserted with
                // the URL they arrived with.
                String supplierNo = "100055";
                if (!supplierNo.equals(invoiceInfo.getSupplierNo())) {
                    //获取电子发票
                    InvoiceInfoBO invoiceInfoBO = new InvoiceInfoBO();
                    invoiceInfoBO.setSupplierId(invoiceInfo.getSupplierNo());
                    invoiceInfoBO.setNotificationNo(notificationNo);
                    invoiceInfoBO.setFlag(1);

                    //添加URL
                    invoiceInfoBO.setElectronicInvoiceUrl(invoiceInfo.getElectronicInvoiceUrl());
                    InvoiceInfoBO invoiceInfoRspBO = getElectronicInvoiceService.getElectronicInvoice(invoiceInfoBO);

                    // A null response or any code other than "0000" aborts with 18001 before the
                    // insert, so nothing is written.
                    if (invoiceInfoRspBO == null || !"0000".equals(invoiceInfoRspBO.getRespCode())) {
                        log.error("获取电子发票失败 【开票通知单号="+notificationNo+"】");
                        throw new PfscExtBusinessException("18001","获取电子发票失败 【开票通知单号="+notificationNo+"】");
                    }
                    // The returned name and URL overwrite the incoming values and are stored by
                    // the insert below.
                    invoiceInfo.setElectronicInvoiceName(invoiceInfoRspBO.getElectronicInvoiceName());
                    invoiceInfo.setElectronicInvoiceUrl(invoiceInfoRspBO.getElectronicInvoiceUrl());//获取文件url之后插入
                }
            }

            //step3.将创建的发票信息插入到发票表中
            payInvoiceInfoMapper.insert(invoiceInfo);
            //step4.判断是否开票完成
            if(amt.compareTo(billNotificationInfo.getAmt()) >= 0){
                //step5.1若已经开票完成,更新开票通知单状态
                billNotificationInfo = new BillNotificationInfo();
                // Completion means total >= notification amount, for example 1000 against 1000. A
                // fresh object limits the selective update to status, date, notification number
                // and result.
                billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
                // This is the latest date among the kept invoices and the new one.
                billNotificationInfo.setInvoiceDate(invoiceDate);
                billNotificationInfo.setNotificationNo(notificationNo);
                // The invoice result is written as an empty string.
                billNotificationInfo.setInvoiceResult("");
                int cnt = notificationInfomapper.updateByPrimaryKeySelective(billNotificationInfo);
                log.debug("修改通知单号的状态为已开票,通知单号="+notificationNo+" 更新数="+cnt);

                //step5.2更新采购订单为已开票状态
                PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
                // Only the notification number and status are set, so the status update is scoped
                // by notification number.
                payOrderUpd.setNotificationNo(notificationNo);
                payOrderUpd.setOrderStatus(OrderStatus.SEND_BILL.getCode());
                cnt = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
                log.debug("更新采购订单状态为已开票(02),开票通知单号="+notificationNo+",数量="+cnt);

                //step5.3更新付款账单(明细订单)为已开票状态
                PayItemInfo payItemUpd = new PayItemInfo();
                payItemUpd.setNotificationNo(notificationNo);
                payItemUpd.setItemStatus(OrderStatus.SEND_BILL.getCode());
                // Items receive this invoice's code and every kept number joined by commas. For
                // example, {"A1","B2"} gives "A1,B2"; the order follows HashSet iteration and is
                // not fixed.
                payItemUpd.setInvoiceCode(invoiceInfo.getInvoiceCode());
                String invoiceNo = FscStringUtils.list2String(new ArrayList<String>(invoiceNos), ",");
                payItemUpd.setInvoiceNo(invoiceNo);
                cnt = payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
                log.debug("更新采购订单明细状态为已开票(02),开票通知单号="+notificationNo+",数量="+cnt);
            }

        }else{
            // Missing code or number ends in business error 0001.
            log.error("InvoiceCode或InvoiceNo为空，开票通知单号="+notificationNo);
            throw new PfscExtBusinessException("0001", "InvoiceCode或InvoiceNo为空，开票通知单号="+notificationNo);
        }
    }

    /**
     * Makes two updates: the mail description on the notification found by the invoice's
     * notification number, then the invoice mail status. The status is set to NOT_SIGNED whatever
     * mailInfo says, overwriting any status on the passed invoice.
     */
    public void updateMailSendStatus(PayInvoiceInfo updateInvoice, String mailInfo){
        //更新主订单信息 邮寄成功/失败原因描述
        BillNotificationInfo billNotificationInfo = new BillNotificationInfo();
        billNotificationInfo.setNotificationNo(updateInvoice.getNotificationNo());
        billNotificationInfo.setMailDesc(mailInfo);
        notificationInfomapper.updateByConditions(billNotificationInfo);
        //更新发票邮寄状态
        updateInvoice.setMailStatus(InvoiceMailStatus.NOT_SIGNED.getCode());
        payInvoiceInfoMapper.updateMailStatus(updateInvoice);
    }
}
