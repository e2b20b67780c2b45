/*
 * Builds the export of inbound summary bills. For each given inbound application number it loads
 * the inbound entries, and for each entry it builds one row with purchase order codes, project
 * names, supplier name, invoice lines and invoice type. Purchase orders and invoices are both
 * looked up by the entry's notification number, and each order's project name comes from the
 * organization service. Invoice amounts are summed over every row into untaxed, tax and total
 * figures, which are formatted into the response together with each invoice's amounts.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiExportInSummaryBillRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.InSummaryBO;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoDetailBO;
import com.zenronix.pfsc.api.busi.BusiExportInSummaryBillService;
import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoVO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 入库汇总单导出服务的方法实现类
 */
@Service
public class BusiExportInSummaryBillServiceimpl implements BusiExportInSummaryBillService {

    private static final Logger logger = LoggerFactory.getLogger(BusiExportInSummaryBillServiceimpl.class);

    @Autowired
    PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    EntryInfoMapper entryInfoMapper;

    @Autowired
    PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    OrganizationInfoService organizationInfoAtomService;

    @Override
    public BusiExportInSummaryBillRspBO export(List<EntryTotalInfoBO> entryTotalInfoBOS) {
        // The debug guard skips building the concatenated message when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("导出入库单服务的实现类入参：" + entryTotalInfoBOS);
        }

        BusiExportInSummaryBillRspBO resp = new BusiExportInSummaryBillRspBO();
        List<InSummaryBO> rows = new ArrayList<>();

        // Reassigned for each entry and only read within the same iteration.
        List<PayPurchaseOrderInfoDetailBO> payPurchaseOrderInfoDetailBOList = null;
        // These grand totals add up over all entries of all applications, not per row.
        BigDecimal nottaxAmtSum = BigDecimal.ZERO;
        BigDecimal taxAmtSum = BigDecimal.ZERO;
        BigDecimal amtSum = BigDecimal.ZERO;
        for (EntryTotalInfoBO entryTotalInfoBO : entryTotalInfoBOS) {
            EntryInfoPO entryInfoPO = new EntryInfoPO();
            entryInfoPO.setApplyNo(entryTotalInfoBO.getApplyNo());
            List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfoPO);  //根据入库申请单号去查询入库单

            for (EntryInfoPO entryInfoPO1 : entryInfoList) {
                InSummaryBO inSummaryBO = new InSummaryBO();
                // Orders are found by the entry's notification number, not by the application
                // number.
                payPurchaseOrderInfoDetailBOList = payPurchaseOrderInfoMapper.getListByNo(entryInfoPO1.getNotificationNo());
                // Keyed by purchase order code, so several lines of one order collapse into a
                // single code; when a code repeats, the project name of its last line wins.
                Map<String, String> map = new HashMap<>();
                for (int i = 0; i < payPurchaseOrderInfoDetailBOList.size(); i++) {
                    String purchaseName = organizationInfoAtomService.queryProjectName(payPurchaseOrderInfoDetailBOList.get(i).getPurchaseProjectId()).getAccountName();
                    map.put(payPurchaseOrderInfoDetailBOList.get(i).getPurchaseOrderCode(),purchaseName);
                }
                List<String> purchaseOrderCodes = new ArrayList<>();
                List<String> purchaseNames = new ArrayList<>();
                // HashMap iteration order is unspecified, but both lists are filled in the same
                // pass, so the nth code and the nth name still belong together.
                for (String code : map.keySet()) {
                    purchaseOrderCodes.add(code);
                    purchaseNames.add(map.get(code));
                }
                String purchaseName = FscStringUtils.list2String(purchaseNames, ",");
                String purchaseOrderCode = FscStringUtils.list2String(purchaseOrderCodes, ",");
                // The application number is read from the query object built for this application,
                // so every row from one application carries the same number.
                inSummaryBO.setApplyNo(entryInfoPO.getApplyNo());
                inSummaryBO.setPurchaseName(purchaseName);
                inSummaryBO.setPurchaseOrderCode(purchaseOrderCode);
                // The supplier name comes from the first order line of the entry.
                inSummaryBO.setSupplierName(payPurchaseOrderInfoDetailBOList.get(0).getSupplierName());

                // Invoices are looked up by the same notification number as the orders.
                List<PayInvoiceInfoBO> payInvoiceInfoList = payInvoiceInfoMapper.selectByNo(entryInfoPO1.getNotificationNo());
                List<PayInvoiceInfoVO> voList = new ArrayList<>();
                for (PayInvoiceInfoBO payInvoiceInfoBO : payInvoiceInfoList) {
                    PayInvoiceInfoVO payInvoiceInfoVO = new PayInvoiceInfoVO();
                    payInvoiceInfoVO.setInvoiceNo(payInvoiceInfoBO.getInvoiceNo());
                    payInvoiceInfoVO.setAmt(AmountUtils.format(payInvoiceInfoBO.getAmt()));
                    payInvoiceInfoVO.setNotTaxAmt(AmountUtils.format(payInvoiceInfoBO.getNotTaxAmt()));
                    payInvoiceInfoVO.setTaxAmt(AmountUtils.format(payInvoiceInfoBO.getTaxAmt()));
                    // The rate is computed by AmountUtils.calcTaxRate from the tax and untaxed
                    // amounts, then turned into a string.
                    payInvoiceInfoVO.setTaxRate(FscStringUtils.valueOf(AmountUtils.calcTaxRate(payInvoiceInfoBO.getTaxAmt(),payInvoiceInfoBO.getNotTaxAmt())));
                    voList.add(payInvoiceInfoVO);
                    // Raw BigDecimal amounts are added here; formatting is applied only to the
                    // per-invoice strings and to the final sums.
                    nottaxAmtSum = nottaxAmtSum.add(payInvoiceInfoBO.getNotTaxAmt());
                    taxAmtSum = taxAmtSum.add(payInvoiceInfoBO.getTaxAmt());
                    amtSum = amtSum.add(payInvoiceInfoBO.getAmt());
                }
                // The invoice type is read from the first invoice only. An entry without invoices
                // or an unknown type code leaves the description unset.
                InvoiceType vt = payInvoiceInfoList.isEmpty() ? null : InvoiceType.getInstance(payInvoiceInfoList.get(0).getInvoiceType());
                if(vt != null){
                    inSummaryBO.setInvoiceTypeDescr(vt.getDescr());
                }
                inSummaryBO.setPayInvoiceInfoVOs(voList);
                rows.add(inSummaryBO);
            }
        }
        // Sums are formatted once, after all rows are built; with no input applications they stay
        // zero.
        resp.setRows(rows);
        resp.setAmtSum(AmountUtils.format(amtSum));
        resp.setNotTaxAmtSum(AmountUtils.format(nottaxAmtSum));
        resp.setTaxAmtSum(AmountUtils.format(taxAmtSum));
        return resp;
    }
}
