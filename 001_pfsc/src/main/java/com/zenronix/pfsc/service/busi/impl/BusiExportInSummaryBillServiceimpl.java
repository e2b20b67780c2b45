/*
 * Builds the rows and grand totals for an in-stock summary export from a list of summary bills.
 * For each bill, the detail lines are fetched by apply number. Each detail line's notification
 * number then drives two lookups: the purchase orders, which give order codes, project names and
 * the supplier, and the invoices, which give per-invoice amounts and the invoice type. One
 * InSummaryBO is produced per detail line, and the three amount sums are accumulated over every
 * invoice of every line across all the bills.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportInSummaryBillService;
import com.zenronix.pfsc.api.busi.bo.BusiExportInSummaryBillRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.InSummaryBO;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoDetailBO;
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
    OrganizationInfoService organizationInfoService;
    @Override
    public BusiExportInSummaryBillRspBO export(List<EntryTotalInfoBO> entryTotalInfoBOS) {
        if(logger.isDebugEnabled()){
            logger.debug("导出入库单服务的实现类入参："+ entryTotalInfoBOS);
        }
        BusiExportInSummaryBillRspBO resp = new BusiExportInSummaryBillRspBO();
        List<InSummaryBO> rows = new ArrayList<>();
        List<PayPurchaseOrderInfoDetailBO> payPurchaseOrderInfoDetailBOList = null;

        BigDecimal nottaxAmtSum = BigDecimal.ZERO;
        BigDecimal taxAmtSum = BigDecimal.ZERO;
        BigDecimal amtSum = BigDecimal.ZERO;
        for (EntryTotalInfoBO entryTotalInfoBO : entryTotalInfoBOS) {
            EntryInfoPO entryInfoPO = new EntryInfoPO();
            entryInfoPO.setApplyNo(entryTotalInfoBO.getApplyNo());
            List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfoPO);

            for (EntryInfoPO entryInfoPO1 : entryInfoList) {
                InSummaryBO inSummaryBO = new InSummaryBO();
                //根据entryInfoPO1中的通知单号查询合同信息
                payPurchaseOrderInfoDetailBOList = payPurchaseOrderInfoMapper.getListByNo(entryInfoPO1.getNotificationNo());

                // The map is keyed by purchase order code, so duplicate codes collapse to one
                // entry and the project name of the last occurrence wins.
                Map<String, String> map = new HashMap<>();
                for (int i = 0; i < payPurchaseOrderInfoDetailBOList.size(); i++) {
                 // Each order's displayed project name is the accountName of the project looked up
                 // by its purchaseProjectId.
                 String purchaseName = organizationInfoService.queryProjectName(payPurchaseOrderInfoDetailBOList.get(i).getPurchaseProjectId()).getAccountName();
                    map.put(payPurchaseOrderInfoDetailBOList.get(i).getPurchaseOrderCode(),purchaseName);
                }

                List<String> purchaseOrderCodes = new ArrayList<>();
                List<String> purchaseNames = new ArrayList<>();
                // Codes and names are read in one pass over the map, so the i-th name belongs to
                // the i-th code. A HashMap does not keep the query order, though, so that order
                // may differ from the order the orders were returned in.
                for (String code : map.keySet()) {
                    purchaseOrderCodes.add(code);
                    purchaseNames.add(map.get(code));
                }
                // Orders A→P1 and B→P2, for example, give codes A and B and names P1 and P2 in
                // matching positions, each list joined with the "," separator.
                String purchaseName = FscStringUtils.list2String(purchaseNames,",");
                String purchaseOrderCode = FscStringUtils.list2String(purchaseOrderCodes,",");

                // The apply number comes from the query object built for the current bill, so it
                // equals that bill's apply number.
                inSummaryBO.setApplyNo(entryInfoPO.getApplyNo());
                inSummaryBO.setPurchaseName(purchaseName);
                inSummaryBO.setPurchaseOrderCode(purchaseOrderCode);
                // The supplier name is taken from the first purchase order row only.
                inSummaryBO.setSupplierName(payPurchaseOrderInfoDetailBOList.get(0).getSupplierName());
                //根据entryInfoPO1中的通知单号查询发票列表
                List<PayInvoiceInfoBO> payInvoiceInfoList = payInvoiceInfoMapper.selectByNo(entryInfoPO1.getNotificationNo());
                List<PayInvoiceInfoVO> voList = new ArrayList<>();
                for (PayInvoiceInfoBO payInvoiceInfoBO : payInvoiceInfoList) {
                    // 将发票数据转化为VO并累加金额
                    PayInvoiceInfoVO payInvoiceInfoVO = new PayInvoiceInfoVO();
                    payInvoiceInfoVO.setInvoiceNo(payInvoiceInfoBO.getInvoiceNo());
                    payInvoiceInfoVO.setAmt(AmountUtils.format(payInvoiceInfoBO.getAmt()));
                    payInvoiceInfoVO.setNotTaxAmt(AmountUtils.format(payInvoiceInfoBO.getNotTaxAmt()));
                    payInvoiceInfoVO.setTaxAmt(AmountUtils.format(payInvoiceInfoBO.getTaxAmt()));
                    // The displayed tax rate is computed by AmountUtils.calcTaxRate from the
                    // invoice's tax and not-tax amounts, not read from stored data.
                    payInvoiceInfoVO.setTaxRate(FscStringUtils.valueOf(AmountUtils.calcTaxRate(payInvoiceInfoBO.getTaxAmt(),payInvoiceInfoBO.getNotTaxAmt())));
                    voList.add(payInvoiceInfoVO);
                    // The sums add the raw invoice amounts, while the VO fields hold formatted
                    // strings.
                    nottaxAmtSum = nottaxAmtSum.add(payInvoiceInfoBO.getNotTaxAmt());
                    taxAmtSum = taxAmtSum.add(payInvoiceInfoBO.getTaxAmt());
                    amtSum = amtSum.add(payInvoiceInfoBO.getAmt());
                }

                //发票类型
                InvoiceType vt = payInvoiceInfoList.isEmpty() ? null : InvoiceType.getInstance(payInvoiceInfoList.get(0).getInvoiceType());
                // The invoice type is taken from the first invoice only; with no invoices, vt is
                // null and the description stays unset.
                if (vt != null) {
                    inSummaryBO.setInvoiceTypeDescr(vt.getDescr());
                }
                inSummaryBO.setPayInvoiceInfoVOs(voList);

                rows.add(inSummaryBO);
            }

        }
        resp.setRows(rows);
        resp.setAmtSum(AmountUtils.format(amtSum));
        resp.setNotTaxAmtSum(AmountUtils.format(nottaxAmtSum));
        resp.setTaxAmtSum(AmountUtils.format(taxAmtSum));
        return resp;
    }
}
