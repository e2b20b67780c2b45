/*
 * Returns one page of entry records for a single material (skuId), optionally narrowed to one
 * purchase unit price. The request is turned into a ReceiptInfoPO example, the mapper is queried
 * with paging and ordered by entry date, and each row is copied into an EntryInfoDetailBO. Paging
 * totals come from the Page the mapper fills.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryEntryInfoDetailService;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoDetailBO;
import com.zenronix.pfsc.dao.ReceiptInfoMapper;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付款：记账信息详情查询，物料（skuId）按采购单价（purchaseUnitPrice）的入账明细
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryEntryInfoDetailService")
public class BusiQryEntryInfoDetailServiceImpl implements BusiQryEntryInfoDetailService {

    @Autowired
    private ReceiptInfoMapper receiptInfoMapper;

    @PostMapping("qryEntryInfoDetail")
    public BusiQryEntryInfoDetailRspBO qryEntryInfoDetail(@RequestBody BusiQryEntryInfoDetailReqBO reqBO) {
        // skuId is the only required field. Without it the call fails at once with code 18000,
        // before any query runs.
        if (reqBO.getSkuId() == null) {
            throw new PfscExtBusinessException("18000", "物料编号[skuId]不能为空");
        }
        ReceiptInfoPO receiptInfoPO = new ReceiptInfoPO();
        receiptInfoPO.setSkuId(reqBO.getSkuId());
        // The price is passed through even when null, so leaving it out lists all prices for the
        // sku.
        receiptInfoPO.setPurchaseUnitPrice(reqBO.getPurchaseUnitPrice());
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<EntryInfoDetailBO> rows = new ArrayList<>();
        try {
            // The third argument is the ORDER BY column. Any exception thrown while querying or
            // copying becomes a PfscExtBusinessException with code 18000, and its message becomes
            // the description.
            for (ReceiptInfoPO detail : receiptInfoMapper.getListPage(receiptInfoPO, page, "t.ENTRY_DATE")) {
                EntryInfoDetailBO row = new EntryInfoDetailBO();
                BeanUtils.copyProperties(detail, row);
                rows.add(row);
            }
        } catch (Exception e) {
            throw new PfscExtBusinessException("18000", e.getMessage());
        }
        BusiQryEntryInfoDetailRspBO rspBO = new BusiQryEntryInfoDetailRspBO();
        rspBO.setRows(rows);
        // Totals are read only after the loop, once the mapper has filled the page.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
