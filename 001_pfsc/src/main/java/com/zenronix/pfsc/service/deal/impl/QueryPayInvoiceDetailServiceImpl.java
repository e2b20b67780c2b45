/*
 * Serves pay-invoice detail rows: lookup by item line and invoice numbers, deletion by invoice,
 * and batch insert. Request beans and persistence beans are converted by copying properties, and
 * each endpoint answers with code 0000 when no exception is thrown.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.pfsc.api.deal.QueryPayInvoiceDetailService;
import com.zenronix.pfsc.api.deal.bo.PayInvoiceDetailBO;
import com.zenronix.pfsc.api.deal.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayInvoiceDetailReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayInvoiceDetailRspBO;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付发票明细(d_pay_invoice_detail)：按商品行与发票号查询、按发票删除、批量新增
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayInvoiceDetailService")
public class QueryPayInvoiceDetailServiceImpl implements QueryPayInvoiceDetailService {

    @Autowired
    private PayInvoiceDetailMapper payInvoiceDetailMapper;

    @Override
    @PostMapping("selectBySomeConditions")
    public QueryPayInvoiceDetailRspBO selectBySomeConditions(@RequestBody QueryPayInvoiceDetailReqBO reqBO) {
        // Invoice numbers from the new detail list are gathered into a set, so duplicates collapse
        // into one; a missing list leaves the set empty.
        Set<String> invoiceNos = new HashSet<>();
        if (reqBO.getNewIvDetails() != null) {
            for (PayInvoiceDetailBO detail : reqBO.getNewIvDetails()) {
                invoiceNos.add(detail.getInvoiceNo());
            }
        }
        // An empty set is passed as null rather than as an empty collection. The request must
        // carry payItemInfo, or this line throws NullPointerException.
        PayInvoiceDetail found = payInvoiceDetailMapper.selectBySomeConditions(reqBO.getPayItemInfo().getItemNo(),
                reqBO.getPayItemInfo().getInspectionId(), invoiceNos.isEmpty() ? null : invoiceNos);
        QueryPayInvoiceDetailRspBO rsp = success();
        // When no row matches, the success response is returned with no detail set.
        if (found != null) {
            PayInvoiceDetailBO bo = new PayInvoiceDetailBO();
            BeanUtils.copyProperties(found, bo);
            rsp.setPayInvoiceDetailBO(bo);
        }
        return rsp;
    }

    @Override
    @PostMapping("deleteByInvoiceNo")
    public QueryPayInvoiceDetailRspBO deleteByInvoiceNo(@RequestBody QueryPayInvoiceDetailReqBO reqBO) {
        PayInvoiceInfoBO iv = reqBO.getPayInvoiceInfoBO();
        // Deletion is keyed on the invoice code, number and date together, and payInvoiceInfoBO
        // must be present or the getter chain throws NullPointerException.
        payInvoiceDetailMapper.deleteByInvoiceNo(iv.getInvoiceCode(), iv.getInvoiceNo(), iv.getInvoiceDate());
        return success();
    }

    @Override
    @PostMapping("insertByBatch")
    public QueryPayInvoiceDetailRspBO insertByBatch(@RequestBody QueryPayInvoiceDetailReqBO reqBO) {
        List<PayInvoiceDetail> rows = BeanMapper.mapList(reqBO.getNewIvDetails(), PayInvoiceDetail.class);
        // An empty mapped list skips the mapper, so no batch insert is issued without rows.
        if (!rows.isEmpty()) {
            payInvoiceDetailMapper.insertByBatch(rows);
        }
        return success();
    }

    /**
     * Each call builds a new success response, which every endpoint uses.
     */
    private static QueryPayInvoiceDetailRspBO success() {
        QueryPayInvoiceDetailRspBO rsp = new QueryPayInvoiceDetailRspBO();
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }
}
