/*
 * REST endpoint that lists outbound stock detail lines for one SKU at one sale unit price. It runs
 * a paged mapper query ordered by OUTSTOCK_DATE. It then merges rows that share SKU, price and
 * outstock number into one OutstockDetailBO whose quantity is their sum. The paging totals come
 * from the mapper's Page before merging, so recordsTotal counts database rows rather than merged
 * rows.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryOutstockInfoDetailService;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.OutstockDetailBO;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商 出库单查看接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryOutstockInfoDetailService")
public class BusiQryOutstockInfoDetailServiceImpl implements BusiQryOutstockInfoDetailService {


    private static final Logger log = LoggerFactory.getLogger(BusiQryOutstockInfoDetailServiceImpl.class);
    @Autowired
    private OutstockDetailMapper outstockDetailMapper;

    @PostMapping("qryOutstockInfoDetail")
    public BusiQryOutstockInfoDetailRspBO qryOutstockInfoDetail(@RequestBody BusiQryOutstockInfoDetailReqBO reqBO) {
        // Both skuId and saleUnitPrice are required; a null in either stops the query before any
        // database access.
        if(reqBO.getSkuId() == null){
            throw new PfscExtBusinessException("失败", "出库单查看商品编码不能为空！");
        }
        if(reqBO.getSaleUnitPrice() == null){
            throw new PfscExtBusinessException("失败", "出库单查看商品价格不能为空！");
        }

        List<OutstockDetailBO> outstockDetailBOList = new ArrayList<OutstockDetailBO>();
        BusiQryOutstockInfoDetailRspBO rspBO = new BusiQryOutstockInfoDetailRspBO();
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        OutstockDetail outstockDetail = new OutstockDetail();
        try {
            // flag records whether the current row still needs a new entry; it is reset for every
            // row.
            boolean flag = true;
            outstockDetail.setSkuId(reqBO.getSkuId());
            outstockDetail.setSaleUnitPrice(reqBO.getSaleUnitPrice());

            // The Page passed here is filled by the query and read again at the end for the
            // totals.
            List<OutstockDetail> outstockDetails = outstockDetailMapper.getListByCon(outstockDetail,page,"t.OUTSTOCK_DATE");
            for (OutstockDetail bo : outstockDetails) {
                flag = true;
                for (OutstockDetailBO detailBO : outstockDetailBOList) {
                    // This is a linear scan over the merged list, so each row costs one pass over
                    // it. Prices are compared with compareTo, so values such as 10.0 and 10.00
                    // count as equal.
                    if (detailBO.getSkuId().longValue() == bo.getSkuId().longValue() && detailBO.getSaleUnitPrice().compareTo(bo.getSaleUnitPrice()) == 0 && bo.getOutstockNo().equals(detailBO.getOutstockNo())) {
                        // Only the quantity of the existing BO grows; its other fields stay as
                        // copied from the first matching row. For example, rows A(qty 2), A(qty 3)
                        // and B(qty 1) become A(qty 5) and B(qty 1).
                        detailBO.setQuantity(detailBO.getQuantity().add(bo.getQuantity()));
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    OutstockDetailBO entryInfoDetailBO = new OutstockDetailBO();
                    // The first row of each group is copied into a new BO, and later rows with the
                    // same key add to its quantity.
                    BeanUtils.copyProperties(bo, entryInfoDetailBO);
                    outstockDetailBOList.add(entryInfoDetailBO);
                }

            }
        }catch (Exception e) {
            e.printStackTrace();
            // Any failure in the query or the merge is rethrown with an extra text prefix, so no
            // partial rows are returned.
            throw new PfscExtBusinessException("失败", "出库单查看" + e.getMessage());
        }
        rspBO.setRows(outstockDetailBOList);
        // The code 0000 and the success text are set only after the merge has finished without
        // throwing.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");

        // These totals describe the unmerged page from the mapper and can be larger than the size
        // of rows.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        return rspBO;
    }
}
