/*
 * Builds the export of the sales orders behind outbound summary bills. The summary numbers from
 * the input are collected and resolved to their billing applications in one query. Each
 * application becomes one row with its summary number, sale order codes, project names, supplier,
 * invoice lines and invoice type description. Sale orders are read through the e-commerce query or
 * the regular query depending on the application's source, and invoices are read by application
 * number. Invoice amounts are summed over all rows into untaxed, tax and total figures and
 * formatted into the response.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalOrderRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalShowRspBO;
import com.zenronix.pfsc.api.busi.bo.OutstockTotalOrderBO;
import com.zenronix.pfsc.api.busi.BusiExportOutstockTotalOrderService;
import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.OrderSource;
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
public class BusiExportOutstockTotalOrderServiceimpl implements BusiExportOutstockTotalOrderService {
    private static final Logger logger = LoggerFactory.getLogger(BusiExportOutstockTotalOrderServiceimpl.class);

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoAtomService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    public BusiExportOutstockTotalOrderRspBO export(List<BusiQueryOutstockTotalShowRspBO> outstockTotalInfoBOS) {
        // The debug guard skips building the concatenated message when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("出库汇总单导出订单服务的实现类入参：" + outstockTotalInfoBOS);
        }
        BusiExportOutstockTotalOrderRspBO resp = new BusiExportOutstockTotalOrderRspBO();
        List<OutstockTotalOrderBO> rows = new ArrayList<>();
        // Reassigned for each application and only read within the same iteration.
        List<SaleOrderInfo> saleOrderInfolList = null;
        BigDecimal nottaxAmtSum = BigDecimal.ZERO;
        BigDecimal taxAmtSum = BigDecimal.ZERO;
        BigDecimal amtSum = BigDecimal.ZERO;
        // All summary numbers go into one list, so the applications are fetched by a single mapper
        // call rather than one call per summary.
        List<String> totalNoList = new ArrayList<>();
        for (BusiQueryOutstockTotalShowRspBO outstockTotalInfoBO : outstockTotalInfoBOS) {
            totalNoList.add(outstockTotalInfoBO.getTotalNo());
        }
        // Rows follow the applications this call returns, so a summary with several applications
        // gives several rows and one with none gives no row.
        List<BillApplyInfoVO> billApplyInfoList = billApplyInfoMapper.getListByTotalNoList(totalNoList);
        for (BillApplyInfoVO billApplyInfo : billApplyInfoList) {
            OutstockTotalOrderBO outstockTotalOrderBO = new OutstockTotalOrderBO();
            outstockTotalOrderBO.setTotalNo(billApplyInfo.getTotalNo());
            // Applications whose source equals the e-commerce code use the market order query; any
            // other source, null included, uses the regular one.
            if (OrderSource.ELECTRIC_MARKET.getCode().equals(billApplyInfo.getSource())) { //电商
                saleOrderInfolList = saleOrderInfoMapper.getMarketSaleOrderListByApplyNo(billApplyInfo.getApplyNo());
            } else {//非电商
                saleOrderInfolList = saleOrderInfoMapper.getSaleOrderListByApplyNo(billApplyInfo.getApplyNo());
            }
            // Keyed by sale order code, so a repeated code keeps one entry holding the project
            // name of its last order.
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < saleOrderInfolList.size(); i++) {
                String purchaseName = organizationInfoAtomService.queryProjectName(saleOrderInfolList.get(i).getPurchaseProjectId()).getAccountName();
                map.put(saleOrderInfolList.get(i).getSaleOrderCode(), purchaseName);
            }
            List<String> saleOrderCodes = new ArrayList<>();
            List<String> purchaseNames = new ArrayList<>();
            // Codes and names are filled in the same pass over the map, so each code stays aligned
            // with its project name even though HashMap order is unspecified.
            for (String code : map.keySet()) {
                saleOrderCodes.add(code);
                purchaseNames.add(map.get(code));
            }
            String purchaseName = FscStringUtils.list2String(purchaseNames, ",");
            String saleOrderCode = FscStringUtils.list2String(saleOrderCodes, ",");
            outstockTotalOrderBO.setPurchaseName(purchaseName);
            outstockTotalOrderBO.setSaleOrderCode(saleOrderCode);
            // The supplier is taken from the first order only when orders were found; otherwise it
            // stays unset.
            if(null != saleOrderInfolList && !saleOrderInfolList.isEmpty()){
                outstockTotalOrderBO.setSupplierName(saleOrderInfolList.get(0).getSupplierName());
            }

            // Invoices are matched by application number, separately from the order lookup.
            List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectByApplyNo(billApplyInfo.getApplyNo());
            List<SaleInvoiceVO> voList = new ArrayList<>();
            for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
                SaleInvoiceVO saleInvoiceVO = new SaleInvoiceVO();
                saleInvoiceVO.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                saleInvoiceVO.setAmt(AmountUtils.format(saleInvoiceInfo.getAmt()));
                saleInvoiceVO.setUntaxAmt(AmountUtils.format(saleInvoiceInfo.getUntaxAmt()));
                saleInvoiceVO.setTaxAmt(AmountUtils.format(saleInvoiceInfo.getTaxAmt()));
                // Each invoice's tax rate is computed from its tax and untaxed amounts and stored
                // as a string.
                saleInvoiceVO.setTaxRate(FscStringUtils.valueOf(AmountUtils.calcTaxRate(saleInvoiceInfo.getTaxAmt(), saleInvoiceInfo.getUntaxAmt())));
                voList.add(saleInvoiceVO);
                // Grand totals add the raw amounts of every invoice across all applications.
                nottaxAmtSum = nottaxAmtSum.add(saleInvoiceInfo.getUntaxAmt());
                taxAmtSum = taxAmtSum.add(saleInvoiceInfo.getTaxAmt());
                amtSum = amtSum.add(saleInvoiceInfo.getAmt());
            }
            // Here the invoice type comes from the application, converted with Integer.valueOf;
            // the description is set only when getInstance finds a match.
            InvoiceType vt = InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()));
            if (vt != null) {
                outstockTotalOrderBO.setInvoiceTypeDescr(vt.getDescr());
            }
            outstockTotalOrderBO.setSaleInvoiceVOs(voList);
            rows.add(outstockTotalOrderBO);
        }
        // Sums are formatted once, after every row is built.
        resp.setRows(rows);
        resp.setAmtSum(AmountUtils.format(amtSum));
        resp.setNotTaxAmtSum(AmountUtils.format(nottaxAmtSum));
        resp.setTaxAmtSum(AmountUtils.format(taxAmtSum));
        return resp;
    }
}
