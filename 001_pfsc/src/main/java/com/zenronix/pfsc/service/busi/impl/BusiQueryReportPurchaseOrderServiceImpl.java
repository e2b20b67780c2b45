/*
 * Serves a paged POST report of supplier amounts. For each row of the report query it sums the
 * supplier's settle amounts within the requested dates and works out payable, paid and overdraft
 * figures. The main method clamps the start date and pages the report rows. For each row it sums
 * settle amounts from a second list, fetches the supplier code from the supplier detail service,
 * and calls queryOverdraftBalanceAmt for the carried balance. A settle amount counts as paid only
 * when its bill notification leads to a payment application with status 02 or 06. Returned amounts
 * are fixed at zero, so payable equals the summed settle amount.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.order.extend.ability.afterservice.PebExtAfterFeeQueryByInspectionAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryReportPurchaseOrderService;
import com.zenronix.pfsc.api.busi.bo.ReportPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReportPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryReportPurchaseOrderService")
public class BusiQueryReportPurchaseOrderServiceImpl implements BusiQueryReportPurchaseOrderService {

    private static final Logger log = LoggerFactory.getLogger(BusiQueryReportPurchaseOrderServiceImpl.class);


    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQueryReportPurchaseOrderServiceImpl.class);

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private PebExtAfterFeeQueryByInspectionAbilityService pebExtAfterFeeQueryByInspectionAbilityService;
    @Autowired
    private UmcQrySupplierInfoDetailAbilityService umcQrySupplierInfoDetailAbilityService;
    /**
     * This is the configured earliest start date; a request that starts before it, or has no start
     * date, is moved to it.
     */
    @Value("${defaultBeginDate:2020-12-01}")
    private String defaultBeginDate;

    /**
     * Throws PfscExtBusinessException with code 18000 on a null request. The request itself is
     * modified: its start date may be replaced, and that value is reused in both per-supplier
     * queries.
     */
    @PostMapping("queryReportPurchaseOrder")
    @Override
    public PfscExtRspPageBaseBO<ReportPayPurchaseOrderInfoRspBO> queryReportPurchaseOrder(@RequestBody ReportPayPurchaseOrderInfoReqBO reqBO) {
        PfscExtRspPageBaseBO<ReportPayPurchaseOrderInfoRspBO> rspPageBO = new PfscExtRspPageBaseBO();
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        // The page is passed to selectReportPage, and its total count, total pages and page number
        // are read into the response afterwards.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        Date beginDate = DateUtils.strToDate(defaultBeginDate);
        // A start date earlier than the configured date, or a missing one, becomes the configured
        // date; a later start date is kept.
        if (null == reqBO.getStartDate() || beginDate.after(reqBO.getStartDate())) {
            reqBO.setStartDate(DateUtils.strToDate(defaultBeginDate));
        }
        List<ReportPayPurchaseOrderInfoRspBO> rpioList = new ArrayList<>();
        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        // The request's matching properties, including the clamped start date, become the filter
        // for the report query.
        BeanUtils.copyProperties(reqBO, payPurchaseOrderInfo);
        List<PayPurchaseOrderInfo> payPurchaseOrderInfos = payPurchaseOrderInfoMapper.selectReportPage(payPurchaseOrderInfo, page);
        if (payPurchaseOrderInfos != null && payPurchaseOrderInfos.size() > 0) {
            for (PayPurchaseOrderInfo pio : payPurchaseOrderInfos) {
                // orderAmt collects only paid settle amounts and orderAmt2 collects all settle
                // amounts for the supplier in range. A null amount counts as zero in both.
                BigDecimal orderAmt = new BigDecimal(0);
                BigDecimal orderAmt2 = new BigDecimal(0);
                PayPurchaseOrderInfo payPurchaseOrderInfoSupplier = new PayPurchaseOrderInfo();
                payPurchaseOrderInfoSupplier.setSupplierNo(pio.getSupplierNo());
                payPurchaseOrderInfoSupplier.setEndDate(reqBO.getEndDate());
                payPurchaseOrderInfoSupplier.setStartDate(reqBO.getStartDate());
                // This is a second query per report row, keyed by that row's supplier number and
                // the request's start and end dates.
                List<PayPurchaseOrderInfo> psList = payPurchaseOrderInfoMapper.getList3(payPurchaseOrderInfoSupplier);
                ReportPayPurchaseOrderInfoRspBO reportPayPurchaseOrderInfoRspBO = new ReportPayPurchaseOrderInfoRspBO();
                // When this list is empty, the row added below is a blank response object with no
                // copied fields or amounts.
                if (psList != null && psList.size() > 0) {
                    List<Long> inspectionVoucherIdList = new ArrayList<>();
                    for (PayPurchaseOrderInfo po : psList) {
                        inspectionVoucherIdList.add(po.getInspectionId());
                        orderAmt2 = orderAmt2.add(po.getSettleAmt() == null ? BigDecimal.ZERO : po.getSettleAmt());
                        // The paid check takes two lookups per record: the notification number
                        // gives the bill notification, then its pay number gives the payment
                        // application.
                        if (po.getNotificationNo() != null) {
                            BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(po.getNotificationNo());
                            if (billNotificationInfo != null) {
                                ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(billNotificationInfo.getPayNo());
                                if (applyPayInfoPO != null && (applyPayInfoPO.getPayStatus().equals("02") || applyPayInfoPO.getPayStatus().equals("06"))) {
                                    orderAmt = orderAmt.add(po.getSettleAmt() == null ? BigDecimal.ZERO : po.getSettleAmt());
                                }
                            }
                        }
                    }

                    // 退货金额按0计算
                    Long recordAmt = 0L;
                    // With recordAmt at 0 this yields BigDecimal zero, so mustAmt equals
                    // orderAmt2. For example, settle amounts of 300 and 200 give a mustAmt of 500.
                    double recordAmtDou = recordAmt / 10000.00;
                    BigDecimal recordAmtBig = new BigDecimal(recordAmtDou);
                    BigDecimal mustAmt = orderAmt2.subtract(recordAmtBig);
                    log.debug("验收款:{}-退货款:{}=应付款{}", orderAmt2, recordAmtBig, mustAmt);
                    // pio's properties are copied before the amounts are set, so the computed
                    // values replace any same-named fields from pio.
                    BeanUtils.copyProperties(pio, reportPayPurchaseOrderInfoRspBO);
                    reportPayPurchaseOrderInfoRspBO.setMustAmt(mustAmt);
                    reportPayPurchaseOrderInfoRspBO.setOrderAmt(orderAmt);

                    PayPurchaseOrderInfo payPurchaseOrderInfoOverdraft = new PayPurchaseOrderInfo();
                    String supplierCode = "";

                    UmcQrySupplierInfoDetailAbilityReqBO umcQrySupplierInfoDetailAbilityReqBO = new UmcQrySupplierInfoDetailAbilityReqBO();
                    umcQrySupplierInfoDetailAbilityReqBO.setSupplierId(pio.getSupplierNo());
                    log.error("调用供应商详情入参" + umcQrySupplierInfoDetailAbilityReqBO);
                    // This makes one supplier detail call per report row, and the returned
                    // supplier code fills supplierNoStr.
                    UmcQrySupplierInfoDetailAbilityRspBO umcQrySupplierInfoDetailAbilityRspBO = umcQrySupplierInfoDetailAbilityService.qrySupplierInfoDetail(umcQrySupplierInfoDetailAbilityReqBO);
                    log.error("调用供应商详情出参" + umcQrySupplierInfoDetailAbilityRspBO);
                    supplierCode = umcQrySupplierInfoDetailAbilityRspBO.getSupplierCode();
                    payPurchaseOrderInfoOverdraft.setSupplierNo(pio.getSupplierNo());
                    payPurchaseOrderInfoOverdraft.setStartDate(reqBO.getStartDate());
                    // The overdraft query keeps the clamped start date but leaves the end date
                    // unset.
                    payPurchaseOrderInfoOverdraft.setEndDate(null);
                    ReportPayPurchaseOrderInfoRspBO reportPayPurchaseOrderInfoRspBO1 = queryOverdraftBalanceAmt(payPurchaseOrderInfoOverdraft);
                    reportPayPurchaseOrderInfoRspBO.setOverdraftBalance(reportPayPurchaseOrderInfoRspBO1.getOverdraftBalance());
                    reportPayPurchaseOrderInfoRspBO.setSupplierNoStr(supplierCode);
                    // overdraftAmt is the carried balance plus mustAmt minus the paid orderAmt.
                    // For example, a balance of 100, mustAmt of 500 and orderAmt of 300 give 300.
                    if (reportPayPurchaseOrderInfoRspBO1.getOverdraftBalance() != null
                            && mustAmt != null
                            && reportPayPurchaseOrderInfoRspBO.getOrderAmt() != null) {
                        reportPayPurchaseOrderInfoRspBO.setOverdraftAmt(
                                reportPayPurchaseOrderInfoRspBO1.getOverdraftBalance()
                                        .add(mustAmt)
                                        .subtract(reportPayPurchaseOrderInfoRspBO.getOrderAmt()));
                    }
                }
                rpioList.add(reportPayPurchaseOrderInfoRspBO);
            }
        }
        rspPageBO.setRows(rpioList);
        // The paging figures come from the page object after selectReportPage has used it, not
        // from the size of rpioList.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

    /**
     * Returns a response whose only set field is overdraftBalance, which starts at zero. It sums
     * every settle amount from getList2 for the filter, then sums the paid ones using the same
     * 02/06 status check as the main method. The balance is all amounts minus returns minus paid
     * amounts. For example, settle amounts of 200, 150 and 50 with only 150 paid give 400 - 0 -
     * 150 = 250.
     */
    private ReportPayPurchaseOrderInfoRspBO queryOverdraftBalanceAmt(PayPurchaseOrderInfo payPurchaseOrderInfo) {
        ReportPayPurchaseOrderInfoRspBO reportPayPurchaseOrderInfoRspBO = new ReportPayPurchaseOrderInfoRspBO();
        reportPayPurchaseOrderInfoRspBO.setOverdraftBalance(BigDecimal.ZERO);
        List<PayPurchaseOrderInfo> payPurchaseOrderInfosOverdraft = payPurchaseOrderInfoMapper.getList2(payPurchaseOrderInfo);

        // If getList2 returns no rows, the balance stays zero, so the caller's overdraftAmt
        // becomes mustAmt minus orderAmt.
        if (payPurchaseOrderInfosOverdraft != null && payPurchaseOrderInfosOverdraft.size() > 0) {
            List<Long> inspectionVoucherIdList2 = new ArrayList<>();
            BigDecimal orderAmt = new BigDecimal(0);
            BigDecimal mustOrderAmt = new BigDecimal(0);
            for (PayPurchaseOrderInfo po : payPurchaseOrderInfosOverdraft) {
                inspectionVoucherIdList2.add(po.getInspectionId());
                orderAmt = orderAmt.add(po.getSettleAmt() == null ?
                        BigDecimal.ZERO : po.getSettleAmt());

                if (po.getNotificationNo() != null) {
                    BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(po.getNotificationNo());
                    if (billNotificationInfo != null) {
                        ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(billNotificationInfo.getPayNo());
                        if (applyPayInfoPO != null && (applyPayInfoPO.getPayStatus().equals("02") || applyPayInfoPO.getPayStatus().equals("06"))) {
                            mustOrderAmt = mustOrderAmt.add(po.getSettleAmt() == null ? BigDecimal.ZERO : po.getSettleAmt());
                        }
                    }
                }

            }

            log.error("A时间段前的已验收订单金额==" + orderAmt);
            log.error("A时间段前的已验收订单实付金额==" + mustOrderAmt);

            // 退货金额按0计算
            Long recordAmt2 = 0L;
            // With recordAmt2 at 0 this yields zero, so the subtraction of recordAmtBig2 below
            // leaves the balance unchanged.
            double recordAmtDou2 = recordAmt2 / 10000.00;
            BigDecimal recordAmtBig2 = new BigDecimal(recordAmtDou2);
            log.error("A时间段前的退货金额==" + recordAmtBig2);
            BigDecimal overdraftBalanceAmt = orderAmt.subtract(recordAmtBig2).subtract(mustOrderAmt);
            reportPayPurchaseOrderInfoRspBO.setOverdraftBalance(overdraftBalanceAmt);
        }
        return reportPayPurchaseOrderInfoRspBO;
    }

}
