/*
 * Serves a POST endpoint that pages through sale items and adds to each the purchase amount and
 * unit price of the pay item with the same SKU. The request is copied by property name into a
 * query object for the paged sale-item query. The pay items are fetched separately by inspection
 * id and order id, without paging. Each sale item is copied into a response object and then
 * matched against the whole pay-item list, and any failure is rethrown as a business exception
 * with code "18000".
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRspBO;
import com.zenronix.pfsc.api.deal.QuerySaleItemInfoListService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QuerySaleItemInfoListService")
public class QuerySaleItemInfoListServiceImpl implements QuerySaleItemInfoListService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QuerySaleItemInfoListServiceImpl.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @PostMapping("querySaleItemInfoList")
    public PfscExtRspPageBaseBO<SaleItemInfoRspBO> querySaleItemInfoList(@RequestBody SaleItemInfoRepBO saleItemInfoRepBO) {
        PfscExtRspPageBaseBO<SaleItemInfoRspBO> rspPage = new PfscExtRspPageBaseBO<>();
        try {
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            // Spring's copyProperties copies only properties with matching names and compatible
            // types, so anything else in the query object stays unset.
            BeanUtils.copyProperties(saleItemInfoRepBO, saleItemInfoVO);
            Page<Map<String, Object>> page = new Page<>(saleItemInfoRepBO.getPageNo(), saleItemInfoRepBO.getPageSize());
            List<SaleItemInfo> saleItemInfos = saleItemInfoMapper.getListPage(saleItemInfoVO, page, null);

            //获取采购明细金额及单价
            PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
            payItemInfoVO.setInspectionId(saleItemInfoRepBO.getInspectionId());
            payItemInfoVO.setOrderId(saleItemInfoRepBO.getOrderId());
            List<PayItemInfo> payList = payItemInfoMapper.selectBy(payItemInfoVO);

            List<SaleItemInfoRspBO> saleItemInfoRspBOs = saleItemInfos.stream()
                    .map(SaleItemInfo -> {
                        SaleItemInfoRspBO saleItemInfoRspBO = new SaleItemInfoRspBO();
                        BeanUtils.copyProperties(SaleItemInfo, saleItemInfoRspBO);
                        // The sale quantity and sale unit price are duplicated into the separate
                        // quantitySale and saleUnitPriceSale fields of the response.
                        saleItemInfoRspBO.setQuantitySale(saleItemInfoRspBO.getQuantity());
                        saleItemInfoRspBO.setSaleUnitPriceSale(saleItemInfoRspBO.getSaleUnitPrice());
                        return saleItemInfoRspBO;
                    })
                    .collect(Collectors.toList());

            // Every response row is compared with every pay item. When several pay items share a
            // SKU, the last one in the list wins, and a row with no match keeps its purchase
            // fields unset.
            for (SaleItemInfoRspBO rspBO : saleItemInfoRspBOs) {
                for (PayItemInfo payItemInfo : payList) {
                    if (rspBO.getSkuId().equals(payItemInfo.getSkuId())) {
                        rspBO.setPurchaseAmount(payItemInfo.getAmount());
                        rspBO.setPurchaseUnitPrice(payItemInfo.getPurchaseUnitPrice());
                    }
                }
            }
            rspPage.setRows(saleItemInfoRspBOs);
            // Totals are read from the Page object that the sale-item query received, so they
            // count sale items, not pay items.
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setTotal(page.getTotalPages());
            rspPage.setPageNo(page.getPageNo());
        } catch (Exception e) {
            LOGGER.error("通过订单id查询明细列表失败", e);
            throw new PfscExtBusinessException("18000", "通过订单id查询明细列表失败");
        }
        return rspPage;
    }

}
