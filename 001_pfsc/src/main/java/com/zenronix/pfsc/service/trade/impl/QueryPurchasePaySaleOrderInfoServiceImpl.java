/*
 * Two POST endpoints over sale orders. query copies the request into a SaleOrderInfoVO filter and
 * fetches one page of joined sale order rows. For each row it loads the items by inspection id,
 * copies the row and its items into response objects, and adds text descriptions and a project
 * name from OrganizationInfoService. updateSaleOrderInfo writes a new order status onto the record
 * identified by an inspection id.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoOrderRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;
import com.zenronix.pfsc.api.trade.QueryPurchasePaySaleOrderInfoService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.SaleOrderPayStatus;
import com.zenronix.pfsc.enums.SaleOrderPayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.QueryPurchasePaySaleOrderInfoService")
public class QueryPurchasePaySaleOrderInfoServiceImpl implements QueryPurchasePaySaleOrderInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPurchasePaySaleOrderInfoServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @PostMapping("query")
    public BusiQuerySaleOrderInfoRspBO query(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("销售订单列表：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        BeanUtils.copyProperties(reqBO, saleOrderInfoVO);
        // Without an apply number, the filter narrows by purchaser, using the request's company id
        // as the purchase number; when an apply number is given, the company id is not applied
        // this way.
        if(saleOrderInfoVO.getApplyNo()==null){
            saleOrderInfoVO.setPurchaseNo(reqBO.getCompanyId());
        }
        // Orders come newest first, and inside one order the newest inspection comes first, so
        // rows of the same order stay together.
        saleOrderInfoVO.setOrderBy("t.ORDER_ID DESC,t.INSPECTION_ID DESC");
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageJoin(saleOrderInfoVO, page);
        List<BusiQuerySaleOrderInfoOrderRspBO> orderList = new ArrayList<>();
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
            // Items are fetched with a separate query for each order row, so a page of N rows
            // issues N more item queries.
            SaleItemInfoVO vo = new SaleItemInfoVO();
            vo.setInspectionId(saleOrderInfo.getInspectionId());

            //TODO 该处要优化 使用join
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);

            List<BusiQuerySaleOrderInfoItemRspBO> itemList = new ArrayList<>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                BusiQuerySaleOrderInfoItemRspBO item = new BusiQuerySaleOrderInfoItemRspBO();
                BeanUtils.copyProperties(saleItemInfo, item);
                item.setSeq(String.valueOf(saleItemInfo.getSeq()));
                item.setItemNo(String.valueOf(saleItemInfo.getItemNo()));
                // Each description comes from EnumsService for the enum instance that matches the
                // stored code.
                item.setItemStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleItemInfo.getItemStatus())));
                itemList.add(item);
            }
            BusiQuerySaleOrderInfoOrderRspBO order = new BusiQuerySaleOrderInfoOrderRspBO();
            BeanUtils.copyProperties(saleOrderInfo, order);
            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            order.setInspectionId(String.valueOf(saleOrderInfo.getInspectionId()));
            // Order status and source go to getInstance without a null check; pay type and pay
            // status below are skipped when null.
            order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            order.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(saleOrderInfo.getSource())));
            order.setItemInfos(itemList);
            //获取付款类型中文描述
            if (saleOrderInfo.getPayType() != null) {
                order.setPayTypeStr(SaleOrderPayType.getInstance(saleOrderInfo.getPayType()).getDescr());
            }
            //获取付款状态中文描述
            if (saleOrderInfo.getPayStatus() != null) {
                order.setPayStatusStr(SaleOrderPayStatus.getInstance(saleOrderInfo.getPayStatus()).getDescr());
            }
            // If the project name cannot be resolved, the whole page fails rather than leaving
            // that one name empty; only the exception message is logged, and the caller sees a
            // fixed 18000 error that names the member service.
            try {
                //根据机构id获取项目名称
                order.setPurchaseProjectName(organizationInfoService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName());
            } catch (Exception e) {
                LOGGER.error(e.getMessage());
                throw new PfscExtBusinessException("18000", "调用会员【UmcQryEnterpriseAccountDetailAbilityService】异常");
            }
            orderList.add(order);
        }
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        rspBO.setRows(orderList);
        // Totals come from the Page the mapper query received; an empty page returns an empty rows
        // list.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    @PostMapping("updateSaleOrderInfo")
    public PfscExtRspBaseBO updateSaleOrderInfo(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("销售订单列表：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        // Inspection id is the only key set on the update object, so without it there is no record
        // to target.
        if(reqBO.getInspectionId()==null){
            throw new PfscExtBusinessException("18000", "入参验收单id信息不能为空");
        }
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        try {
            SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
            // Only inspection id and order status are set on a fresh entity; every other field
            // stays unset for the selective update.
            saleOrderInfo.setInspectionId(reqBO.getInspectionId());
            // The request's order status is converted with toString into the entity's string
            // field.
            saleOrderInfo.setOrderStatus(reqBO.getOrderStatus().toString());
            saleOrderInfoMapper.updateByPrimaryKeySelective(saleOrderInfo);
            // The response is returned as constructed, with no response code or description set
            // here.
            return pfscExtRspBaseBO;
        } catch (Exception e) {
            // Any update failure is logged with its stack trace and rethrown as code 18000.
            LOGGER.error("挂起失败",e);
            throw new PfscExtBusinessException("18000", "挂起失败");
        }
    }
}
