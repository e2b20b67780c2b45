/*
 * Returns a page of electronic invoices matching the request, optionally narrowed to one order. An
 * order id is first resolved through the query index table to an application number. That number
 * is then placed on an invoice filter that otherwise carries the request's same-named properties.
 * Matching invoices are reduced to response rows of code, number, time text, file path and amount.
 * Paging figures come from the Page object passed to the list query. An empty result returns early
 * with zero totals.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryElecInvoiceListAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryElecInvoiceListAbilityRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceInfoBO;
import com.zenronix.pfsc.dao.FscApplyQueryIndexMapper;
import com.zenronix.pfsc.dao.FscInvoiceInfoMapper;
import com.zenronix.pfsc.po.FscApplyQueryIndexPO;
import com.zenronix.pfsc.po.FscInvoiceInfoPO;
import com.zenronix.pfsc.service.invoice.busi.PfscQryElecInvoiceListBusiService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PfscQryElecInvoiceListBusiServiceImpl implements PfscQryElecInvoiceListBusiService {

    /**
     * Both mappers are constructor-injected and final, so they are set once when the bean is
     * created.
     */
    private final FscApplyQueryIndexMapper applyQueryIndexMapper;

    private final FscInvoiceInfoMapper invoiceInfoMapper;

    @Autowired
    public PfscQryElecInvoiceListBusiServiceImpl(FscApplyQueryIndexMapper applyQueryIndexMapper, FscInvoiceInfoMapper invoiceInfoMapper) {
        this.applyQueryIndexMapper = applyQueryIndexMapper;
        this.invoiceInfoMapper = invoiceInfoMapper;
    }

    @Override
    public QryElecInvoiceListAbilityRspBO qryElecInvoiceList(PfscQryElecInvoiceListAbilityReqBO reqBo) {
        QryElecInvoiceListAbilityRspBO rspBo = new QryElecInvoiceListAbilityRspBO();
        PfscInvoiceInfoBO rows;
        List<PfscInvoiceInfoBO> rowsList;
        //查询检索表
        FscApplyQueryIndexPO applyQueryIndexPo = new FscApplyQueryIndexPO();
        // Without an order id the index lookup is skipped and the empty index object stays. If an
        // order id has no index row, getModelBy returns null and no invoices are listed.
        if (reqBo.getOrderId() != null) {
            applyQueryIndexPo.setOrderId(reqBo.getOrderId());
            applyQueryIndexPo = applyQueryIndexMapper.getModelBy(applyQueryIndexPo);
        }

        //查询发票表
        FscInvoiceInfoPO invoiceInfoPo = new FscInvoiceInfoPO();
        // Copies only properties whose names and types match between request and filter. The apply
        // number set just below replaces any value copied here.
        BeanUtils.copyProperties(reqBo, invoiceInfoPo);
        // This branch also runs when no order id was given, because the index object is then still
        // the fresh, non-null one. Its unset apply number is written onto the filter in that case
        // too.
        if (applyQueryIndexPo != null) {
            invoiceInfoPo.setApplyNo(applyQueryIndexPo.getApplyNo());
        }

        rowsList = new ArrayList<>();
        Page<PfscInvoiceInfoBO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        // A null index object means the order id had no index row. The list query is then skipped,
        // so the Page is never passed to the mapper.
        List<FscInvoiceInfoPO> invoiceInfoPoList = applyQueryIndexPo == null ? new ArrayList<>()
                : invoiceInfoMapper.qryListPage(invoiceInfoPo, page);
        // With no invoices found, or none indexed for the order id, the response reports page 1
        // with zero totals and leaves rows unset.
        if (CollectionUtils.isEmpty(invoiceInfoPoList)) {
            rspBo.setPageNo(1);
            rspBo.setTotal(0);
            rspBo.setRecordsTotal(0);
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("查询发票结果为空！");
            return rspBo;
        }

        if (!CollectionUtils.isEmpty(invoiceInfoPoList)) {
            // Each invoice record becomes one row, and only these five fields are carried over.
            for (FscInvoiceInfoPO po : invoiceInfoPoList) {
                rows = new PfscInvoiceInfoBO();
                rows.setInvoiceCode(po.getInvoiceCode());
                rows.setInvoiceNo(po.getInvoiceNo());
                // String.valueOf renders the time through its toString form, and a null time
                // becomes the literal text null rather than an empty value.
                rows.setInvoiceTime(String.valueOf(po.getInvoiceTime()));
                rows.setFilePath(po.getFilePath());
                rows.setAmt(po.getAmt());
                rowsList.add(rows);
            }
        }
        rspBo.setRows(rowsList);
        // These totals are read from the Page after qryListPage has run with it.
        rspBo.setRecordsTotal(page.getTotalCount());
        rspBo.setTotal(page.getTotalPages());
        rspBo.setPageNo(page.getPageNo());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("查询发票结果列表成功！");
        return rspBo;
    }
}
