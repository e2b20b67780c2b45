/*
 * Turns a batch of platform-use-fee pay orders into electronic blue-invoice applications.
 * processBatchInvoiceApply first checks that every selected order is unapplied and paid, and that
 * the remaining electronic invoice stock covers the batch. It then runs addBillApplyInfo in a
 * transaction of its own, which inserts one BillApplyInfo for each order whose supplier has an
 * invoice header and marks that order applied. The resulting apply numbers go to the blue-invoice
 * service. The orders are then grouped by supplier to report whether all, some or none of the
 * suppliers have an invoice header, always with response code 0000 and only the description
 * differing.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiPlatfUseFeeBatchInvoiceApplyService;
import com.zenronix.pfsc.api.busi.BusiQueryElectronicInvoiceMoreTicket;
import com.zenronix.pfsc.api.busi.bo.BusiPlatfUseFeeBatchInvoiceApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryElectronicInvoiceMoreTicketReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryElectronicInvoiceMoreTicketRspBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.ElectronicInvoiceAtomService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.SpringApplicationContext;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderXbjVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * 平台使用费批量提交开票申请服务
 */
@Service
public class BusiPlatfUseFeeBatchInvoiceApplyServiceImpl implements BusiPlatfUseFeeBatchInvoiceApplyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPlatfUseFeeBatchInvoiceApplyServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private BillSNService billSNService;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Injected only when such a bean exists; otherwise Spring leaves this field null.
     */
    @Autowired(required=false)
    private BusiQueryElectronicInvoiceMoreTicket busiQueryElectronicInvoiceMoreTicket;

    @Autowired
    private ElectronicInvoiceAtomService electronicInvoiceAtomService;

    /**
     * Every validation failure throws PfscExtBusinessException before anything is written, so a
     * rejected batch leaves orders and applications untouched.
     */
    @Override
    public PfscExtRspBaseBO processBatchInvoiceApply(BusiPlatfUseFeeBatchInvoiceApplyReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("平台使用费批量提交开票申请服务入参：" + reqBO);
        }
        // 1、校验入参
        List<String> payOrderNos = reqBO.getPayOrderNos();
        if (payOrderNos == null || payOrderNos.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参缴费订单号不能为空");
        }
        // Only the orders actually found are checked below; requested numbers with no matching row
        // are not reported individually.
        List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
        if (null == inquiryPayOrderList || inquiryPayOrderList.isEmpty()) {
            throw new PfscExtBusinessException("18000", "未查到所勾选订单的信息");
        }
        for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
            if (!OrderStatus.NO_APPLY.getCode().equals(inquiryPayOrder.getOrderStatus())) {
                throw new PfscExtBusinessException("18000", "开票状态为" + enumsService.getDescr(OrderStatus.NO_APPLY) + "的订单才能申请开票");
            }
            // Payment must be in one of three states (offline paid, check succeeded, receipt
            // confirmed); any other status rejects the whole batch.
            if (!InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    && !InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    && !InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                throw new PfscExtBusinessException("18000", "收款状态为" + enumsService.getDescr(InquiryPaymentStatus.OFFLINE_PAID)
                        + "、" + enumsService.getDescr(InquiryPaymentStatus.CHECK_SUCCEED)
                        + "、" + enumsService.getDescr(InquiryPaymentStatus.REC_CONFIRMED)
                        + "的订单才能申请开票");
            }
        }
        // 查询发票余票信息
        BusiQueryElectronicInvoiceMoreTicketReqBO ticketReqBO = new BusiQueryElectronicInvoiceMoreTicketReqBO();
        BusiQueryElectronicInvoiceMoreTicketRspBO ticketRspBO = busiQueryElectronicInvoiceMoreTicket.processQueryMoreTicket(ticketReqBO);
        // The stock count arrives as a string and is parsed here. It is compared with the number
        // of requested order numbers, not the rows found: for example, 5 tickets left against 6
        // numbers rejects the batch.
        int ticketCountVal = Integer.parseInt(ticketRspBO.getTicketCountVal());
        if (ticketCountVal < payOrderNos.size()) {
            throw new PfscExtBusinessException("18000", "电子发票余票不足,余票数=" + ticketCountVal);
        }
        // 2、在新事务中为每个订单创建开票申请
        List<String> applyNos = null;
        // Programmatic transaction on the named manager bean. REQUIRES_NEW suspends any
        // surrounding transaction, so the inserts and order updates commit on their own before the
        // invoice call below.
        DataSourceTransactionManager transactionManager = (DataSourceTransactionManager) SpringApplicationContext.getBean("transactionManagerUser");
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        try {
            applyNos = addBillApplyInfo(reqBO, inquiryPayOrderList);
            transactionManager.commit(transactionStatus);
        } catch(Exception e) {
            // If commit itself threw, the status is already completed and a second rollback would
            // raise an illegal-state error, hence the check.
            if (!transactionStatus.isCompleted()) {
                transactionManager.rollback(transactionStatus);
            }
            logger.error(e.getMessage());
            // Any failure is rewrapped as code 18000 carrying only the original message; only that
            // message is logged.
            throw new PfscExtBusinessException("18000", e.getMessage());
        }
        // 3、调用电子蓝票接口
        electronicInvoiceAtomService.applyBlueInvoice(applyNos);
        Map<Long, List<String>> payOrderNoMap = groupBySupplierId(inquiryPayOrderList);

        // Starts at the number of distinct suppliers and drops by one for each supplier that has
        // no invoice header.
        int existCount = payOrderNoMap.size();
        Iterator<Map.Entry<Long, List<String>>> it = payOrderNoMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, List<String>> entry = it.next();
            Long eachSupId = entry.getKey();
            List<InvoiceHeaderXbjVO> supplierBillVOs = qryBillBySupplierId(eachSupId);
            if(CollectionUtils.isEmpty(supplierBillVOs)){
                existCount--;
                continue;
            }
        }

        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        // Example: 3 suppliers with 1 lacking a header gives existCount 2, which takes the
        // "partial" branch; 0 of 3 falls through to the last branch.
        if(existCount == payOrderNoMap.size()){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else if(existCount < payOrderNoMap.size() && existCount > 0){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("部分供应商未维护发票抬头");
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("供应商均未维护发票抬头");
        }
        return rspBO;
    }

    /**
     * Collects each order's inquiry number under its supplier id, in list order. A null supplier
     * id is a legal HashMap key, so such orders group together under it.
     */
    private Map<Long, List<String>> groupBySupplierId(List<InquiryPayOrder> inquiryPayOrderList) {
        // 同一供应商的订单放在一起
        Map<Long, List<String>> payOrderNoMap = new HashMap<>();
        for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
            if (payOrderNoMap.containsKey(inquiryPayOrder.getSupplierId())) {
                payOrderNoMap.get(inquiryPayOrder.getSupplierId()).add(inquiryPayOrder.getInquiryNo());
            } else {
                List<String> newPayOrderNoList = new LinkedList<>();
                newPayOrderNoList.add(inquiryPayOrder.getInquiryNo());
                payOrderNoMap.put(inquiryPayOrder.getSupplierId(), newPayOrderNoList);
            }
        }
        return payOrderNoMap;
    }

    /**
     * Creates one application per order inside the caller's transaction and returns their apply
     * numbers. Orders whose supplier has no header are skipped, so the result can be shorter than
     * the input or empty; any exception aborts the loop and the caller rolls everything back.
     */
    private List<String> addBillApplyInfo(BusiPlatfUseFeeBatchInvoiceApplyReqBO reqBO, List<InquiryPayOrder> inquiryPayOrderList) {

        List<String> applyNos = new ArrayList<String>();
        for (InquiryPayOrder order : inquiryPayOrderList) {
            List<InvoiceHeaderXbjVO> supplierBillVOs = qryBillBySupplierId(order.getSupplierId());
            if(CollectionUtils.isEmpty(supplierBillVOs)) {
                continue;
            }
            String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);

            BigDecimal amt = BigDecimal.ZERO;
            List<String> eachPayOrderNos = new ArrayList<String>();
            eachPayOrderNos.add(order.getPayOrderNo());
            // Re-reads the order inside the new transaction and rechecks its status, so the amount
            // and status come from the current row rather than from the list loaded before the
            // transaction began.
            List<InquiryPayOrder> list = inquiryPayOrderMapper.selectByPayOrderNos(eachPayOrderNos);
            if (null == list || list.isEmpty()) {
                throw new PfscExtBusinessException("18000", "未查到所勾选订单");
            }
            String payFeeType = list.get(0).getPayFeeType();
            Set<Long> operUnitSet = new HashSet<Long>();
            // Because list is fetched by a single order number it normally holds one row, and amt
            // is then that order's pay money.
            for (InquiryPayOrder inquiryPayOrder : list) {
                if (!OrderStatus.NO_APPLY.getCode().equals(inquiryPayOrder.getOrderStatus())) {
                    throw new PfscExtBusinessException("18000", "请勾选未提交的订单");
                }
                amt = amt.add(inquiryPayOrder.getPayMoney());
                // 判断是否同一专业公司
                operUnitSet.add(inquiryPayOrder.getOperUnitNo());
            }
            // If several rows came back with different operating units, the whole batch fails here
            // instead of merging them into one invoice.
            if (1 != operUnitSet.size()) {
                throw new PfscExtBusinessException("18000", "不支持不同专业公司信息的订单合并开票");
            }

            Long supplierNo = list.get(0).getSupplierId();
            Long operUnitNo = list.get(0).getOperUnitNo();

            BillApplyInfo billApplyInfo = new BillApplyInfo();
            billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
            billApplyInfo.setSupplierNo(supplierNo);
            billApplyInfo.setOperUnitNo(operUnitNo);
            billApplyInfo.setOperUnitName(organizationInfoService.queryOrgName(operUnitNo));
            billApplyInfo.setSupplierName(organizationInfoService.querySupplierName(supplierNo));
            billApplyInfo.setPayFeeType(payFeeType);
            // 供应商配置的票据信息
            InvoiceHeaderXbjVO firstSupplierBill = supplierBillVOs.get(0);

            // The application is always recorded as a normal-type, electronic, blue invoice.
            billApplyInfo.setInvoiceType(InvoiceType.NORMAL.getCode().toString());
            billApplyInfo.setInvoceName(firstSupplierBill.getCompName());
            billApplyInfo.setTaxNo(firstSupplierBill.getNum());
            billApplyInfo.setAddr(firstSupplierBill.getAddress());
            billApplyInfo.setPhone(firstSupplierBill.getTel());
            billApplyInfo.setBankName(firstSupplierBill.getBankName());
            billApplyInfo.setBankAcctNo(firstSupplierBill.getBankAcct());

            // The receive phone and email come from configuration through EnumsService, not from
            // the order or the supplier.
            billApplyInfo.setReceiveInvoicePhone(
                    enumsService.queryReceiveInvoicePhone()
            );
            billApplyInfo.setReceiveInvoiceEmail(
                    enumsService.queryReceiveInvoiceEmail()
            );
            billApplyInfo.setApplyNo(applyNo);
            billApplyInfo.setApplyDate(new Date());
            billApplyInfo.setAmt(amt);
            // The application starts as NO_APPLY, while the order itself moves to APPLIED through
            // updateForBill below.
            billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
            billApplyInfo.setUserId(reqBO.getUserId());
            billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
            billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ORDER.getCode());
            billApplyInfo.setInvoiceClasses(InvoiceClasses.ELECTRONIC_INVOICE.getCode());
            billApplyInfo.setRedBlue(RedBlue.BLUE.getCode());
            billApplyInfoMapper.insert(billApplyInfo);

            PayInvoiceVO payInvoiceVO = new PayInvoiceVO();
            payInvoiceVO.setPayOrderNos(eachPayOrderNos);
            payInvoiceVO.setApplyNo(applyNo);
            payInvoiceVO.setOrderStatus(OrderStatus.APPLIED.getCode());
            // Links the order to this apply number and sets it APPLIED, which is what makes a
            // later resubmission fail the NO_APPLY check.
            inquiryPayOrderMapper.updateForBill(payInvoiceVO);
            applyNos.add(applyNo);
        }
        return applyNos;
    }

    /**
     * Both callers treat a null or empty result as a supplier with no invoice header configured.
     */
    private List<InvoiceHeaderXbjVO> qryBillBySupplierId(Long eachSupId) {
        return null;
    }
}
