/*
 * Serves two POST endpoints that list imported invoices (excluding platform usage fees), either
 * awaiting mail or already mailed, gathered into mailing entries. Each endpoint requires company
 * and user IDs, moves the invoice-name filter into the invoceNameLike field, and fetches rows from
 * SaleInvoiceMailInfoMapper in a fixed sequence order. It then walks the rows once and starts a
 * new group whenever the grouping key differs from the previous row's, so only adjacent rows with
 * equal keys share a group. Each group becomes a PurchaseNoListVO built from its first invoice,
 * with enum descriptions from EnumsService, and the response reports every group on one page.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryBillApplyForImportInvoiceService;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.api.busi.vo.PurchaseNoListVO;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.JDAssignStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询待邮寄/已邮寄(导入的发票)（不包括平台使用费）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryBillApplyForImportInvoiceService")
public class QueryBillApplyForImportInvoiceServiceImpl implements QueryBillApplyForImportInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(QueryBillApplyForImportInvoiceServiceImpl.class);

    /**
     * Supplies the query rows; both endpoints rely on the result order, because grouping compares
     * each row only with the row before it.
     */
    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @PostMapping("queryToMail")
    @Override
    public QueryBillApplyForMailRspBO queryToMail(@RequestBody QueryBillApplyForMailReqBO reqBO) {
        // The guard skips building the concatenated message when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("查询待邮寄(导入的发票)（不包括平台使用费）入参：" + reqBO);
        }
        // Both IDs are required; a missing one ends the request with business error code 0001
        // before any query runs.
        if (reqBO.getCompanyId() == null) {
            throw new PfscExtBusinessException("0001", "公司ID不能为空");
        }
        if (reqBO.getUserId() == null) {
            throw new PfscExtBusinessException("0001", "用户ID不能为空");
        }
        // The name filter reaches the mapper only through invoceNameLike; clearing invoceName
        // keeps the same value out of the exact-name field.
        reqBO.setInvoceNameLike(reqBO.getInvoceName());
        reqBO.setInvoceName(null);
        // Unlike queryMailed, the sort clause is passed as a separate mapper argument rather than
        // set on the request.
        final String orderBy = "b.SEQ asc";
        //查询待邮寄发票【包含快递信息】
        List<InvoiceForMailVO> invoiceForMailVOs = this.saleInvoiceMailInfoMapper.queryToMailInvoiceImport(reqBO,orderBy);

        // mails collects finished groups and invoices is the group being built; invoceName and
        // name hold the previous row's key and are null before the first row.
        List<PurchaseNoListVO> mails = new ArrayList<>();
        List<InvoiceForMailVO> invoices = new ArrayList<>();
        String invoceName = null;
        String name = null;
        for (int i = 0; i < invoiceForMailVOs.size(); i++) {
            InvoiceForMailVO invocie = invoiceForMailVOs.get(i);
            // When either part of the previous key is blank (the first row, or a row whose name
            // fields are empty), the row joins the current group without any comparison.
            if (!StringUtils.hasText(invoceName) || !StringUtils.hasText(name)) {
                invoices.add(invocie);
            } else if (!invoceName.equals(invocie.getInvoceName()) || !name.equals(invocie.getName())) {
                if (!invoices.isEmpty()) {
                    PurchaseNoListVO mail = new PurchaseNoListVO();
                    mail.setIsImport("1");
                    mail.setInvoceName(invoceName);
                    mail.setName(name);
                    InvoiceForMailVO firstInvoice = invoices.get(0);
                    mail.setMobile(firstInvoice.getMobile());
                    mail.setInvoiceTypeDescr(this.enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                    mail.setDetailAddress(QueryBillApplyForMailServiceImpl.getDetailAddress(firstInvoice));
                    mail.setCount(invoices.size());
                    mail.setInvoiceForMailList(invoices);
                    mails.add(mail);
                }
                invoices = new ArrayList<>();
                invoices.add(invocie);
            } else {
                invoices.add(invocie);
            }

            invoceName = invocie.getInvoceName();
            name = invocie.getName();

            // The last row has no later row to trigger a flush, so the remaining group is emitted
            // here. Example: keys A, A, B give [A, A] when B arrives and [B] here, two entries in
            // total.
            if (i == invoiceForMailVOs.size()-1 && !invoices.isEmpty())
            {
                PurchaseNoListVO mail = new PurchaseNoListVO();
                mail.setIsImport("1");
                mail.setInvoceName(invoceName);
                mail.setName(name);
                InvoiceForMailVO firstInvoice = invoices.get(0);
                mail.setMobile(firstInvoice.getMobile());
                mail.setInvoiceTypeDescr(this.enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                mail.setDetailAddress(QueryBillApplyForMailServiceImpl.getDetailAddress(firstInvoice));
                mail.setCount(invoices.size());
                mail.setInvoiceForMailList(invoices);
                mails.add(mail);
            }
        }

        // With no rows the loop never runs, so rows is empty and recordsTotal is 0; total and
        // pageNo are fixed at 1 because every group is returned at once.
        QueryBillApplyForMailRspBO rspBO = new QueryBillApplyForMailRspBO();
        rspBO.setRows(mails);
        rspBO.setRecordsTotal(mails.size());
        rspBO.setTotal(1);
        rspBO.setPageNo(1);
        return rspBO;
    }

    @PostMapping("queryMailed")
    @Override
    public QueryBillApplyForMailRspBO queryMailed(@RequestBody QueryBillApplyForMailReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询已邮寄(导入的发票)（不包括平台使用费）入参：" + reqBO);
        }
        if (reqBO.getCompanyId() == null) {
            throw new PfscExtBusinessException("0001", "公司ID不能为空");
        }
        if (reqBO.getUserId() == null) {
            throw new PfscExtBusinessException("0001", "用户ID不能为空");
        }
        //临时存储invocieName
        reqBO.setInvoceNameLike(reqBO.getInvoceName());
        reqBO.setInvoceName(null);
        //设置排序
        reqBO.setOrderBy("c.SEQ asc");
        //查询已邮寄发票【包含快递信息】
        List<InvoiceForMailVO> invoiceList = this.saleInvoiceMailInfoMapper.getHasMailInvoiceListImport(reqBO);
        // Cleared once the query has run, so afterwards neither name field on the request holds
        // the filter value.
        reqBO.setInvoceNameLike(null);

        List<PurchaseNoListVO> mails = new ArrayList<>();
        // mailTicketNo holds the previous row's number; here groups are formed on this single key.
        String mailTicketNo = null;
        List<InvoiceForMailVO> invoices = new ArrayList<>();
        for (int i = 0; i < invoiceList.size(); i++) {
            InvoiceForMailVO invoice = invoiceList.get(i);
            // A null previous number (the first row, or a row without one) puts the row in the
            // current group; otherwise only an equal number does. A row with a null number that
            // follows a numbered row starts a new group.
            if (mailTicketNo == null || mailTicketNo.equals(invoice.getMailTicketNo())) {
                invoices.add(invoice);
            } else {
                if (!invoices.isEmpty()) {
                    InvoiceForMailVO firstInvoice = invoices.get(0);
                    PurchaseNoListVO mail = new PurchaseNoListVO();
                    // copyProperties fills the entry from the first invoice's same-named
                    // properties, which supplies the address and the status codes read below. The
                    // entry is added to mails before the remaining setters run, and those setters
                    // still reach it through the same reference.
                    BeanUtils.copyProperties(firstInvoice,mail);
                    mails.add(mail);
                    mail.setIsImport("1");
                    // detailAddress reuses the copied address directly, unlike queryToMail, which
                    // builds it with getDetailAddress.
                    mail.setDetailAddress(mail.getAddress());
                    mail.setJdAssignStatusDescr(this.enumsService.getDescr(JDAssignStatus.getInstance(mail.getJdAssignStatus())));
                    mail.setMailStatusDescr(this.enumsService.getDescr(InvoiceMailSentStatus.getInstance(mail.getMailStatus())));
                    mail.setInvoiceTypeDescr(this.enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                    mail.setCount(invoices.size());
                    mail.setInvoiceForMailList(invoices);
                }
                invoices = new ArrayList<>();
                invoices.add(invoice);
            }

            // Same end-of-list flush as in queryToMail. Example: numbers X, X, Y give [X, X] when
            // Y arrives and [Y] here.
            if (i == invoiceList.size()-1 && !invoices.isEmpty())
            {
                InvoiceForMailVO firstInvoice = invoices.get(0);
                PurchaseNoListVO mail = new PurchaseNoListVO();
                BeanUtils.copyProperties(firstInvoice,mail);
                mails.add(mail);
                mail.setIsImport("1");
                mail.setDetailAddress(mail.getAddress());
                mail.setJdAssignStatusDescr(this.enumsService.getDescr(JDAssignStatus.getInstance(mail.getJdAssignStatus())));
                mail.setMailStatusDescr(this.enumsService.getDescr(InvoiceMailSentStatus.getInstance(mail.getMailStatus())));
                mail.setInvoiceTypeDescr(this.enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                mail.setCount(invoices.size());
                mail.setInvoiceForMailList(invoices);
            }
            // Updated after the flush check, so the next row is compared with this row's number.
            mailTicketNo = invoice.getMailTicketNo();
        }

        // As in queryToMail, all groups go back on a single page.
        QueryBillApplyForMailRspBO rspBO = new QueryBillApplyForMailRspBO();
        rspBO.setRows(mails);
        rspBO.setRecordsTotal(mails.size());
        rspBO.setTotal(1);
        rspBO.setPageNo(1);
        return rspBO;
    }
}
