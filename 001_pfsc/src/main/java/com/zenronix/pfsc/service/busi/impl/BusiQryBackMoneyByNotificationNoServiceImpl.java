/*
 * Shows repayment information for one settlement notification. It loads the notification, failing
 * with 18001 when it is missing, then pages the linked sale orders through the mapper with a Page
 * object and sums their amounts separately. The response combines the rows, the notification
 * amount, the sum, the sum's share of the amount as a percentage and the supplier name, with
 * paging counts taken from the Page after the query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryBackMoneyByNotificationNoService;
import com.zenronix.pfsc.api.busi.bo.BusiBackMoney;
import com.zenronix.pfsc.api.busi.bo.BusiQryBackMoneyByNotificationNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBackMoneyByNotificationNoRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.BusiBackMoneyPO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应收款：通过结算单编号查询回款信息。行是结算单的销售单及其金额；汇总：结算单金额（receiptAmt）、
 * 各销售单金额合计（realAmt）及其占结算单金额的比例（receiptProp）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryBackMoneyByNotificationNoService")
public class BusiQryBackMoneyByNotificationNoServiceImpl implements BusiQryBackMoneyByNotificationNoService {

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    @PostMapping("qryBackMoneyByNotificationNo")
    public BusiQryBackMoneyByNotificationNoRspBO qryBackMoneyByNotificationNo(@RequestBody BusiQryBackMoneyByNotificationNoReqBO reqBO) {
        if (!StringUtils.hasText(reqBO.getNotificationNo())) {
            throw new PfscExtBusinessException("18000", "结算单编号[notificationNo]不能为空");
        }
        BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
        if (notification == null) {
            throw new PfscExtBusinessException("18001", "未查询到结算单：" + reqBO.getNotificationNo());
        }
        // The same Page is handed to the list query, and its totals and page number are read only
        // after that query has run.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BusiBackMoney> rows = new ArrayList<>();
        for (BusiBackMoneyPO po : saleOrderInfoMapper.getListPageForBackMoney(reqBO.getNotificationNo(), page)) {
            BusiBackMoney row = new BusiBackMoney();
            // Copying by property name maps each query row into a response row.
            BeanUtils.copyProperties(po, row);
            rows.add(row);
        }
        // The sum call gets no Page, so it isn't tied to the rows of the current page.
        BigDecimal realAmt = saleOrderInfoMapper.sumForBackMoney(reqBO.getNotificationNo());
        BusiQryBackMoneyByNotificationNoRspBO rspBO = new BusiQryBackMoneyByNotificationNoRspBO();
        rspBO.setNotificationNo(reqBO.getNotificationNo());
        rspBO.setSupplierName(organizationInfoService.querySupplierName(notification.getSupplierNo()));
        rspBO.setReceiptAmt(notification.getAmt());
        rspBO.setRealAmt(realAmt);
        // A zero notification amount leaves the proportion unset, which avoids dividing by zero.
        if (notification.getAmt().signum() != 0) {
            // Computes the percentage to two places, rounding half up. Sum 250 against amount 1000
            // gives 25000/1000 = "25.00%"; sum 1 against amount 3 gives 100/3 = "33.33%".
            rspBO.setReceiptProp(realAmt.multiply(new BigDecimal(100)).divide(notification.getAmt(), 2, RoundingMode.HALF_UP) + "%");
        }
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
