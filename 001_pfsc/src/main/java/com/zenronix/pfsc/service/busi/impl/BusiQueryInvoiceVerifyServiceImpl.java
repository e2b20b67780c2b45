/*
 * Checks, for each invoicing notification in a request, that the invoices issued against it agree
 * with the orders it covers, and returns one result row per notification. query validates the
 * request, then for each notification number loads from the three mappers the notification, its
 * invoices, the invoice and order totals and the order line items. It stops the whole request with
 * a PfscExtBusinessException at the first notification that fails a check. Each row gets the order
 * and invoice totals and goes to verify, which adds comparison entries and sets the row's verify
 * result. Rows are then split by that result, each group is sorted by notification number, and
 * matched rows are returned before mismatched ones.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryInvoiceVerifyService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyRspBO;
import com.zenronix.pfsc.core.api.vo.busi.MatchingResult;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryInvoiceVerifyService")
public class BusiQueryInvoiceVerifyServiceImpl implements BusiQueryInvoiceVerifyService {

    private final static Logger logger = LoggerFactory.getLogger(BusiQueryInvoiceVerifyServiceImpl.class);

    /**
     * Reads invoicing notifications by number; query uses them to check existence, owning company
     * and invoice status.
     */
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    /**
     * Supplies a notification's invoices and their aggregated totals.
     */
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    /**
     * Supplies a notification's order totals and order line items.
     */
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @PostMapping("query")
    @Override
    public BusiQueryInvoiceVerifyRspBO query(@RequestBody BusiQueryInvoiceVerifyReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询发票核对校验服务入参：" + reqBO);
        }
        // These three checks all use code 0001 and run before any mapper call, so an invalid
        // request reads no data.
        if (null == reqBO) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<String> notificationNos = reqBO.getNotificationNos();
        if (CollectionUtils.isEmpty(notificationNos)) {
            throw new PfscExtBusinessException("0001", "开票通知单号集合不能为空");
        }
        Long companyId = reqBO.getCompanyId();
        if (companyId == null) {
            throw new PfscExtBusinessException("0001", "公司ID必须输入");
        }
        BusiQueryInvoiceVerifyRspBO queryInvoiceVerifyServiceRspBO = new BusiQueryInvoiceVerifyRspBO();
        // Rows start as an empty list so the addAll calls at the end have a list to append to.
        queryInvoiceVerifyServiceRspBO.setRows(new LinkedList<BusiQueryInvoiceVerifyDetailRspBO>());

        // Matched and mismatched rows are collected separately so matched rows come first whatever
        // the input order; for input N3, N1, N2 where only N2 mismatches, rows come back as N1,
        // N3, N2.
        List<BusiQueryInvoiceVerifyDetailRspBO> matchingDetailList = new LinkedList<>();
        List<BusiQueryInvoiceVerifyDetailRspBO> misMatchingDetailList = new LinkedList<>();

        // Any failed check in this loop throws, so one bad notification number fails the whole
        // batch and no partial rows are returned; a number listed twice is processed twice and
        // yields two rows.
        for (String notificationNo : notificationNos) {
            // 取通知单信息
            BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if (bill == null) {
                logger.error("发票核对失败,找不到开票通知单,通知单号=" + notificationNo + ",companyId=" + companyId);
                throw new PfscExtBusinessException("18001", "开票通知单号" + notificationNo + "不存在!");
            }
            // The request's company must equal the notification's operNo under Long.equals, so a
            // notification with no operNo is rejected as well.
            if (!companyId.equals(bill.getOperNo())) {
                throw new PfscExtBusinessException("18000", "不能办理其他公司的业务");
            }
            // 取通知单状态
            String billSta = bill.getInvoiceStatus();
            // An unknown status string makes getInstance return null, which is reported apart from
            // a known status other than HAS_MAKE, although both use code 18003.
            NotificationInvoiceStatus nowSta = NotificationInvoiceStatus.getInstance(billSta);
            if (nowSta == null) {
                logger.error("发票核对失败,通知单的状态数据异常,通知单号=" + notificationNo + ",单状态=" + billSta);
                throw new PfscExtBusinessException("18003", "通知单" + notificationNo + "状态数据异常,无效的发票状态值");
            }
            if (NotificationInvoiceStatus.HAS_MAKE != nowSta) {
                logger.error("发票核对失败,通知单的状态不是已开票(02),通知单号=" + notificationNo + ",单状态=" + billSta);
                throw new PfscExtBusinessException("18003", "通知单" + notificationNo + "状态不正确,只有已开票状态才可进行核对操作");
            }
            // 根据通知单查相应的发票
            List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
            logger.debug("发票核对,通知单内涉及发票数量=" + invoices.size() + ",通知单号=" + notificationNo);
            if (invoices.size() == 0) {
                logger.error("发票核对失败,找不到开票通知单对应的发票,通知单号=" + notificationNo);
                throw new PfscExtBusinessException("18001", "未找到通知单" + notificationNo + "对应的发票");
            }
            // 通知单内的明细
            Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notificationNo);
            Statis ordStatis = payItemInfoMapper.orderStatis(notificationNo);
            logger.debug("发票核对,订单商品统计=" + ordStatis);
            logger.debug("发票核对,发票商品明细统计=" + ivStatis);
            // Both order filters are null, so every line item of the notification is loaded; an
            // empty result aborts the request.
            List<PayItemInfo> sampsInOrders = payItemInfoMapper.selectByNotifNoAndOrderId(notificationNo, null, null);
            logger.debug("发票核对,通知单内商品明细数量=" + sampsInOrders.size() + ",通知单号=" + notificationNo);
            if (sampsInOrders.size() == 0) { // 找不到订单的，应该是系统异常了
                logger.error("发票核对失败,找不到开票通知单对应的订单及其商品明细,通知单号=" + notificationNo);
                throw new PfscExtBusinessException("18001", "未找到通知对应的订单及其商品明细");
            }

            // 组报文内的模型
            BusiQueryInvoiceVerifyDetailRspBO verifyDetailRspBO = new BusiQueryInvoiceVerifyDetailRspBO();
            verifyDetailRspBO.setNotificationNo(notificationNo);
            verifyDetailRspBO.setOrderAmount(ordStatis.getTotAmt());
            verifyDetailRspBO.setOrderUntaxAmt(ordStatis.getTotUntaxAmt());
            verifyDetailRspBO.setOrderTaxAmt(ordStatis.getTotTaxAmt());
            verifyDetailRspBO.setInvoiceAmount(ivStatis.getTotAmt());
            verifyDetailRspBO.setInvoiceTaxAmt(ivStatis.getTotTaxAmt());
            verifyDetailRspBO.setInvoiceUntaxAmt(ivStatis.getTotUntaxAmt());

            verify(reqBO, verifyDetailRspBO, bill, invoices, sampsInOrders);
            // Only a result of exactly 1 counts as matched; verify sets either 1 or 0.
            if (1 == verifyDetailRspBO.getVerifyResult()) {
                matchingDetailList.add(verifyDetailRspBO);
            } else {
                misMatchingDetailList.add(verifyDetailRspBO);
            }
        }

        ascSortForNotificationNoList(matchingDetailList);
        ascSortForNotificationNoList(misMatchingDetailList);

        queryInvoiceVerifyServiceRspBO.getRows().addAll(matchingDetailList);
        queryInvoiceVerifyServiceRspBO.getRows().addAll(misMatchingDetailList);

        return queryInvoiceVerifyServiceRspBO;
    }


    /**
     * Fills resp with comparison entries and sets its verify result to 0 if any entry is
     * unmatched, else leaves it at 1. Only the first invoice is used for the header fields; the
     * amount entries use the totals query already put on resp.
     */
    private void verify(BusiQueryInvoiceVerifyReqBO reqBO, BusiQueryInvoiceVerifyDetailRspBO resp,
                        BillNotificationInfo bill, List<PayInvoiceInfo> invoices, List<PayItemInfo> sampsInOrders) {
        PayInvoiceInfo invoice = invoices.get(0);
        resp.setSummaries(new ArrayList<MatchingResult>());
        resp.setVerifyResult(1);

        // For notifications whose supplierNo is 1, each blank invoice header field is replaced by
        // the notification's value before comparing, so a field left empty on such an invoice is
        // compared with the notification's own value. This only changes the invoice object in
        // memory; no mapper call here writes it back.
        if (bill.getSupplierNo() != null && bill.getSupplierNo() == 1) {
            invoice.setName(StringUtils.hasText(invoice.getName()) ? invoice.getName() : bill.getInvoceName());
            invoice.setTaxNo(StringUtils.hasText(invoice.getTaxNo()) ? invoice.getTaxNo() : bill.getTaxNo());
            invoice.setAddress(StringUtils.hasText(invoice.getAddress()) ? invoice.getAddress() : bill.getAddr());
            invoice.setPhone(StringUtils.hasText(invoice.getPhone()) ? invoice.getPhone() : bill.getPhone());
            invoice.setBankName(StringUtils.hasText(invoice.getBankName()) ? invoice.getBankName() : bill.getBankName());
            invoice.setBankAcNo(StringUtils.hasText(invoice.getBankAcNo()) ? invoice.getBankAcNo() : bill.getBankAccNo());
        }

        // Among the amount entries, only this tax-inclusive total can make the row mismatch.
        resp.getSummaries().add(new MatchingResult().compare("汇总金额(含税)", resp.getOrderAmount(), resp.getInvoiceAmount()));

        // 不含税金额与税额始终视为匹配，不影响核对结果
        MatchingResult untaxAmtMatchingResult = new MatchingResult();
        untaxAmtMatchingResult = untaxAmtMatchingResult.compare("汇总金额(不含税)", resp.getOrderUntaxAmt(), resp.getInvoiceUntaxAmt());
        untaxAmtMatchingResult.setMatched(1);
        resp.getSummaries().add(untaxAmtMatchingResult);

        MatchingResult taxAmtMatchingResult = new MatchingResult();
        taxAmtMatchingResult = taxAmtMatchingResult.compare("税额", resp.getOrderTaxAmt(), resp.getInvoiceTaxAmt());
        taxAmtMatchingResult.setMatched(1);
        resp.getSummaries().add(taxAmtMatchingResult);

        resp.getSummaries().add(new MatchingResult().compare("名称", bill.getInvoceName(), invoice.getName()));
        resp.getSummaries().add(new MatchingResult().compare("纳税人识别号", bill.getTaxNo(), invoice.getTaxNo()));
        resp.getSummaries().add(new MatchingResult().compare("地址", bill.getAddr(), invoice.getAddress()));
        resp.getSummaries().add(new MatchingResult().compare("电话", bill.getPhone(), invoice.getPhone()));
        resp.getSummaries().add(new MatchingResult().compare("开户行", bill.getBankName(), invoice.getBankName()));
        resp.getSummaries().add(new MatchingResult().compare("账户", bill.getBankAccNo(), invoice.getBankAcNo()));

        // Only an entry whose matched is exactly 0 lowers the result; a null matched leaves it at
        // 1. If only the phone differs, for example, the row ends up in the mismatched list.
        for (MatchingResult result : resp.getSummaries()) {
            if (new Integer(0).equals(result.getMatched())) {
                resp.setVerifyResult(0);
            }
        }
    }


    /**
     * Sorts in place by natural String order, so N10 sorts before N2.
     */
    private void ascSortForNotificationNoList(List<BusiQueryInvoiceVerifyDetailRspBO> sortList) {
        // 通知单号的升序排序
        sortList.sort(Comparator.comparing(BusiQueryInvoiceVerifyDetailRspBO::getNotificationNo));
    }
}
