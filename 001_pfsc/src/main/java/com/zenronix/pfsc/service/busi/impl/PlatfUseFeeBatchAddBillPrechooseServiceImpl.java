/*
 * Builds invoice applications in bulk from invoice pre-selections. The steps are: load the
 * pre-selections, fetch their pay orders in one query and index them by number, filter them, and
 * group them under a composite string key. For each group it then inserts a BillApplyInfo, updates
 * the orders and flags the pre-selections. Two maps keyed by the same string carry each group's
 * orders and one representative pre-selection from the grouping loop to the writing loop. Names,
 * serial numbers and contact details for each application come from the organization,
 * serial-number and enums services.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PlatfUseFeeBatchAddBillPrechooseService;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeBatchAddBillPrechooseReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.BillPrechooseMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.BillPrechoose;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.vo.BillPrechooseVO;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceVO;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.enums.YesNo;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PlatfUseFeeBatchAddBillPrechooseServiceImpl implements PlatfUseFeeBatchAddBillPrechooseService {

    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeBatchAddBillPrechooseServiceImpl.class);

    @Autowired
    private BillPrechooseMapper billPrechooseMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillSNService billSNService;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * 未使用的发票预选记录中，缴费单已缴费且未提交开票的平台使用费，按供应商、专业公司和预选的发票信息汇总分组，
     * 每组生成一张开票申请，缴费单置为已提交，预选记录置为已使用。
     */
    @Override
    public PfscExtRspBaseBO add(PlatfUseFeeBatchAddBillPrechooseReqBO reqBO) {
        // The query object asks only for records with useFlag NO, the same flag the final loop
        // sets to YES.
        BillPrechooseVO unused = new BillPrechooseVO();
        unused.setUseFlag(YesNo.NO.getCode());
        Map<String, List<InquiryPayOrder>> groups = new LinkedHashMap<>();
        Map<String, BillPrechoose> groupPrechoose = new HashMap<>();
        List<BillPrechoose> prechooses = billPrechooseMapper.getToBeProcessedList(unused);
        Map<String, InquiryPayOrder> orderByNo = new HashMap<>();
        // The batch lookup runs only when at least one pre-selection exists. With none, both loops
        // do nothing and an empty response is returned.
        if (!prechooses.isEmpty()) {
            for (InquiryPayOrder order : inquiryPayOrderMapper.selectByPayOrderNos(prechooses.stream().map(BillPrechoose::getOrderId).collect(Collectors.toList()))) {
                // Orders are keyed by payOrderNo, which is matched against each pre-selection's
                // orderId below.
                orderByNo.put(order.getPayOrderNo(), order);
            }
        }
        for (BillPrechoose prechoose : prechooses) {
            InquiryPayOrder order = orderByNo.get(prechoose.getOrderId());
            // A pre-selection whose order is missing, or is not a paid and unsubmitted
            // platform-use fee, is skipped and keeps useFlag NO.
            if (order == null || !isPaidPlatUseFee(order)) {
                continue;
            }
            // An example key is "S1|U2|B3|A4|C5|T6". Orders that share all six parts go into the
            // same application.
            String key = order.getSupplierId() + "|" + order.getOperUnitNo() + "|" + prechoose.getBillId() + "|" + prechoose.getAddrId()
                    + "|" + prechoose.getInvoiceClasses() + "|" + prechoose.getInvoiceType();
            // LinkedHashMap keeps groups in first-seen order, so applications are created, and
            // serial numbers drawn, in pre-selection order.
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(order);
            // putIfAbsent keeps the first pre-selection of each group. Its invoice class and type
            // match those of every other member, because both are part of the key.
            groupPrechoose.putIfAbsent(key, prechoose);
        }
        for (Map.Entry<String, List<InquiryPayOrder>> group : groups.entrySet()) {
            // A group is created only when an order is added to it, so get(0) always finds an
            // element.
            InquiryPayOrder first = group.getValue().get(0);
            BillPrechoose prechoose = groupPrechoose.get(group.getKey());
            List<String> payOrderNos = new ArrayList<>();
            // The amount is the sum of the orders' pay amounts: orders of 100.00 and 50.50 give
            // 150.50. Each payMoney must be non-null for add to succeed.
            BigDecimal amt = BigDecimal.ZERO;
            for (InquiryPayOrder order : group.getValue()) {
                payOrderNos.add(order.getPayOrderNo());
                amt = amt.add(order.getPayMoney());
            }
            // Each group draws its own serial number, which then links the application to its
            // orders.
            String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
            BillApplyInfo billApplyInfo = new BillApplyInfo();
            billApplyInfo.setApplyNo(applyNo);
            billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
            billApplyInfo.setSupplierNo(first.getSupplierId());
            billApplyInfo.setSupplierName(organizationInfoService.querySupplierName(first.getSupplierId()));
            billApplyInfo.setOperUnitNo(first.getOperUnitNo());
            billApplyInfo.setOperUnitName(organizationInfoService.queryOrgName(first.getOperUnitNo()));
            // Every order passed isPaidPlatUseFee, so the first order's fee type is the
            // platform-use fee for the whole group.
            billApplyInfo.setPayFeeType(first.getPayFeeType());
            billApplyInfo.setInvoiceType(prechoose.getInvoiceType());
            billApplyInfo.setInvoiceClasses(prechoose.getInvoiceClasses());
            billApplyInfo.setReceiveInvoicePhone(enumsService.queryReceiveInvoicePhone());
            billApplyInfo.setReceiveInvoiceEmail(enumsService.queryReceiveInvoiceEmail());
            billApplyInfo.setAmt(amt);
            billApplyInfo.setApplyDate(new Date());
            // A new application starts in NO_APPLY status, with order apply type and marked BLUE.
            billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
            billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ORDER.getCode());
            billApplyInfo.setRedBlue(RedBlue.BLUE.getCode());
            billApplyInfoMapper.insert(billApplyInfo);

            PayInvoiceVO payInvoiceVO = new PayInvoiceVO();
            payInvoiceVO.setPayOrderNos(payOrderNos);
            payInvoiceVO.setApplyNo(applyNo);
            payInvoiceVO.setOrderStatus(OrderStatus.APPLIED.getCode());
            // The orders are updated after the application row is inserted, so the applyNo they
            // reference has already been written.
            inquiryPayOrderMapper.updateForBill(payInvoiceVO);
            // Each pre-selection is flagged as used by its orderId. A pre-selection skipped above
            // keeps useFlag NO and is reconsidered on the next run.
            for (String payOrderNo : payOrderNos) {
                BillPrechooseVO used = new BillPrechooseVO();
                used.setOrderId(payOrderNo);
                used.setUseFlag(YesNo.YES.getCode());
                billPrechooseMapper.updateByPrimaryKeySelective(used);
            }
            logger.info("平台使用费预选开票：开票申请" + applyNo + "，缴费单" + payOrderNos);
        }
        // The response carries only default fields, and per-group results appear only in the info
        // log.
        return new PfscExtRspBaseBO();
    }

    /** 平台使用费缴费单已缴费（线下已缴费、对账成功、收款已确认）且未提交开票 */
    private boolean isPaidPlatUseFee(InquiryPayOrder order) {
        // Any payment status outside the three listed, such as NO_PAYMENT or ALREADY_FREEZE, makes
        // the order ineligible.
        return InquiryPayFeeType.PLAT_USE_FEE.getCode().equals(order.getPayFeeType())
                && OrderStatus.NO_APPLY.getCode().equals(order.getOrderStatus())
                && (InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(order.getPaymentStatus())
                || InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(order.getPaymentStatus())
                || InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(order.getPaymentStatus()));
    }

}
