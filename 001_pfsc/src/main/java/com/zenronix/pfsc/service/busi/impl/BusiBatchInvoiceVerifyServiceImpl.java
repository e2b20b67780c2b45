/*
 * Verifies and signs a batch of invoicing notices in parallel by handing each notice to the
 * single-notice verification service on a fixed thread pool. The request is validated and every
 * notice is loaded from the database before any work starts, so one unknown notice number rejects
 * the whole batch. Each worker counts down a shared latch, and the caller waits on that latch for
 * at most the configured number of seconds before shutting the pool down. It then returns the same
 * fixed message whatever the outcome of the individual notices.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiBatchInvoiceVerifyService;
import com.zenronix.pfsc.api.busi.BusiInvoiceVerifyService;
import com.zenronix.pfsc.api.busi.bo.BusiBatchInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBatchInvoiceVerifyRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiBatchInvoiceVerifyServiceImpl implements BusiBatchInvoiceVerifyService {
    private static final Logger logger = LoggerFactory.getLogger(BusiBatchInvoiceVerifyServiceImpl.class);

    /**
     * With required=false Spring injects nothing and leaves this field null when no bean of this
     * type exists; every worker task calls through it.
     */
    @Autowired(required = false)
    private BusiInvoiceVerifyService busiInvoiceVerifyService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;


    /**
     * Rejects an empty notice list and any sign mode other than 1 before doing any work.
     */
    @Override
    public BusiBatchInvoiceVerifyRspBO invoiceVerify(BusiBatchInvoiceVerifyReqBO reqBO) {
        if (logger.isDebugEnabled()){
            logger.debug("批量核对签收开票通知单服务入参=" + reqBO);
        }
        List<String> notificationNos = reqBO.getNotificationNos();
        if (CollectionUtils.isEmpty(notificationNos)) {
            throw new PfscExtBusinessException("0001", "开票通知单号集合不能为空");
        }
        if (reqBO.getSignMode() == null || !StringUtils.hasText(reqBO.getSignMode().toString())) {
            throw new PfscExtBusinessException("0001", "签收标志不能为空");
        }
        // Only mode 1 is accepted; the value is compared through its string form, so the Integer 1
        // passes and 2 or 0 is rejected.
        if (!"1".equals(reqBO.getSignMode().toString())) {
            throw new PfscExtBusinessException("0001", "签收标志有误");
        }

        // 批量操作启动多线程处理
        int size = notificationNos.size();
        // The pool never has more threads than notices; for example, 5 notices with a configured
        // maximum of 3 give a pool of 3, and 2 notices give a pool of 2. newFixedThreadPool throws
        // IllegalArgumentException if the chosen size is zero or less.
        int maxThreadSize = enumsService.queryMaxThreadSize();
        ExecutorService executorService = Executors
                .newFixedThreadPool(size > maxThreadSize ? maxThreadSize : size);
        // One count per notice, so the latch opens only after every submitted task has run its
        // finally block.
        CountDownLatch latch = new CountDownLatch(size);
        List<BillNotificationInfo> bills = new ArrayList<BillNotificationInfo>(size);
        // All notices are loaded before any task is submitted, so a missing notice aborts the
        // batch while nothing has run yet.
        for (String notificationNo : notificationNos) {

            BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if (null == bill){
                // The pool is shut down before throwing so it is not left open; no task has been
                // submitted at this point.
                executorService.shutdown();
                throw new PfscExtBusinessException("18000", "开票通知单" + notificationNo + "不存在!");
            }
            bills.add(bill);
        }
        // The index pairs each notice number with the record loaded for it in the loop above, and
        // the record's operator number is passed as the company id.
        for (int i = 0; i < size; i++) {
            BillNotificationInfo bill = bills.get(i);
            executorService.submit(new TaskRunnable(latch, notificationNos.get(i), reqBO.getSignMode(),bill.getOperNo(),bill.getUserId()));
        }
        // 等待全部处理完成，最多等待配置的时长
        try {
            // The call returns when the latch reaches zero or the configured number of seconds
            // passes, whichever comes first; on timeout the method carries on with tasks possibly
            // still running.
            latch.await(enumsService.queryMaxSleepTime(), TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        if (null != executorService) {
            // shutdown stops new submissions but does not interrupt tasks already running, so late
            // tasks still finish after the response is returned.
            executorService.shutdown();
        }

        BusiBatchInvoiceVerifyRspBO verifyRspBO = new BusiBatchInvoiceVerifyRspBO();
        verifyRspBO.setResultInfo("批量核对签收完成,请确认结果");
        return verifyRspBO;
    }

    /**
     * Worker for a single notice; it copies its inputs into a single-notice request so that each
     * thread works only on its own fields.
     */
    class TaskRunnable implements Runnable {
        private final CountDownLatch latch;
        private final String notificationNo;
        private final Integer signMode;
        private final Long companyId;
        private final Long userId;

        public TaskRunnable(CountDownLatch latch, String notificationNo, Integer signMode, Long companyId, Long userId) {
            this.latch = latch;
            this.notificationNo = notificationNo;
            this.signMode = signMode;
            this.companyId = companyId;
            this.userId = userId;
        }

        @Override
        public void run() {
            // countDown sits in finally so a failing call still releases its latch count and the
            // waiting caller is not held until the timeout.
            try {
                //创建签收服务请求对象
                BusiInvoiceVerifyReqBO invoiceVerifyReqBO = new BusiInvoiceVerifyReqBO();
                invoiceVerifyReqBO.setSignMode(signMode);
                invoiceVerifyReqBO.setNotificationNo(notificationNo);
                invoiceVerifyReqBO.setCompanyId(companyId);
                invoiceVerifyReqBO.setUserId(userId);
                //调用签收服务
                busiInvoiceVerifyService.invoiceVerify(invoiceVerifyReqBO);
            } catch (Exception e) {
                // The failure is rethrown with the underlying message appended after the "签收出错:"
                // prefix.
                throw new PfscExtBusinessException("18000", "签收出错:" + e.getMessage());
            } finally {
                // 计数减一
                latch.countDown();
            }
        }
    }
}
