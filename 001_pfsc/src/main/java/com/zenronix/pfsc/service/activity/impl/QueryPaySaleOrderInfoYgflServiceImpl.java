/*
 * Serves one page of employee-benefit sale orders over HTTP POST. The request is checked, copied
 * into a query object, and one page of orders is read with a joined query. For each order, its
 * items are read by inspection id. Orders and items are copied into response objects: numeric ids
 * become strings, and status and source codes become descriptions through EnumsService. The
 * purchase project name is fetched per order from OrganizationInfoService, and the paging totals
 * are read back from the Page object after the mapper has used it.
 */
package com.zenronix.pfsc.service.activity.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.activity.QueryPaySaleOrderInfoYgflService;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoOrderRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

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
 * 员工福利售卖单查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.activity.QueryPaySaleOrderInfoYgflService")
public class QueryPaySaleOrderInfoYgflServiceImpl implements QueryPaySaleOrderInfoYgflService {
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPaySaleOrderInfoYgflServiceImpl.class);
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private DictionaryAtomService dictionaryAtomService;

    @Override
    @PostMapping("query")
    public BusiQuerySaleOrderInfoRspBO query(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("员工福利销售订单列表：" + reqBO);
        }
        // 1、参数校验
        if(reqBO == null){
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        if(null == reqBO.getPurchaseProjectId()){
            throw new PfscExtBusinessException("18000", "账套不能为空");
        }
        // 2、组装查询条件
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        // Copies the same-named properties, so any filter fields the request shares with
        // SaleOrderInfoVO become query conditions. Setting the sort after the copy means a
        // same-named request field cannot replace it.
        BeanUtils.copyProperties(reqBO, saleOrderInfoVO);
        // Newest order first; rows with the same order id are then ordered by newest inspection
        // first.
        saleOrderInfoVO.setOrderBy("t.ORDER_ID DESC,t.INSPECTION_ID DESC");

        // 3、查询数据
        Page<Map<String,Object>> page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        // The mapper receives the page object, and recordsTotal, total and pageNo below are all
        // read from it after this call.
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageJoin(saleOrderInfoVO,page);
        List<BusiQuerySaleOrderInfoOrderRspBO> orderList = new ArrayList<>();
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
            SaleItemInfoVO vo = new SaleItemInfoVO();
            vo.setInspectionId(saleOrderInfo.getInspectionId());
            // One item query per order row, filtered only by the order's inspection id.
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);
            List<BusiQuerySaleOrderInfoItemRspBO> itemList = new ArrayList<>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                BusiQuerySaleOrderInfoItemRspBO item = new BusiQuerySaleOrderInfoItemRspBO();
                BeanUtils.copyProperties(saleItemInfo,item);
                item.setSeq(String.valueOf(saleItemInfo.getSeq()));
                item.setItemNo(String.valueOf(saleItemInfo.getItemNo()));
                // Item status codes resolve through the same OrderStatus enum used for the order
                // status below.
                item.setItemStatusDescr(enumsService.getDescr(com.zenronix.pfsc.core.enums.OrderStatus.getInstance(saleItemInfo.getItemStatus())));
                itemList.add(item);
            }
            BusiQuerySaleOrderInfoOrderRspBO order = new BusiQuerySaleOrderInfoOrderRspBO();
            BeanUtils.copyProperties(saleOrderInfo,order);
            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            order.setInspectionId(String.valueOf(saleOrderInfo.getInspectionId()));
            order.setOrderStatusDescr(enumsService.getDescr(com.zenronix.pfsc.core.enums.OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            // The source code goes through OrderSource, a different enum from the one used for
            // status.
            order.setSourceDescr(enumsService.getDescr(com.zenronix.pfsc.enums.OrderSource.getInstance(saleOrderInfo.getSource())));
            order.setItemInfos(itemList);
            try {
                // Any exception in this lookup, including a null result whose getAccountName call
                // fails, aborts the whole query with code 18000. Only the exception message is
                // logged.
                order.setPurchaseProjectName(organizationInfoService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName());
            } catch (Exception e) {
                LOGGER.error(e.getMessage());
                throw new PfscExtBusinessException("18000","调用会员【UmcQryEnterpriseAccountDetailAbilityService】异常");
            }
            orderList.add(order);
        }
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        rspBO.setRows(orderList);
        // recordsTotal carries the row count and total carries the page count.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
