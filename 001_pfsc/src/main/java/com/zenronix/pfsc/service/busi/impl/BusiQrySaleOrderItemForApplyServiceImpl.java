/*
 * Serves a POST endpoint that returns one page of sale order items matching the request's fields.
 * The request is copied into a query object, and the paged mapper query runs with a null third
 * argument. Each item is mapped to a response row whose sale quantity and sale unit price start
 * out equal to the item's quantity and unit price.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQrySaleOrderItemForApplyService;
import com.zenronix.pfsc.api.busi.bo.BusiQrySaleItemInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRspBO;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQrySaleOrderItemForApplyService")
public class BusiQrySaleOrderItemForApplyServiceImpl implements BusiQrySaleOrderItemForApplyService {

    private static final Logger log = LoggerFactory.getLogger(BusiQrySaleOrderItemForApplyServiceImpl.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Override
    @PostMapping("qrySaleItemInfoList")
    public BusiQrySaleItemInfoListRspBO qrySaleItemInfoList(@RequestBody SaleItemInfoRepBO reqBO) {

        BusiQrySaleItemInfoListRspBO rspBO = new BusiQrySaleItemInfoListRspBO();
       // Any exception in the query or the mapping is logged with its stack trace and replaced by
       // a code-18000 business exception, so callers see one fixed message whatever failed.
       try {
           SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
           BeanUtils.copyProperties(reqBO,saleItemInfoVO);
           Page<Map<String,Object>> page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
           // Null is passed as the third mapper argument; the page totals read below come from
           // this same Page object after the call.
           List<SaleItemInfo> saleItemInfos = saleItemInfoMapper.getListPage(saleItemInfoVO,page,null);
           List<SaleItemInfoRspBO> saleItemInfoRspBOs = saleItemInfos.stream().map(
                   SaleItemInfo -> {
                        SaleItemInfoRspBO saleItemInfoRspBO = new SaleItemInfoRspBO();
                        BeanUtils.copyProperties(SaleItemInfo,saleItemInfoRspBO);
                       // 销售数量、销售单价沿用明细的数量和单价
                       saleItemInfoRspBO.setQuantitySale(saleItemInfoRspBO.getQuantity());
                       saleItemInfoRspBO.setSaleUnitPriceSale(saleItemInfoRspBO.getSaleUnitPrice());

                        return saleItemInfoRspBO;
                   }
           ).collect(Collectors.toList());
           // An empty result yields an empty row list alongside whatever totals the Page reports.
           rspBO.setRows(saleItemInfoRspBOs);
           rspBO.setRecordsTotal(page.getTotalCount());
           rspBO.setTotal(page.getTotalPages());
           rspBO.setPageNo(page.getPageNo());
           return rspBO;
       }catch (Exception e){
           log.error("通过订单id查询明细列表失败",e);
           throw new PfscExtBusinessException("18000", "通过订单id查询明细列表失败");
       }
    }
}
