/*
 * Serves a POST endpoint that returns one page of sale order item rows for invoice application,
 * limited to the given inspection ids. The request is validated and turned into a SaleItemInfoVO
 * filter that always asks for NO_APPLY items. That filter goes to the mapper together with a Page.
 * Each returned row is copied into a SaleItemInfoExt with a status description added, and the
 * totals read back from the same Page fill the response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoByItemsService;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsRspBO;
import com.zenronix.pfsc.api.busi.vo.SaleItemInfoExt;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoByItemsService")
public class BusiQuerySaleOrderInfoByItemsServiceImpl implements BusiQuerySaleOrderInfoByItemsService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQuerySaleOrderInfoByItemsServiceImpl.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    @PostMapping("querySaleOrderInfoByItemsList")
    public BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfoByItemsList(@RequestBody BusiQuerySaleOrderInfoByItemsReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询申请开票拆分商品明细入参reqBO:" + reqBO);
        }

        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        List<Long> inspectionIds = reqBO.getInspectionIds();
        // CollectionUtils.isEmpty covers both null and an empty list, so both are rejected.
        if (CollectionUtils.isEmpty(inspectionIds)) {
            throw new PfscExtBusinessException("18000", "请选择验收单不为空的订单数据");
        }

        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setSkuName(reqBO.getSkuName());
        saleItemInfoVO.setTaxRate(reqBO.getTaxRate());
        saleItemInfoVO.setSaleOrderCode(reqBO.getSaleOrderCode());
        saleItemInfoVO.setApplyAmountMin(reqBO.getApplyAmountMin());
        saleItemInfoVO.setApplyAmountMax(reqBO.getApplyAmountMax());
        saleItemInfoVO.setOrderDateBegin(reqBO.getOrderDateBegin());
        saleItemInfoVO.setOrderDateEnd(reqBO.getOrderDateEnd());
        // The item status filter ignores the request and is fixed to NO_APPLY.
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        saleItemInfoVO.setInspectionIdList(inspectionIds);
        saleItemInfoVO.setOrderAmtMin(reqBO.getOrderAmtMin());
        saleItemInfoVO.setOrderAmtMax(reqBO.getOrderAmtMax());
        // The sort clause is a fixed literal passed as-is to the mapper.
        saleItemInfoVO.setOrderBy(" o.ORDER_ID, o.INSPECTION_ID DESC");

        List<SaleItemInfoExt> rows = new ArrayList<>();
        // This Page is passed into the query, and its total count, total pages and page number are
        // read back from it after the query to fill the response.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleItemInfoVO> dataList = saleItemInfoMapper.querySaleJoinOrderItemsPage(saleItemInfoVO, page);
        for(SaleItemInfoVO saleVO: dataList) {
            SaleItemInfoExt saleExtBO = new SaleItemInfoExt();
            // Only properties with matching names and types are copied; the status description has
            // no source in the VO and is set next.
            BeanUtils.copyProperties(saleVO, saleExtBO);
            saleExtBO.setItemStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleVO.getItemStatus())));
            rows.add(saleExtBO);
        }

        BusiQuerySaleOrderInfoByItemsRspBO rspPageBO = new BusiQuerySaleOrderInfoByItemsRspBO();
        rspPageBO.setRespCode("0000");
        rspPageBO.setRespDesc("查询成功");
        rspPageBO.setRows(rows);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

}
