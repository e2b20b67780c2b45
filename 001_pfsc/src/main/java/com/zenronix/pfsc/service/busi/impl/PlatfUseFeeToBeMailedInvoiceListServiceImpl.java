/*
 * Returns one page of invoices waiting to be mailed for a company, with a combined detail address
 * filled in on each row. The request is the filter passed to getPlatfUseFeeToBeMailedInvoice,
 * together with a Page for paging and a fixed ordering by invoice number. The total count, page
 * count and page number are then copied from that same Page object.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.PlatfUseFeeToBeMailedInvoiceListService;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeToBeMailedInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeToBeMailedInvoiceListRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询平台使用费待邮寄发票列表服务
 */
@Service
public class PlatfUseFeeToBeMailedInvoiceListServiceImpl implements PlatfUseFeeToBeMailedInvoiceListService {

    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeToBeMailedInvoiceListServiceImpl.class);

    @Autowired
    private SaleInvoiceMailInfoMapper invoiceMailInfoMapper;

    @Override
    public PlatfUseFeeToBeMailedInvoiceListRspBO queryToBeMailedInvoice(PlatfUseFeeToBeMailedInvoiceListReqBO reqBO) {

        if(logger.isDebugEnabled()){
            logger.debug("查询平台使用费待邮寄发票列表服务入参："+reqBO);
        }
        // expressNo is cleared before the company check, so no express number sent by the caller
        // reaches the query.
        reqBO.setExpressNo(null);
        if(reqBO.getCompanyId() == null){
            throw new PfscExtBusinessException("0001","专业公司Id不能为空");
        }
        PlatfUseFeeToBeMailedInvoiceListRspBO rspPageBO = new PlatfUseFeeToBeMailedInvoiceListRspBO();
        // This is a raw ORDER BY fragment sorting on column INVOICE_NO of alias a in ascending
        // order.
        String orderBy = " a.INVOICE_NO asc";
        // A page size of zero or below becomes 99999, which in practice puts every matching row on
        // one page.
        if (reqBO.getPageSize() <= 0) {
            reqBO.setPageSize(99999);
        }
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());

        List<InvoiceForMailVO> platfUseFeeInvoiceList = invoiceMailInfoMapper.getPlatfUseFeeToBeMailedInvoice(reqBO,page, orderBy);
        for (InvoiceForMailVO invoiceForMailVO : platfUseFeeInvoiceList) {
            // The static helper in QueryBillApplyForMailServiceImpl builds the address, and each
            // row is updated in place.
            invoiceForMailVO.setDetailAddress(QueryBillApplyForMailServiceImpl.getDetailAddress(invoiceForMailVO));
        }
        rspPageBO.setRows(platfUseFeeInvoiceList);
        // The totals are read from the Page only after the mapper call that received it.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
