/*
 * Totals the invoices attached to one return request. The request's detail rows give the invoice
 * numbers, a single query fetches the matching sale invoices, and their amounts are summed. The
 * response also carries the request's purchase project id as accountId and the number of invoices
 * found.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnSumUpService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnSumUpReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnSumUpRspBO;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 合计金额服务（电子超市退票）
 *
 */
@Service
public class DzcsInvoiceReturnSumUpServiceImpl implements DzcsInvoiceReturnSumUpService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnSumUpServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Override
    public DzcsInvoiceReturnSumUpRspBO query(DzcsInvoiceReturnSumUpReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("合计金额服务（电子超市退票）入参：" + reqBO);
        }

        // billNo is both the return record's key and the filter for its detail rows, so a blank
        // value stops the call before any query.
        String billNo = reqBO.getBillNo();
        // 校验必填
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }

        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);

        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);

        // Only invoiceNo1 of each detail is kept, in detail order, and repeated numbers are passed
        // to the query as they are.
        List<String> invoiceNo1s = new ArrayList<>();
        for (InvoiceReturnDetail detail:details) {
            invoiceNo1s.add(detail.getInvoiceNo1());
        }

        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        // The sum starts at zero and is built with BigDecimal, so it stays exact: amounts 100.00
        // and 50.50 give 150.50.
        BigDecimal totalAmt = BigDecimal.ZERO;
        for (SaleInvoiceInfo invoice : invoices) {
            totalAmt = totalAmt.add(invoice.getAmt());
        }

        DzcsInvoiceReturnSumUpRspBO rspBO = new DzcsInvoiceReturnSumUpRspBO();
        rspBO.setAccountId(invoiceReturn.getPurchaseProjectId());
        // The count is of the sale invoices the query returned, which differs from the number of
        // detail rows when a listed number matches no invoice.
        rspBO.setRecordsTotal(invoices.size());
        rspBO.setTotalAmt(totalAmt);

        return rspBO;
    }

}
