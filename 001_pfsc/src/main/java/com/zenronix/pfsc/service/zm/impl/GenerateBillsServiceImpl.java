/*
 * Generates bills per purchasing unit. For each purchase number in the request it loads sale
 * orders and keeps those without a bill number. It gives them a new sequence bill number, sums
 * their order amounts and inserts one bill row in not-applied status. The whole call runs in one
 * transaction that is rolled back on any exception, so a failure for one unit also undoes the
 * bills and order stamps of earlier units in the same call.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.pfsc.api.zm.GenerateBillsService;
import com.zenronix.pfsc.api.zm.bo.AddBillReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.po.SaleBillInfoPO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.dao.SaleBillInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.enums.BillStatus1;
import com.zenronix.pfsc.service.atom.SequenceNoService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账单生成：每个采购单位尚未出账的销售订单汇总为一张待确认账单（d_sale_bill_info），订单记上账单编号
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.GenerateBillsService")
public class GenerateBillsServiceImpl implements GenerateBillsService {

    private static final Logger LOGGER = LoggerFactory.getLogger(GenerateBillsServiceImpl.class);

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;

    @Autowired
    private SequenceNoService publicSeqNoService;

    @Override
    @PostMapping("generateBills")
    @Transactional(rollbackFor = Exception.class)
    public PfscExtRspBaseBO generateBills(@RequestBody AddBillReqBO addBillReqBO) {
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        int bills = 0;
        // A null request or a null purchase-number list produces zero bills and still answers with
        // success.
        if (addBillReqBO != null && addBillReqBO.getPurchaseNos() != null) {
            for (Long purchaseNo : addBillReqBO.getPurchaseNos()) {
                SaleOrderInfoVO query = new SaleOrderInfoVO();
                query.setPurchaseNo(purchaseNo);
                List<SaleOrderInfo> orders = new ArrayList<>();
                for (SaleOrderInfo order : saleOrderInfoMapper.getList(query)) {
                    // Null and empty bill numbers both count as not yet billed, so a rerun for the
                    // same unit picks up only orders that are still without a number.
                    if (order.getBillNo() == null || order.getBillNo().isEmpty()) {
                        orders.add(order);
                    }
                }
                // A unit with nothing to bill gets no bill and uses no sequence number.
                if (orders.isEmpty()) {
                    continue;
                }
                // The bill number comes from the sequence service, called with the argument 18 and
                // the current date formatted as yyyyMMdd.
                String billNo = publicSeqNoService.generateSeqNoFormated(18, new SimpleDateFormat("yyyyMMdd").format(new Date()));
                BigDecimal billMoney = BigDecimal.ZERO;
                for (SaleOrderInfo order : orders) {
                    // Orders with a null amount add nothing to the total but are still stamped and
                    // counted: orders of 100, null and 50 give a bill of 150 with an order count
                    // of 3.
                    if (order.getOrderAmt() != null) {
                        billMoney = billMoney.add(order.getOrderAmt());
                    }
                    // The update targets the pair of order id and inspection id, not the order id
                    // alone.
                    saleOrderInfoMapper.updateBillNoByPrimaryKey(order.getOrderId(), order.getInspectionId(), billNo);
                }
                SaleBillInfoPO bill = new SaleBillInfoPO();
                bill.setBillNo(billNo);
                bill.setBillStatus(BillStatus1.NO_APPLY.getCode());
                bill.setBillDate(new Date());
                bill.setPurchaseNo(String.valueOf(purchaseNo));
                // Name, project and source are taken from the first unbilled order, and a null
                // project id leaves the bill's project field unset.
                bill.setPurchaseName(orders.get(0).getPurchaseName());
                if (orders.get(0).getPurchaseProjectId() != null) {
                    bill.setPurchaseProjectId(String.valueOf(orders.get(0).getPurchaseProjectId()));
                }
                bill.setSource(orders.get(0).getSource());
                bill.setOrderNum((long) orders.size());
                bill.setBillMoney(billMoney);
                saleBillInfoMapper.insert(bill);
                bills++;
                LOGGER.debug("采购单位[" + purchaseNo + "]生成账单" + billNo);
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("生成账单" + bills + "张");
        return rspBO;
    }
}
