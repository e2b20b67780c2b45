/*
 * Exposes the sale-order-by-items query as a page of item rows. The request goes unchanged to
 * BusiQuerySaleOrderInfoByItemsService. Each returned SaleItemInfoExt is copied into a
 * BusiQuerySaleOrderInfoItemRspBO, with seq and itemNo converted to text. The response code,
 * description and paging values are copied from the underlying response, so failures there pass
 * through unchanged.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQuerySaleItemInfoService;
import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoByItemsService;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoItemRspBO;
import com.zenronix.pfsc.api.busi.vo.SaleItemInfoExt;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 销售订单商品明细分页查询：同 BusiQuerySaleOrderInfoByItemsService 的查询（同一入参），按明细行返回
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySaleItemInfoService")
public class BusiQuerySaleItemInfoServiceImpl implements BusiQuerySaleItemInfoService {

    @Autowired
    private BusiQuerySaleOrderInfoByItemsService busiQuerySaleOrderInfoByItemsService;

    @PostMapping("query")
    public PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoItemRspBO> query(@RequestBody BusiQuerySaleOrderInfoByItemsReqBO reqBO) {
        // Uses the same request object, so the filters and paging are the same as in the
        // underlying query.
        BusiQuerySaleOrderInfoByItemsRspBO itemsRspBO = busiQuerySaleOrderInfoByItemsService.querySaleOrderInfoByItemsList(reqBO);
        List<BusiQuerySaleOrderInfoItemRspBO> rows = new ArrayList<>();
        for (SaleItemInfoExt item : itemsRspBO.getRows()) {
            BusiQuerySaleOrderInfoItemRspBO row = new BusiQuerySaleOrderInfoItemRspBO();
            BeanUtils.copyProperties(item, row);
            // seq and itemNo are set explicitly as text, because copyProperties skips properties
            // whose types do not match. A null value stays null rather than becoming "null", and 3
            // becomes "3".
            row.setSeq(item.getSeq() == null ? null : String.valueOf(item.getSeq()));
            row.setItemNo(item.getItemNo() == null ? null : String.valueOf(item.getItemNo()));
            rows.add(row);
        }
        PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoItemRspBO> rspBO = new PfscExtRspPageBaseBO<>();
        // The code and description come from the underlying call rather than a fixed "0000", so a
        // failure code from it reaches the caller.
        rspBO.setRespCode(itemsRspBO.getRespCode());
        rspBO.setRespDesc(itemsRspBO.getRespDesc());
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(itemsRspBO.getRecordsTotal());
        rspBO.setTotal(itemsRspBO.getTotal());
        rspBO.setPageNo(itemsRspBO.getPageNo());
        return rspBO;
    }
}
