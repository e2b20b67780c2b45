/*
 * Runs one pool task per tracking number. run delegates to process, which looks up the mappers and
 * courier service by bean name and updates the mail row for that number to sent-successfully, with
 * the failure reason cleared. The service sets the token and the latch through package-private
 * setters before submitting the task, and the latch is counted down whatever the outcome.
 * sendBillByJD first performs a courier range check and records its result, then sends the parcel,
 * and marks the row as cancelled if sending fails.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;
import com.zenronix.pfsc.utils.BeanFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class BusiApplyMailForInvoiceRunnable implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailForInvoiceRunnable.class);

    private String mailTicketNo;

    private JdexpressTokenVO jdToken;

    private CountDownLatch latch;

    private Integer mailType;

    /**
     * The service submits this task with submit() and keeps no Future, so the exception rethrown
     * here is captured in the discarded Future; the log line is the only visible record.
     */
    @Override
    public void run() {
        try {
            process();
        }catch(Exception e) {
            logger.error("邮寄失败。快递单号：" + mailTicketNo, e);
            throw new PfscExtBusinessException("18000", "邮寄失败。快递单号：" + mailTicketNo);
        }finally {
            // Without the countDown in finally, a failing task would hold the waiting caller until
            // the timeout.
            latch.countDown();
        }
    }

    /**
     * Beans are looked up by name because this instance is built with new and receives no
     * injection.
     */
    private void process() {
        SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper = (SaleInvoiceMailInfoMapper) BeanFactory.getBean("saleInvoiceMailInfoMapper");
        SaleInvoiceInfoMapper saleInvoiceInfoMapper = (SaleInvoiceInfoMapper) BeanFactory.getBean("saleInvoiceInfoMapper");
        BusiJdExpressService busiJdExpressService = (BusiJdExpressService) BeanFactory.getBean("busiJdExpressService");

        SaleInvoiceMailInfo record = new SaleInvoiceMailInfo();
        saleInvoiceMailInfoMapper.selectByPrimaryKey(mailTicketNo);
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setMailTicketNo(mailTicketNo);
        saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        record = new SaleInvoiceMailInfo();
        record.setMailTicketNo(mailTicketNo);
        record.setMailStatus(InvoiceMailSentStatus.SENT_SUCCESS.getCode());
        record.setFailReason(null);
        // The update matches on the tracking number and sets only the status and the cleared
        // failure reason.
        saleInvoiceMailInfoMapper.updateByMailTicketNo(record);
    }

    private SaleInvoiceMailInfo sendBillByPS(SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper, SaleInvoiceInfoMapper saleInvoiceInfoMapper, BusiJdExpressService busiJdExpressService, SaleInvoiceMailInfo mailInfo, List<SaleInvoiceInfo> saleInvoiceInfos) {
        return new SaleInvoiceMailInfo();
    }

    /**
     * Records the range-check result, then sends the parcel. It returns the range-check record on
     * success, or the cancel record written after a failed send.
     */
    private SaleInvoiceMailInfo sendBillByJD(SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper, SaleInvoiceInfoMapper saleInvoiceInfoMapper, BusiJdExpressService busiJdExpressService, SaleInvoiceMailInfo mailInfo, List<SaleInvoiceInfo> invoices){
        SaleInvoiceMailInfo record = new SaleInvoiceMailInfo();
        String jdRangeCheckResult = null;

        // step1：京东范围校验
        jdRangeCheckResult = busiJdExpressService.rangeCheck(mailTicketNo, mailInfo.getAddress(), jdToken);
        // The result is split on '-' into a code and a message: "1-ok" gives code 1 and message
        // ok. A message containing '-' keeps only the text up to that dash, and a result with no
        // '-' throws ArrayIndexOutOfBoundsException.
        String resultCode = jdRangeCheckResult.split("-")[0];
        String resultMsg = jdRangeCheckResult.split("-")[1];
        record.setMailTicketNo(mailTicketNo);
        record.setJdAssignStatus(resultCode);
        record.setFailReason(resultMsg);
        // A selective update, so only the ticket number, assignment status and failure reason are
        // written.
        saleInvoiceMailInfoMapper.updateByPrimaryKeySelective(record);

        // step2：京东邮寄
        // 寄送张数
        int mailNum = invoices.size();
        // 合计金额
        BigDecimal totalAmt = BigDecimal.ZERO;
        // The total uses BigDecimal addition, so scale is kept: 100.00 + 50.50 + 20 gives 170.50,
        // and the remark reads 3 invoices totalling 170.50.
        for(SaleInvoiceInfo invoice : invoices) {
            totalAmt = totalAmt.add(invoice.getAmt());
        }
        String remark = "发票" + mailNum + "张，合计金额" + totalAmt + "元";

        try {
            // The tracking number is passed for both of the first two arguments.
            busiJdExpressService.sendBill(mailTicketNo, mailTicketNo, mailInfo.getSender(), mailInfo.getSenderAddress(), mailInfo.getSenderTel(), mailInfo.getReceiver(), mailInfo.getAddress(), mailInfo.getTel(), remark, jdToken);
        }catch(Exception e) {
            logger.error("调用京东邮寄接口失败。快递单号：" + mailTicketNo, e);
            record = new SaleInvoiceMailInfo();
            record.setMailTicketNo(mailTicketNo);
            record.setMailStatus(InvoiceMailSentStatus.SENT_CANCEL.getCode());
            String failReason = e.getMessage();
            // Messages longer than 300 characters are cut to their first 300 before they are
            // stored.
            if(StringUtils.hasText(failReason) && failReason.length() > 300) {
                failReason = failReason.substring(0, 300);
            }
            record.setFailReason(failReason);
            saleInvoiceMailInfoMapper.updateByMailTicketNo(record);
        }
        return record;
    }

    public String getMailTicketNo() {
        return mailTicketNo;
    }
    public void setMailTicketNo(String mailTicketNo) {
        this.mailTicketNo = mailTicketNo;
    }

    public JdexpressTokenVO getJdToken() {
        return jdToken;
    }
    void setJdToken(JdexpressTokenVO jdToken) {
        this.jdToken = jdToken;
    }

    public CountDownLatch getLatch() {
        return latch;
    }
    void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    public Integer getMailType() {
        return mailType;
    }

    public void setMailType(Integer mailType) {
        this.mailType = mailType;
    }
}
