/*
 * Mails imported sale invoices. It checks the request and reserves one tracking number per
 * selected recipient entry from the courier service. Inside a new transaction, it inserts one mail
 * record for each entry that has matching invoices and stamps those invoices with the entry's
 * tracking number. After the commit, one task per mail record runs on a bounded thread pool, and
 * the caller waits on a shared latch for at most a configured number of seconds.
 * prepareMailRunnables must finish and commit before any task is submitted, because each task
 * updates the mail row that it inserted.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiApplyMailForInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.vo.BusiApplyMailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.JdexpressToken;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.JdExpressTokenService;
import com.zenronix.pfsc.utils.FscStringUtils;
import com.zenronix.pfsc.utils.SpringApplicationContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Component;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StringUtils;

@Component
public class BusiApplyMailForImportInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailForImportInvoiceService.class);

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;

    @Autowired
    private BusiJdExpressService busiJdExpressConfigService;

    @Autowired
    private JdExpressTokenService jdExpressTokenService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /* 每次最多申请100个快递单号 */
    private static final int MAX_MAIL_COUNT = 100;

    /**
     * Checks the required fields in order and throws code 0001 on the first one that is missing;
     * sender fields that hold only whitespace count as missing. The method returns once all tasks
     * finish or the wait times out, and it reports no result for each task.
     */
    public void process(BusiApplyMailForInvoiceReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("邮寄发票（导入的发票）（不包括平台使用费）服务入参：" + reqBO);
        }

        if(reqBO.getCompanyId() == null) {
            throw new PfscExtBusinessException("0001", "专业公司不能为空");
        }

        if(reqBO.getUserId() == null) {
            throw new PfscExtBusinessException("0001", "用户ID不能为空");
        }

        if(!StringUtils.hasText(reqBO.getSenderName())) {
            throw new PfscExtBusinessException("0001", "寄方名称不能为空");
        }

        if(!StringUtils.hasText(reqBO.getSenderAddr())) {
            throw new PfscExtBusinessException("0001", "寄方地址不能为空");
        }

        if(!StringUtils.hasText(reqBO.getSenderPhone())) {
            throw new PfscExtBusinessException("0001", "寄方电话不能为空");
        }

        if(reqBO.getApplyMailVoList() == null || reqBO.getApplyMailVoList().isEmpty()) {
            throw new PfscExtBusinessException("0001", "请勾选");
        }

        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        // REQUIRES_NEW commits the inserts and updates before any task starts, so the tasks' own
        // mapper calls read committed rows. Any exception inside prepareMailRunnables rolls back every row
        // written in this call. Tracking numbers already obtained are not given back.
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        // Stays null only when prepareMailRunnables throws, and that path rethrows, so the list is
        // set whenever the code below runs.
        List<BusiApplyMailForInvoiceRunnable> runnables = null;
        try {
            runnables = prepareMailRunnables(reqBO);
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("邮寄失败", e);
            transactionManager.rollback(transactionStatus);
            // Every failure, including the validation exceptions raised in prepareMailRunnables, is rethrown
            // under code 18000 with the original message.
            throw new PfscExtBusinessException("18000", e.getMessage());
        }

        int size = runnables.size();
        logger.debug("需要邮寄的快递单数量：" + size);
        // No entry matched any invoice, so no row was written and there is nothing to send.
        if (size == 0) {
            return;
        }
        int maxThreadSize = enumsService.queryMaxThreadSize();
        // The pool size is the smaller of the task count and the configured maximum: 3 tasks with
        // a maximum of 10 give 3 threads, and 25 tasks give 10. A configured maximum of zero or
        // less makes newFixedThreadPool throw IllegalArgumentException.
        ExecutorService executorService = Executors.newFixedThreadPool(size > maxThreadSize ? maxThreadSize : size);
        // The latch counts one per task, and each task counts down in its finally block, so failed
        // tasks also release the wait.
        CountDownLatch latch = new CountDownLatch(size);

        for (BusiApplyMailForInvoiceRunnable runnable : runnables) {
            runnable.setLatch(latch);
            executorService.submit(runnable);
        }
        // Lets the queued tasks run to completion but accepts no new ones; the call does not
        // block.
        executorService.shutdown();

        try {
            // On timeout, await returns and this method ends while the remaining tasks keep
            // running on pool threads; an interrupt is only logged.
            latch.await(enumsService.queryMaxSleepTime(), TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Gets the company's courier token and reserves tracking numbers. It then loads the candidate
     * invoices in one query and pairs the request entries, in order, with the tracking numbers,
     * grouping the matching invoices under each one. The result holds one task per entry that
     * found invoices.
     */
    private List<BusiApplyMailForInvoiceRunnable> prepareMailRunnables(BusiApplyMailForInvoiceReqBO reqBO) {

        JdexpressTokenVO tokenVO = new JdexpressTokenVO();
        // With no token maintained for the company, this fails before the courier service is
        // called.
        JdexpressToken token = jdExpressTokenService.getToken(reqBO.getCompanyId());
        if (null == token) {
            throw new PfscExtBusinessException("18000", "token信息未维护,请先维护");
        }
        // Copies the token's same-named properties into the value object; every task created below
        // shares this one instance.
        BeanUtils.copyProperties(token, tokenVO);

        List<BusiApplyMailVO> toMailList = reqBO.getApplyMailVoList();

        List<String> mailTicketNos = new ArrayList<String>();
        int toMailCount = toMailList.size();
        try {
            if(toMailCount > MAX_MAIL_COUNT) {
                // This is the ceiling of the count divided by 100. For example, 250 entries give
                // 250 % 100 = 50 > 0, so 250 / 100 + 1 = 3 requests.
                int circleTimes = (toMailCount % MAX_MAIL_COUNT > 0) ? (toMailCount / MAX_MAIL_COUNT + 1) : (toMailCount / MAX_MAIL_COUNT);
                for(int i = 0; i < circleTimes; i ++) {
                    // Only the last request takes the remainder, so 250 gives 100, 100, 50. For
                    // 300 the remainder is 0, so three requests of 100 are made.
                    int count = (i == circleTimes - 1 && (toMailCount % MAX_MAIL_COUNT > 0)) ? (toMailCount % MAX_MAIL_COUNT) : MAX_MAIL_COUNT;
                    mailTicketNos.addAll(busiJdExpressConfigService.applyBillCode(count,tokenVO));
                }
            }else {
                // A count of zero cannot reach here, because an empty entry list is rejected in
                // process.
                mailTicketNos = busiJdExpressConfigService.applyBillCode(toMailCount,tokenVO);
            }
        } catch (Exception e) {
            logger.error("调用京东-申请快递单号接口出错", e);
            throw new PfscExtBusinessException("18005", "调用京东-申请快递单号接口出错", e);
        }

        if(null == mailTicketNos) {
            throw new PfscExtBusinessException("18005", "申请快递单号失败");
        }

        // Surplus tracking numbers pass this check and are left unassigned.
        if(mailTicketNos.size() < toMailCount) {
            logger.error("没有申请到足够数量的快递单号，需要的数量：" + toMailCount + "，申请的数量：" + mailTicketNos.size());
            throw new PfscExtBusinessException("18005", "没有申请到足够数量的快递单号");
        }

        List<BusiApplyMailForInvoiceRunnable> runnables = new ArrayList<BusiApplyMailForInvoiceRunnable>();

        // Narrows the query to the source, company and user, plus the invoice title and receiver
        // name pair taken from each entry.
        QueryBillApplyForMailReqBO condition = new QueryBillApplyForMailReqBO();
        condition.setSource(reqBO.getSource());
        condition.setCompanyId(reqBO.getCompanyId());
        condition.setUserId(reqBO.getUserId());
        List<BusiApplyMailVO> keyFields = new ArrayList<BusiApplyMailVO>();
        condition.setKeyFields(keyFields);
        /* 查询条件：发票抬头 + 收票人名字 */
        for(BusiApplyMailVO toMail : toMailList) {
            BusiApplyMailVO keyField = new BusiApplyMailVO();
            keyFields.add(keyField);
            keyField.setInvoceName(toMail.getInvoceName());
            keyField.setName(toMail.getName());
        }
        // The grouping loop below takes matching rows only until the first non-matching row after
        // a match, so it collects the first adjacent run of a pair in this SEQ order.
        String orderBy = "b.SEQ asc";
        List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.queryToMailInvoiceImport(condition, orderBy);

        int i = 0;
        for(BusiApplyMailVO toMail : toMailList) {
            // The i-th entry always takes the i-th tracking number. An entry that finds no
            // invoices still consumes its number but creates no row or task.
            String mailTicketNo = mailTicketNos.get(i++);

            List<InvoiceForMailVO> invoices = new ArrayList<InvoiceForMailVO>();
            // Matched rows are removed, so a later entry with the same pair finds only rows not
            // yet taken. For example, rows [A/x, A/x, B/y, A/x] and entry A/x take the first two,
            // stop at B/y, and leave [B/y, A/x].
            Iterator<InvoiceForMailVO> iterator = invoiceForMailVOs.iterator();
            while(iterator.hasNext()) {
                InvoiceForMailVO invoice = iterator.next();
                if(toMail.getInvoceName().equals(invoice.getInvoceName()) && toMail.getName().equals(invoice.getName())) {
                    invoices.add(invoice);
                    iterator.remove();
                }else {
                    if(invoices.size() > 0) {
                        break;
                    }
                }
            }

            if(!invoices.isEmpty()) {
                InvoiceForMailVO firstInvoice = invoices.get(0);
                // The address and phone for the whole parcel come from the bill apply record of
                // the group's first invoice only.
                BillApplyInfo applyInfoPO = billApplyInfoMapper.selectByPrimaryKey(firstInvoice.getApplyNo());

                String province = FscStringUtils.valueOf(applyInfoPO.getProvince());
                String city = FscStringUtils.valueOf(applyInfoPO.getCity());
                String county = FscStringUtils.valueOf(applyInfoPO.getCounty());
                String town = FscStringUtils.valueOf(applyInfoPO.getTown());
                String addrDesc = FscStringUtils.valueOf(applyInfoPO.getAddrDesc());
                String addressStr = FscStringUtils.simplifyAddrdesc(province, city, county, town, addrDesc);

                SaleInvoiceMailInfo po = new SaleInvoiceMailInfo();

                po.setMailTicketNo(mailTicketNo);
                po.setOperUnitNo(reqBO.getCompanyId());
                po.setInvoiceType(firstInvoice.getInvoiceType());
                po.setInvoceName(toMail.getInvoceName());
                // Each record starts as processing; its task later writes the final status by
                // tracking number.
                po.setMailStatus(InvoiceMailSentStatus.PROCCESSING.getCode());
                po.setAddress(addressStr);
                po.setReceiver(toMail.getName());
                po.setTel(applyInfoPO.getMobile());
                // The courier assignment status and the failure reason start empty and are filled
                // in by later steps.
                po.setJdAssignStatus(null);
                po.setFailReason(null);
                po.setCreateUser(reqBO.getUsername());
                po.setCreateDate(new Date());

                po.setSender(reqBO.getSenderName());
                po.setSenderAddress(reqBO.getSenderAddr());
                po.setSenderTel(reqBO.getSenderPhone());

                saleInvoiceMailInfoMapper.insert(po);

                for(int j = 0; j < invoices.size(); j ++) {
                    InvoiceForMailVO invoice = invoices.get(j);
                    /* 更新发票主信息表 */
                    SaleInvoiceInfo saleInvoiceInfo = new SaleInvoiceInfo();
                    saleInvoiceInfo.setInvoiceNo(invoice.getInvoiceNo());
                    saleInvoiceInfo.setMailTicketNo(mailTicketNo);
                    // Numbers the invoices 1, 2, 3 and so on within the parcel, in query order.
                    saleInvoiceInfo.setOrderId(j + 1);
                    saleInvoiceInfoMapper.updateByPrimaryKeySelective(saleInvoiceInfo);
                }

                // Created with new rather than by the container, so the task looks up its mappers
                // by bean name when it runs; the latch is attached later in process.
                BusiApplyMailForInvoiceRunnable runnable = new BusiApplyMailForInvoiceRunnable();
                runnable.setJdToken(tokenVO);
                runnable.setMailTicketNo(mailTicketNo);
                runnables.add(runnable);
            }
        }

        return runnables;
    }

}
