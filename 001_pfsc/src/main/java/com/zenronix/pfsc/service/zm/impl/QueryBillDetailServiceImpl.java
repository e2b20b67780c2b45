/*
 * Serves a POST endpoint that looks up bills by the request's bill number and returns each bill
 * with its sale orders as one page of results. selectDetail yields the bill rows. For each bill,
 * selectOrderSale is then queried by that bill's number, so every bill costs one extra query.
 * Dates become "yyyy-MM-dd HH:mm:ss" strings, and status codes are replaced by descriptions from
 * enum lookups before the rows are wrapped in the response.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.pfsc.api.zm.QueryBillDetailService;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.api.zm.bo.OrderInfoBO;
import com.zenronix.pfsc.api.zm.bo.QueryBillDetailReqBO;
import com.zenronix.pfsc.api.zm.vo.BillInfoAndOrderInfoVO;
import com.zenronix.pfsc.api.zm.vo.OrderInfoVO11;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.dao.SaleBillInfoMapper;
import com.zenronix.pfsc.enums.BillStatus1;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账单详情查询：按账单号取账单及其销售订单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.QueryBillDetailService")
public class QueryBillDetailServiceImpl implements QueryBillDetailService {

    /**
     * Supplies both the bill query and the per-bill order query.
     */
    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;

    @PostMapping("queryZmBillDetail")
    @Override
    public PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryZmBillDetail(@RequestBody QueryBillDetailReqBO reqBO) {
        // A blank bill number ends the request with code 18000 before any query runs.
        if (StringUtils.isBlank(reqBO.getBillNo())) {
            throw new PfscExtBusinessException("18000", "账单号不能为空");
        }
        // Created per call and shared by every bill and order formatted in this request.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<BillInfoAndOrderInfoRspBO> rows = new ArrayList<>();
        for (BillInfoAndOrderInfoVO billVO : saleBillInfoMapper.selectDetail(reqBO)) {
            BillInfoAndOrderInfoRspBO bill = new BillInfoAndOrderInfoRspBO();
            // Copies same-named properties; the date and status fields are then set explicitly
            // below, the date only when it is non-null.
            BeanUtils.copyProperties(billVO, bill);
            if (billVO.getBillDate() != null) {
                bill.setBillDate(format.format(billVO.getBillDate()));
            }
            BillStatus1 billStatus = BillStatus1.getInstance(billVO.getBillStatus());
            // When no status matches the code, the raw code is kept rather than cleared.
            bill.setBillStatus(billStatus == null ? billVO.getBillStatus() : billStatus.getDescr());
            List<OrderInfoBO> orders = new ArrayList<>();
            for (OrderInfoVO11 orderVO : saleBillInfoMapper.selectOrderSale(billVO.getBillNo())) {
                OrderInfoBO order = new OrderInfoBO();
                BeanUtils.copyProperties(orderVO, order);
                if (orderVO.getOrderCreateDate() != null) {
                    order.setOrderCreateDate(format.format(orderVO.getOrderCreateDate()));
                }
                NotificationInvoiceStatus notification = NotificationInvoiceStatus.getInstance(orderVO.getUpstreamNotificationStatus());
                // Unlike the bill status, an unmatched notification code leaves the field null.
                order.setUpstreamNotificationStatus(notification == null ? null : notification.getCodeDescr());
                // The reconciliation code is turned into a String before lookup; an unmatched code
                // leaves the field null.
                ReconciliationStatus reconciliation = ReconciliationStatus.getInstance(String.valueOf(orderVO.getUpstreamReconciliationStatus()));
                order.setUpstreamReconciliationStatus(reconciliation == null ? null : reconciliation.getDescr());
                orders.add(order);
            }
            bill.setOrderInfoVOS(orders);
            rows.add(bill);
        }
        PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> rsp = new PfscExtRspPageBaseBO<>();
        rsp.setRows(rows);
        // The total is just this response's row count and the page number is fixed at 1, so every
        // matching bill comes back on one page.
        rsp.setRecordsTotal(rows.size());
        rsp.setPageNo(1);
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }
}
