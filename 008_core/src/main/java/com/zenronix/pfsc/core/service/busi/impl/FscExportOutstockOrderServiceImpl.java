/*
 * Builds an invoice-level export list for outstock summary orders. It runs the paged summary
 * query, hands the returned rows to the export service to get orders with their sale invoices, and
 * flattens each order into one row per invoice. Order-level fields (summary number, purchaser,
 * sale order code, invoice type, supplier) are repeated on every invoice row, while amounts and
 * tax data come from the invoice. The result is returned as a single page whose totals equal the
 * number of rows produced.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalOrderRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockOrderBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalShowRspBO;
import com.zenronix.pfsc.api.busi.bo.OutstockTotalOrderBO;
import com.zenronix.pfsc.api.busi.BusiExportOutstockTotalOrderService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService;
import com.zenronix.pfsc.core.api.service.busi.FscExportOutstockOrderService;
import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscExportOutstockOrderServiceImpl  implements FscExportOutstockOrderService {

    private static final Logger log = LoggerFactory.getLogger(FscExportOutstockOrderServiceImpl.class);

    @Autowired
    private BusiQueryOutstockTotalService busiQueryOutstockTotalService;

    @Autowired
    private BusiExportOutstockTotalOrderService busiExportOutstockTotalOrderService;


    @Override
    public PfscExtRspPageBaseBO<BusiQryOutstockOrderBO> qryOutstockOrderData(BusiQueryOutstockTotalReqBO reqBo) {
        PfscExtRspPageBaseBO<BusiQryOutstockOrderBO> rspPageBaseBO = new PfscExtRspPageBaseBO<>();

        log.debug("出库汇总单导出订单入参reqBo="+reqBo);
        List<BusiQueryOutstockTotalShowRspBO> respList = null;
        // The paging settings in reqBo decide which summary rows are exported; a null response or
        // null rows leaves respList null, which skips the export call below.
        BusiQueryOutstockTotalRspBO busiQueryOutstockTotalRspBO = busiQueryOutstockTotalService.queryListPage(reqBo);
        if (null != busiQueryOutstockTotalRspBO) {
            respList = busiQueryOutstockTotalRspBO.getRows();
        }
        log.debug("出库汇总单出参返回,respList="+respList);

        //调导出订单方法
        BusiExportOutstockTotalOrderRspBO busiExportOutstockTotalOrderRspBO = null;
        if (respList != null) {
            busiExportOutstockTotalOrderRspBO = busiExportOutstockTotalOrderService.export(respList);
            log.debug("出库汇总单查询订单返回集合,respList=" + busiExportOutstockTotalOrderRspBO.getRows());
        }

        // Starts empty so the response always carries a non-null list, even when nothing is
        // exported.
        List<BusiQryOutstockOrderBO> busiQryOutstockOrderBOS = new ArrayList<>();
        Integer count = 0;
        // Success code and description are set only inside this branch; when the export yields no
        // orders the response is returned with an empty list, a total of zero and no response code
        // set.
        if (busiExportOutstockTotalOrderRspBO != null && busiExportOutstockTotalOrderRspBO.getRows() != null && busiExportOutstockTotalOrderRspBO.getRows().size() > 0) {
            List<OutstockTotalOrderBO> outstockTotalOrderBOS = busiExportOutstockTotalOrderRspBO.getRows();
            for (OutstockTotalOrderBO outstockTotalOrderBO : outstockTotalOrderBOS) {
                List<SaleInvoiceVO> saleInvoiceVOS = outstockTotalOrderBO.getSaleInvoiceVOs();
                // Orders without invoices contribute no rows. Example: two orders holding three
                // and zero invoices give three rows and a count of 3.
                if (saleInvoiceVOS.size() > 0) {
                   for (SaleInvoiceVO saleInvoiceVO : saleInvoiceVOS) {
                       BusiQryOutstockOrderBO busiQryOutstockOrderBO = new BusiQryOutstockOrderBO();
                       busiQryOutstockOrderBO.setTotalNo(outstockTotalOrderBO.getTotalNo());
                       busiQryOutstockOrderBO.setPurchaseName(outstockTotalOrderBO.getPurchaseName());
                       busiQryOutstockOrderBO.setSaleOrderCode(outstockTotalOrderBO.getSaleOrderCode());
                       busiQryOutstockOrderBO.setInvoiceTypeDescr(outstockTotalOrderBO.getInvoiceTypeDescr());
                       busiQryOutstockOrderBO.setSupplierName(outstockTotalOrderBO.getSupplierName());
                       busiQryOutstockOrderBO.setInvoiceNo(saleInvoiceVO.getInvoiceNo());
                       busiQryOutstockOrderBO.setUntaxAmt(saleInvoiceVO.getUntaxAmt());
                       busiQryOutstockOrderBO.setTaxRate(saleInvoiceVO.getTaxRate());
                       busiQryOutstockOrderBO.setTaxAmt(saleInvoiceVO.getTaxAmt());
                       busiQryOutstockOrderBO.setAmt(saleInvoiceVO.getAmt());
                       busiQryOutstockOrderBOS.add(busiQryOutstockOrderBO);
                       count++;
                   }
                }
            }
            rspPageBaseBO.setRespCode("0000");
            rspPageBaseBO.setRespDesc("查询出库汇总单订单成功");
        }

        rspPageBaseBO.setRows(busiQryOutstockOrderBOS);
        // Everything is returned as one page, so the page number is fixed at 1 and both totals
        // equal the flattened row count rather than the totals of the upstream query.
        rspPageBaseBO.setPageNo(1);
        rspPageBaseBO.setTotal(count);
        rspPageBaseBO.setRecordsTotal(count);
        return rspPageBaseBO;
    }
}
