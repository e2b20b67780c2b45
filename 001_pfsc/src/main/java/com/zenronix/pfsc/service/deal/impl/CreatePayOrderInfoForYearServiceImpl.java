/*
 * Creates yearly trade-service-fee pay orders, one per supplier. It reads sale orders with an
 * empty query object and keeps those that have no yearly pay order id, a supplier, an inspection
 * time before the start of the current year and a positive fee, grouped by supplier. Each group is
 * written in its own programmatic transaction: first a pay order row of the yearly type for the
 * previous year, then the yearly id stamped on the group's orders. A supplier that fails is rolled
 * back and counted without stopping the others.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.api.deal.CreatePayOrderInfoForYearService;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForYearReqBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForYearRspBO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.dao.PayOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.PayOrderInfoPO;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.enums.PayOrderInfoType;
import com.zenronix.pfsc.enums.PayOrderStatus;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 按年生成交易服务费缴费单：上年及以前验收、尚未生成年度缴费单（PAY_ORDER_ID_YEAR 为空）且服务费大于 0 的销售订单，
 * 按供应商各生成一张年度缴费单（类型 1），并把缴费单id写入订单的 PAY_ORDER_ID_YEAR
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.CreatePayOrderInfoForYearService")
public class CreatePayOrderInfoForYearServiceImpl implements CreatePayOrderInfoForYearService {

    private static final Logger logger = LoggerFactory.getLogger(CreatePayOrderInfoForYearServiceImpl.class);

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private PayOrderInfoMapper payOrderInfoMapper;

    @Resource(name = "dealServiceFeeSeq")
    private OrderSequence dealServiceFeeSeqService;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    @PostMapping("add")
    public CreatePayOrderInfoForYearRspBO add(@RequestBody CreatePayOrderInfoForYearReqBO bo) {
        // 本年1月1日零点
        Date yearStart = DateUtils.truncate(new Date(), Calendar.YEAR);
        // The pay order year is the one before the current year, read from the truncated date, so
        // a run in any month of a year labels its orders with the preceding year.
        String lastYear = String.valueOf(DateUtils.toCalendar(yearStart).get(Calendar.YEAR) - 1);

        Map<Long, List<SaleOrderInfo>> bySupplier = new LinkedHashMap<>();
        for (SaleOrderInfo order : saleOrderInfoMapper.getList(new SaleOrderInfoVO())) {
            // Here all filtering, the yearly id included, is done in Java on the returned rows
            // rather than through the query object.
            if (order.getPayOrderIdYear() != null || order.getSupplierNo() == null || order.getInspectionTime() == null
                    || !order.getInspectionTime().before(yearStart)
                    || order.getOrderDealServiceFee() == null || order.getOrderDealServiceFee().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            bySupplier.computeIfAbsent(order.getSupplierNo(), k -> new ArrayList<>()).add(order);
        }
        int failed = 0;
        for (Map.Entry<Long, List<SaleOrderInfo>> entry : bySupplier.entrySet()) {
            try {
                // Each supplier gets a new transaction with default settings, so that supplier's
                // insert and order updates commit or roll back together, apart from other
                // suppliers.
                TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
                try {
                    addPayOrder(entry.getKey(), entry.getValue(), lastYear);
                } catch (Exception e) {
                    // The rollback happens before the rethrow; the rethrown exception then reaches
                    // the outer catch, which counts the failure.
                    transactionManager.rollback(status);
                    throw e;
                }
                // Commit runs only after addPayOrder returns normally; an exception from
                // getTransaction or commit also lands in the outer catch and is counted.
                transactionManager.commit(status);
            } catch (Exception e) {
                // 一个供应商失败不影响其他供应商
                failed++;
                logger.error("供应商[" + entry.getKey() + "]生成年度服务费缴费单失败", e);
            }
        }
        CreatePayOrderInfoForYearRspBO rspBO = new CreatePayOrderInfoForYearRspBO();
        rspBO.setRespCode(failed == 0 ? "0000" : "18000");
        rspBO.setRespDesc(failed == 0 ? "成功" : failed + "个供应商生成缴费单失败");
        return rspBO;
    }

    private void addPayOrder(Long supplierNo, List<SaleOrderInfo> orders, String year) throws Exception {
        // The total is the sum of the group's service fees, each one positive because of the
        // filter; both the document amount and the actual amount get this total, and the deduction
        // is zero.
        BigDecimal amount = BigDecimal.ZERO;
        for (SaleOrderInfo order : orders) {
            amount = amount.add(order.getOrderDealServiceFee());
        }
        Long payOrderId = dealServiceFeeSeqService.nextId();
        // The code is the current year and month, then "-FWF-", then the id padded to six digits:
        // id 42 formats as "    42" and becomes "000042" once spaces are replaced. Ids longer than
        // six digits keep all their digits.
        String payOrderCode = new SimpleDateFormat("yyyyMM").format(new Date()) + "-FWF-" + String.format("%6d", payOrderId).replace(" ", "0");
        PayOrderInfoPO payOrderInfoPO = new PayOrderInfoPO();
        payOrderInfoPO.setPayOrderId(payOrderId);
        payOrderInfoPO.setPayOrderCode(payOrderCode);
        payOrderInfoPO.setPayOrderType(PayOrderInfoType.YEAR_SERVICE_FEE.getCode());
        payOrderInfoPO.setPayOrderYear(year);
        payOrderInfoPO.setCreateTime(new Date());
        payOrderInfoPO.setOrderCount((long) orders.size());
        payOrderInfoPO.setDocumentAmount(amount);
        payOrderInfoPO.setActualAmount(amount);
        payOrderInfoPO.setDeductionAmount(BigDecimal.ZERO);
        payOrderInfoPO.setSupplierId(supplierNo);
        payOrderInfoPO.setSupplierName(orders.get(0).getSupplierName());
        //状态：处理中
        payOrderInfoPO.setPayOrderStatus(PayOrderStatus.PROCESSING.getCode());
        // The pay order is inserted before the orders are stamped, and both calls run in the
        // supplier's transaction.
        payOrderInfoMapper.insert(payOrderInfoPO);
        // 只写年度缴费单id，月度缴费单信息不变
        saleOrderInfoMapper.updatePayOrderInfo(orders, null, null, null, payOrderId);
    }
}
