/*
 * Assembles the export of a receipt summary identified by its apply number. The summary record
 * supplies the company and the documentation date, and every entry under that number becomes a row
 * listing the invoices found by the entry's notification number. The non-tax and tax amounts of
 * all invoices across all entries are added into two grand totals, which are formatted onto the
 * response together with a success code.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportReceiptDetailInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptDetailInfoRsqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowReceiptDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoRowVO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiExportReceiptDetailInfoServiceImpl implements BusiExportReceiptDetailInfoService {

    private final static Logger logger = LoggerFactory.getLogger(BusiExportReceiptDetailInfoServiceImpl.class);
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private EntryTotalInfoMapper entryTotalInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Override
    public BusiExportReceiptDetailInfoRsqBO exportReceiptDetailInfo(BusiExportListReceiptInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("导出入库单服务入参：" + reqBO);
        }

        BusiExportReceiptDetailInfoRsqBO rspBO = new BusiExportReceiptDetailInfoRsqBO();
        // This check comes after the response object is built but before any query, so a request
        // without applyNo reaches no mapper.
        if(reqBO.getApplyNo() == null){
            throw new PfscExtBusinessException("0001","汇总单号不能为空");
        }
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        entryTotalInfoVO.setApplyNo(reqBO.getApplyNo());
        EntryTotalInfoPO entryTotalInfoPO = entryTotalInfoMapper.getModelById(entryTotalInfoVO);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Running totals across every entry and invoice start at zero, so an apply number with no
        // invoices reports zero sums. BigDecimal is immutable, so each add result has to be
        // reassigned.
        BigDecimal notTaxAmtSum = BigDecimal.ZERO;
        BigDecimal taxAmtSum = BigDecimal.ZERO;
        List<BusiExportRowReceiptDetailInfoRspBO> rows = new LinkedList<>();
        EntryInfoPO entryInfoPO = new EntryInfoPO();
        entryInfoPO.setApplyNo(reqBO.getApplyNo());
        List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfoPO);
        for (EntryInfoPO entryInfo:entryInfoList) {
            BusiExportRowReceiptDetailInfoRspBO row = new BusiExportRowReceiptDetailInfoRspBO();
            row.setEntryNo(entryInfo.getEntryNo());
            String notificationNo = entryInfo.getNotificationNo();
            // Invoices are looked up by the entry's notification number, not its entry number. Two
            // entries with the same notification number would each list the same invoices and add
            // them to the totals again.
            List<PayInvoiceInfo> payInvoiceInfoList = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
            List<PayInvoiceInfoRowVO> InvoiceInfoList = new ArrayList<>();
            for (PayInvoiceInfo payInvoiceInfo:payInvoiceInfoList){
                PayInvoiceInfoRowVO payInvoiceInfoVO = new PayInvoiceInfoRowVO();
                payInvoiceInfoVO.setInvoiceNo(payInvoiceInfo.getInvoiceNo());
                // The row shows formatted strings, while the totals below add the raw BigDecimal
                // values rather than these strings.
                payInvoiceInfoVO.setNotTaxAmt(AmountUtils.format(payInvoiceInfo.getNotTaxAmt()));
                payInvoiceInfoVO.setTaxAmt(AmountUtils.format(payInvoiceInfo.getTaxAmt()));
                InvoiceInfoList.add(payInvoiceInfoVO);
                notTaxAmtSum = notTaxAmtSum.add(payInvoiceInfo.getNotTaxAmt());
                taxAmtSum = taxAmtSum.add(payInvoiceInfo.getTaxAmt());
            }
            row.setInvoiceInfoList(InvoiceInfoList);
            // Applied after the invoice list is set, so it sees the row's complete state.
            BeanUtils.null2DefaultValue(row);
            rows.add(row);
        }
        // Response fields are set only after the loop, once the totals are final. The summary
        // record was fetched before the loop but is read only here.
        rspBO.setCompanyId(entryTotalInfoPO.getCompanyId());
        rspBO.setRows(rows);
        rspBO.setDocumentationDate(sdf.format(entryTotalInfoPO.getDocumentationDate()));
        rspBO.setNotTaxAmtSum(AmountUtils.format(notTaxAmtSum));
        rspBO.setTaxAmtSum(AmountUtils.format(taxAmtSum));
        rspBO.setRespCode("0000");
        return rspBO;
    }

}
