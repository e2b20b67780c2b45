/*
 * Mails each invoice on a background thread. After a two-second pause it loads the mail record
 * through the waybill number stored on the invoice and asks the courier service to check the
 * address range. It saves the check result, submits the shipment, and marks the record
 * SENT_SUCCESS or SENT_FAIL. A failure for one invoice is logged and skipped, so later invoices
 * are still processed. The mappers and the courier service come from BeanFactory lookups by bean
 * name, because the thread is created with new rather than injected. The package-private setters
 * must be called before start.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;
import com.zenronix.pfsc.utils.BeanFactory;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 邮寄发起线程类
 */

public class PlatfUseFeeMailForInvoiceServiceThread extends Thread{
    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeMailForInvoiceServiceThread.class);
    private JdexpressTokenVO jdToken;

    private String senderName;

    private String senderAddr;

    private String senderPhone;

    /**
     * run overwrites mailNum and totalAmt for each invoice just before sending, and both feed the
     * shipment description text.
     */
    private Integer mailNum;

    private BigDecimal totalAmt;

    private List<String> invoiceNoList;

    /**
     * Field initializers run when the thread object is constructed, so these beans must already be
     * resolvable when the service calls new.
     */
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper = (SaleInvoiceMailInfoMapper) BeanFactory.getBean("saleInvoiceMailInfoMapper");

    private BillApplyInfoMapper billApplyInfoMapper = (BillApplyInfoMapper) BeanFactory.getBean("billApplyInfoMapper");

    private BusiJdExpressService busiJdExpressService = (BusiJdExpressService) BeanFactory.getBean("busiJdExpressService");

    private SaleInvoiceInfoMapper saleInvoiceInfoMapper = (SaleInvoiceInfoMapper) BeanFactory.getBean("saleInvoiceInfoMapper");


    @Override
    public void run() {
        // If the thread is interrupted, the interrupt flag is restored and the loop still runs; it
        // does not stop early.
        try {
            // 线程先等待2秒再处理
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            //恢复中断标识
            Thread.currentThread().interrupt();
            logger.error(e.getMessage());
        }

        // Each invoice passes through lookup and range check, then sending, then the status
        // update. Each step is guarded, so a failure affects only that invoice.
        for(String invoiceNo : invoiceNoList){
            String mailTicketNo;
            SaleInvoiceMailInfo saleInvoiceMailInfo;
            SaleInvoiceMailInfo record;
            try {
                mailTicketNo = saleInvoiceInfoMapper.selectMailTicketNoByPrimaryKey(invoiceNo);
                saleInvoiceMailInfo = saleInvoiceMailInfoMapper.selectByPrimaryKey(mailTicketNo);

                // 京配范围校验，结果格式为"结果码-结果信息"
                String jdRangeCheckResult = busiJdExpressService.rangeCheck(invoiceNo,saleInvoiceMailInfo.getAddress(), jdToken);
                // 结果码
                String resultCode = jdRangeCheckResult.split("-")[0];
                // 结果信息（解析结果值为空时，则"-"后面没有值）
                String resultMsg = jdRangeCheckResult.split("-", -1)[1];
                // The code is the text before the first dash, and the message is the text between
                // the first and second dash. For example, "10-abc-def" gives "10" and "abc", and
                // "10-" gives "10" and "" because limit -1 keeps the trailing empty field. A
                // result without a dash makes index 1 throw, and the invoice is skipped.
                logger.debug("发票号码"+invoiceNo+"对应的地址:"+saleInvoiceMailInfo.getAddress()+",京配验证结果为:"+resultCode+",原因:"+resultMsg);
                // 更新快递验收状态和失败原因：发票号码
                record = new SaleInvoiceMailInfo();
                record.setMailTicketNo(mailTicketNo);
                record.setJdAssignStatus(resultCode);
                record.setFailReason(resultMsg);
                // A selective update writes only the non-null fields, here the assign status and
                // fail reason. The mail status stays as the service set it.
                saleInvoiceMailInfoMapper.updateByPrimaryKeySelective(record);

                //默认一封信存一张发票
                SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);
                mailNum = 1;
                // The invoice amount becomes the total in the description, for example
                // "发票1张，合计金额100.00元".
                totalAmt = saleInvoiceInfo.getAmt();
            } catch (Exception e) {
                // If lookup, range check or parsing fails, the invoice is never sent, and its
                // record keeps the status the service set.
                logger.error("发起邮寄发票服务-发票号码"+invoiceNo+"处理失败",e);
                continue;
            }
            // 调用京东运单号接口，发起邮寄申请
            try {
                // mailTicketNo is passed as both of the first two arguments, and the description
                // is built from mailNum and totalAmt.
                busiJdExpressService.sendBill(mailTicketNo,mailTicketNo,senderName,senderAddr,senderPhone,
                        saleInvoiceMailInfo.getReceiver(),saleInvoiceMailInfo.getAddress(),saleInvoiceMailInfo.getTel(),
                        "发票"+ mailNum +"张，合计金额"+ totalAmt +"元",jdToken);
            } catch (Exception e) {
                logger.error("发起邮寄发票服务-调用京东邮寄接口操作失败",e);
                // 更新邮寄记录的状态为邮寄失败，记录失败原因
                record = new SaleInvoiceMailInfo();
                record.setMailTicketNo(mailTicketNo);
                record.setMailStatus(InvoiceMailSentStatus.SENT_FAIL.getCode());
                String failReason = e.getMessage();
                // 失败原因最多保留300个字符
                if (StringUtils.hasText(failReason) && failReason.length()>300) {
                    failReason = failReason.substring(0,300);
                }
                record.setFailReason(failReason);
                saleInvoiceMailInfoMapper.updateByMailTicketNo(record);
                continue;
            }
            // 响应成功，更新邮寄记录的状态为邮寄成功
            SaleInvoiceMailInfo recordSuccess = new SaleInvoiceMailInfo();
            recordSuccess.setMailTicketNo(mailTicketNo);
            recordSuccess.setMailStatus(InvoiceMailSentStatus.SENT_SUCCESS.getCode());
            // On success the fail reason is overwritten with "成功", replacing the range-check
            // message stored earlier.
            recordSuccess.setFailReason("成功");
            saleInvoiceMailInfoMapper.updateByMailTicketNo(recordSuccess);
        }

    }


    public JdexpressTokenVO getJdToken() {
        return jdToken;
    }

    /**
     * The setters are package-private, so only code in this package, such as the mail service, can
     * configure the thread.
     */
    void setJdToken(JdexpressTokenVO jdToken) {
        this.jdToken = jdToken;
    }

    public String getSenderName() {
        return senderName;
    }

    void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAddr() {
        return senderAddr;
    }

    void setSenderAddr(String senderAddr) {
        this.senderAddr = senderAddr;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public Integer getMailNum() {
        return mailNum;
    }

    public void setMailNum(Integer mailNum) {
        this.mailNum = mailNum;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public List<String> getInvoiceNoList() {
        return invoiceNoList;
    }

    public void setInvoiceNoList(List<String> invoiceNoList) {
        this.invoiceNoList = invoiceNoList;
    }
}
