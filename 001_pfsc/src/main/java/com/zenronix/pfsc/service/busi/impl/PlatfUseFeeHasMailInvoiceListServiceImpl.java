/*
 * Returns one page of platform-use-fee invoices whose mail status is DONE for a given company,
 * sorted by invoice number. Descriptions for the JD assignment and mail statuses are filled in on
 * each row. The response's total count, page count and page number are read from the Page object
 * that is handed to the mapper.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.PlatfUseFeeHasMailInvoiceListService;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeHasMailInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeHasMailInvoiceListRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.enums.InvoiceMailSentStatusCustom;
import com.zenronix.pfsc.enums.JDAssignStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PlatfUseFeeHasMailInvoiceListServiceImpl implements PlatfUseFeeHasMailInvoiceListService {
    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeHasMailInvoiceListServiceImpl.class);
    @Autowired
    private SaleInvoiceMailInfoMapper invoiceMailInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Override
    public PlatfUseFeeHasMailInvoiceListRspBO queryHasMailInvoice(PlatfUseFeeHasMailInvoiceListReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询平台使用费已邮寄发票列表服务入参："+reqBO);
        }
        // companyId is required, and a null value is rejected with code 0001 before any query
        // runs.
        if(reqBO.getCompanyId()==null){
            throw new PfscExtBusinessException("0001","专业公司Id不能为空");
        }

        PlatfUseFeeHasMailInvoiceListRspBO rspPageBO = new PlatfUseFeeHasMailInvoiceListRspBO();
        // 排序字段
        String orderBy = " a.INVOICE_NO asc";
        // 页大小非正时按一页取全部
        if(reqBO.getPageSize() <= 0){
            // This writes back into the caller's request object, so the caller sees a page size of
            // 99999 afterwards.
            reqBO.setPageSize(99999);
        }
        // pageNo is used as given; only a non-positive page size is adjusted.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        // Only invoices whose mail status is the custom DONE code are requested.
        List<InvoiceForMailVO> platfUseFeeInvoiceList = invoiceMailInfoMapper
            .getPlatfUseFeeHasMailInvoice(reqBO, InvoiceMailSentStatusCustom.DONE.getCode(), page, orderBy);
        for (InvoiceForMailVO invoiceForMailVO : platfUseFeeInvoiceList) {
            // Status codes are turned into readable descriptions through EnumsService, one lookup
            // per row.
            invoiceForMailVO.setJdAssignStatusDescr(enumsService.getDescr(JDAssignStatus.getInstance(invoiceForMailVO.getJdAssignStatus())));
            invoiceForMailVO.setMailStatusDescr(enumsService.getDescr(InvoiceMailSentStatus.getInstance(invoiceForMailVO.getMailStatus())));
            // detailAddress is filled by copying address, so both fields hold the same value.
            invoiceForMailVO.setDetailAddress(invoiceForMailVO.getAddress());
        }
        rspPageBO.setRows(platfUseFeeInvoiceList);
        // The totals are read from the Page object passed to the mapper, not computed from the
        // size of the returned list.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
