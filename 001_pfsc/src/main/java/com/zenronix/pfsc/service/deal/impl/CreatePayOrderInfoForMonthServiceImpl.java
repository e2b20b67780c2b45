/*
 * Creates monthly trade-service-fee pay orders, one per supplier. It loads sale orders flagged as
 * not yet paid and keeps those that have a supplier, an inspection time before the start of the
 * current month and a positive service fee. It groups them by supplier number and passes each
 * group's inspection ids to the single-pay-order creation service. Failures are counted per
 * supplier; any failure sets the overall response code to 18000 and puts the count in the
 * description.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.zenronix.pfsc.api.deal.CreatePayOrderInfoForMonthService;
import com.zenronix.pfsc.api.deal.CreatePayOrderInfoService;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForMonthReqBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForMonthRspBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoReqBO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 按月生成交易服务费缴费单：上月及以前验收、尚未生成服务费缴费单（缴费标识 0）且服务费大于 0 的销售订单，
 * 按供应商各生成一张缴费单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.CreatePayOrderInfoForMonthService")
public class CreatePayOrderInfoForMonthServiceImpl implements CreatePayOrderInfoForMonthService {

    private static final Logger logger = LoggerFactory.getLogger(CreatePayOrderInfoForMonthServiceImpl.class);

    /** 未生成服务费缴费单 */
    private static final String NOT_PAY_FLAG = "0";

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private CreatePayOrderInfoService createPayOrderInfoService;

    @Override
    @PostMapping("add")
    public CreatePayOrderInfoForMonthRspBO add(@RequestBody CreatePayOrderInfoForMonthReqBO bo) {
        // 本月1日零点
        Date monthStart = DateUtils.truncate(new Date(), Calendar.MONTH);

        // The pay flag goes into the mapper query, and the other conditions are checked below on
        // each returned row.
        SaleOrderInfoVO query = new SaleOrderInfoVO();
        query.setIsPayFlag(NOT_PAY_FLAG);
        // LinkedHashMap keeps suppliers in the order their first qualifying order was returned, so
        // the creation calls follow the query order.
        Map<Long, List<SaleOrderInfo>> bySupplier = new LinkedHashMap<>();
        for (SaleOrderInfo order : saleOrderInfoMapper.getList(query)) {
            // Orders with a zero or negative fee are skipped. An order inspected exactly at
            // midnight on the first of the month is not before the cutoff, so it waits for the
            // next run.
            if (order.getSupplierNo() == null || order.getInspectionTime() == null || !order.getInspectionTime().before(monthStart)
                    || order.getOrderDealServiceFee() == null || order.getOrderDealServiceFee().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            bySupplier.computeIfAbsent(order.getSupplierNo(), k -> new ArrayList<>()).add(order);
        }
        int failed = 0;
        for (Map.Entry<Long, List<SaleOrderInfo>> entry : bySupplier.entrySet()) {
            CreatePayOrderInfoReqBO reqBO = new CreatePayOrderInfoReqBO();
            reqBO.setSupplierNo(entry.getKey());
            // The supplier name is taken from the group's first order.
            reqBO.setSupplierName(entry.getValue().get(0).getSupplierName());
            List<Long> inspectionIds = new ArrayList<>();
            for (SaleOrderInfo order : entry.getValue()) {
                inspectionIds.add(order.getInspectionId());
            }
            reqBO.setInspectionIds(inspectionIds);
            // Example: with three suppliers where the second throws, failed becomes 1 and the
            // description reports that count, while the first and third calls still run.
            try {
                createPayOrderInfoService.add(reqBO);
            } catch (Exception e) {
                // 一个供应商失败不影响其他供应商
                failed++;
                logger.error("供应商[" + entry.getKey() + "]生成月度服务费缴费单失败", e);
            }
        }
        CreatePayOrderInfoForMonthRspBO rspBO = new CreatePayOrderInfoForMonthRspBO();
        rspBO.setRespCode(failed == 0 ? "0000" : "18000");
        rspBO.setRespDesc(failed == 0 ? "成功" : failed + "个供应商生成缴费单失败");
        return rspBO;
    }
}
