/*
 * Serves a POST endpoint that returns one page of stock detail records matching the request, with
 * each record turned into a list row. The request fields are copied onto a query VO, and the
 * mapper receives a Page object that it fills alongside the returned list. Each record is then
 * given a supplier name, a consumed quantity and a rounded stock amount. The paging totals are
 * read back from that same Page after the query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryStocksDetailListService;
import com.zenronix.pfsc.api.busi.bo.BusiQryStocksDetailListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryStocksDetailListRspBO;
import com.zenronix.pfsc.api.busi.bo.StockDetailListBO;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.dao.vo.StocksDetailVO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryStocksDetailListService"})
public class BusiQryStocksDetailListServiceImpl implements BusiQryStocksDetailListService {
    private static final Logger log = LoggerFactory.getLogger(BusiQryStocksDetailListServiceImpl.class);

    @Autowired
    private StocksDetailMapper stocksDetailMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @PostMapping({"qryStocksDetailList"})
    public BusiQryStocksDetailListRspBO qryStocksDetailList(@RequestBody BusiQryStocksDetailListReqBO reqBO) {
        log.error("库存列表查看入参：" + reqBO);
        BusiQryStocksDetailListRspBO rspBO = new BusiQryStocksDetailListRspBO();
        List<StockDetailListBO> detailListBOList = new ArrayList<>();
        StocksDetailVO vo = new StocksDetailVO();
        BeanUtils.copyProperties(reqBO, vo);
        // This Page instance is passed to getListPage and read afterwards for the totals, so the
        // query and the response must share it.
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<StocksDetail> stocksDetails = stocksDetailMapper.getListPage(vo, page);
        log.error("stocksDetails=" + stocksDetails);
        // When nothing matches, rows and all paging fields stay unset on the returned response.
        if (!CollectionUtils.isEmpty(stocksDetails)) {
            detailListBOList = stocksDetails.stream().map(stocksDetail -> {
                StockDetailListBO stockDetailListBO = new StockDetailListBO();
                BeanUtils.copyProperties(stocksDetail, stockDetailListBO);
                String supplierName = this.organizationInfoService.querySupplierName(stocksDetail.getSupplierNo());
                // A null lookup leaves in place any supplierName that copyProperties brought over
                // from the record.
                if (supplierName != null)
                    stockDetailListBO.setSupplierName(supplierName);
                // The stock quantity is total quantity minus remaining quantity, for example 10 -
                // 4 = 6.
                stockDetailListBO.setStockQuality(stocksDetail.getQuantity().subtract(stocksDetail.getRemainQuality()));
                // The remaining quantity and unit price are read from the BO after the copy, and
                // their product is rounded to two decimals with mode 4 (HALF_UP), so 3 × 1.005 =
                // 3.015 becomes 3.02.
                stockDetailListBO.setStockAmount(stockDetailListBO.getRemainQuality().multiply(stockDetailListBO.getSaleUnitPrice()).setScale(2, 4));
                return stockDetailListBO;
            }).collect(Collectors.toList());
            rspBO.setRows(detailListBOList);
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setPageNo(page.getPageNo());
        }
        return rspBO;
    }
}
