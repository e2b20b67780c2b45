/*
 * Totals the invoices listed on one invoice-return application. It loads the header by bill number
 * and collects the invoice number of every detail row. One query then fetches the sale invoices
 * for that list. Their amounts are summed with BigDecimal, and the supplier number, the number of
 * invoices found and the total are returned.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.InvoiceReturnSumUpService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnSumUpReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnSumUpRspBO;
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

@Service
public class InvoiceReturnSumUpServiceImpl implements InvoiceReturnSumUpService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnSumUpServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Override
    public InvoiceReturnSumUpRspBO query(InvoiceReturnSumUpReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("合计金额服务（平台使用费退票）入参：" + reqBO);
        }
        // 1. 参数判空
        // 退票申请单号
        String billNo = reqBO.getBillNo();
        // A null, empty or blank bill number fails with error code "0001" before any query runs.
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }
        // Read only for the supplier number placed in the response.
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);

        // 创建详情查询对象
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
        // Invoice numbers are kept in detail order, one per detail row.
        List<String> invoiceNo1s = new ArrayList<>();
        for (InvoiceReturnDetail detail : details) {
            invoiceNo1s.add(detail.getInvoiceNo1());
        }
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
        // All invoices are fetched in a single query filtered by the number list, not one query
        // per detail row.
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        // 合计发票金额
        BigDecimal totalAmt = BigDecimal.ZERO;
        // The sum starts at BigDecimal.ZERO, so an application with no matching invoices totals 0;
        // amounts 100.00 and 50.50 give 150.50.
        for (SaleInvoiceInfo invoice : invoices) {
            totalAmt = totalAmt.add(invoice.getAmt());
        }

        InvoiceReturnSumUpRspBO rspBO = new InvoiceReturnSumUpRspBO();
        rspBO.setSupplierId(invoiceReturn.getSupplierNo());
        // This counts the invoice rows the query returned, which can differ from the number of
        // detail rows.
        rspBO.setRecordsTotal(invoices.size());
        rspBO.setTotalAmt(totalAmt);

        return rspBO;
    }
}
