/*
 * Serves a POST endpoint that turns a paged query of outstock summary (汇总单) records into a flat
 * list with one row per sale invoice. The request goes to the summary query service, and its rows,
 * when present, go to the export service, which returns orders that each carry their invoices.
 * Every invoice becomes one BusiQryOutstockOrderBO. It holds the order's summary number, owner,
 * sale-order code, invoice type and supplier, plus the invoice's own number and amounts. The
 * result is reported as a single page whose total equals the number of invoice rows built.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportOutstockTotalOrderService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService;
import com.zenronix.pfsc.core.api.service.busi.FscExportOutstockOrderService;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalOrderRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockOrderBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalShowRspBO;
import com.zenronix.pfsc.api.busi.bo.OutstockTotalOrderBO;
import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 出库汇总单导出订单列表服务impl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.FscExportOutstockOrderService")
public class FscExportOutstockOrderServiceImpl implements FscExportOutstockOrderService {

    private static final Logger log = LoggerFactory.getLogger(FscExportOutstockOrderServiceImpl.class);


    /**
     * Runs the paged summary query whose rows are the input to the export step.
     */
    @Autowired
    private BusiQueryOutstockTotalService busiQueryOutstockTotalService;

    /**
     * Expands summary records into orders, each carrying its list of sale invoices.
     */
    @Autowired
    private BusiExportOutstockTotalOrderService busiExportOutstockTotalOrderService;


    /**
     * Builds the flat invoice list in three steps: query the summaries, export them to orders,
     * then flatten the orders into invoice rows.
     */
    @PostMapping("qryOutstockOrderData")
    public PfscExtRspPageBaseBO<BusiQryOutstockOrderBO> qryOutstockOrderData(@RequestBody BusiQueryOutstockTotalReqBO reqBo) {
        PfscExtRspPageBaseBO<BusiQryOutstockOrderBO> rspPageBaseBO = new PfscExtRspPageBaseBO<BusiQryOutstockOrderBO>();
        //查询所有的汇总单
        log.debug("出库汇总单导出订单入参reqBo=" + reqBo);

        // Stays null when the query service returns null, and in that case the export step is
        // skipped entirely.
        List<BusiQueryOutstockTotalShowRspBO> respList = null;
        BusiQueryOutstockTotalRspBO busiQueryOutstockTotalRspBO = busiQueryOutstockTotalService.queryListPage(reqBo);
        if (null != busiQueryOutstockTotalRspBO) {
            respList = busiQueryOutstockTotalRspBO.getRows();
        }
        log.debug("出库汇总单出参返回,respList=" + respList);

        BusiExportOutstockTotalOrderRspBO busiExportOutstockTotalOrderRspBO = null;
        // Only a null list skips the export; a non-null but empty list is still passed to the
        // export service.
        if (respList != null) {
            busiExportOutstockTotalOrderRspBO = busiExportOutstockTotalOrderService.export(respList);
            log.debug("出库汇总单查询订单返回集合,respList=" + busiExportOutstockTotalOrderRspBO.getRows());
        }

        List<BusiQryOutstockOrderBO> busiQryOutstockOrderBOS = new ArrayList<>();
        // Counts the rows built, so at the end it equals the list size; for example, two orders
        // with 3 and 2 invoices give 5.
        Integer count = 0;
        if (busiExportOutstockTotalOrderRspBO != null && busiExportOutstockTotalOrderRspBO.getRows() != null
                && busiExportOutstockTotalOrderRspBO.getRows().size() > 0) {
            List<OutstockTotalOrderBO> outstockTotalOrderBOS = busiExportOutstockTotalOrderRspBO.getRows();

            for (OutstockTotalOrderBO outstockTotalOrderBO : outstockTotalOrderBOS) {
                List<SaleInvoiceVO> saleInvoiceVOS = outstockTotalOrderBO.getSaleInvoiceVOs();
                // An order with an empty invoice list adds no rows.
                if (saleInvoiceVOS.size() > 0) {
                    for (SaleInvoiceVO saleInvoiceVO : saleInvoiceVOS) {
                        BusiQryOutstockOrderBO busiQryOutstockOrderBO = new BusiQryOutstockOrderBO();
                        //赋值：汇总单编号
                        busiQryOutstockOrderBO.setTotalNo(outstockTotalOrderBO.getTotalNo());
                        //赋值：业务单负责人
                        busiQryOutstockOrderBO.setPurchaseName(outstockTotalOrderBO.getPurchaseName());
                        //赋值：销售单编号
                        busiQryOutstockOrderBO.setSaleOrderCode(outstockTotalOrderBO.getSaleOrderCode());
                        //赋值：发票类型
                        busiQryOutstockOrderBO.setInvoiceTypeDescr(outstockTotalOrderBO.getInvoiceTypeDescr());
                        //赋值：供应商名称
                        busiQryOutstockOrderBO.setSupplierName(outstockTotalOrderBO.getSupplierName());
                        //赋值：发票编号
                        busiQryOutstockOrderBO.setInvoiceNo(saleInvoiceVO.getInvoiceNo());
                        //赋值：未税金额
                        busiQryOutstockOrderBO.setUntaxAmt(saleInvoiceVO.getUntaxAmt());
                        //赋值：税率
                        busiQryOutstockOrderBO.setTaxRate(saleInvoiceVO.getTaxRate());
                        //赋值：税额
                        busiQryOutstockOrderBO.setTaxAmt(saleInvoiceVO.getTaxAmt());
                        //赋值：发票金额
                        busiQryOutstockOrderBO.setAmt(saleInvoiceVO.getAmt());

                        busiQryOutstockOrderBOS.add(busiQryOutstockOrderBO);
                        count++;
                    }
                }
            }

            // The success code and description are set only in this branch; with no exported
            // orders the response carries an empty list and zero counts without them.
            rspPageBaseBO.setRespCode("0000");
            rspPageBaseBO.setRespDesc("查询出库汇总单订单成功");
        }

        // Everything is returned as page 1, with total and recordsTotal both set to the row count,
        // so the caller sees one complete page.
        rspPageBaseBO.setRows(busiQryOutstockOrderBOS);
        rspPageBaseBO.setPageNo(1);
        rspPageBaseBO.setTotal(count);
        rspPageBaseBO.setRecordsTotal(count);
        return rspPageBaseBO;

    }

}
