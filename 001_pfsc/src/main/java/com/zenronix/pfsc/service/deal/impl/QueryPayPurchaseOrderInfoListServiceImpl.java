/*
 * Serves a POST endpoint that returns one page of purchase orders, each with its line items and
 * readable labels. Request fields are copied onto a query VO, which is sorted by order date newest
 * first and passed with a Page to the order mapper. For each order returned, the item mapper is
 * queried by order and inspection id, the items are formatted, and status, source, department and
 * branch names are looked up through the enum and organization services. The record and page
 * counts are read back from the same Page after the query.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.PayItemInfoExtVO;
import com.zenronix.pfsc.api.deal.QueryPayPurchaseOrderInfoListService;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.OrderStatus2;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The request path is built from the service interface's full name, and the class exposes a single
 * POST operation under it.
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.QueryPayPurchaseOrderInfoListService")
public class QueryPayPurchaseOrderInfoListServiceImpl implements QueryPayPurchaseOrderInfoListService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoListServiceImpl.class);

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Turns organization ids into names for the professional department, service department and
     * branch company of each order.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;

    /**
     * 分页查询服务费订单列表及其明细
     *
     * @param reqBO 查询条件
     * @return 订单分页结果
     */
    @PostMapping("queryPayPurchaseOrderInfoList")
    @Override
    public QueryPayPurchaseOrderInfoRspBO queryPayPurchaseOrderInfoList(@RequestBody QueryPayPurchaseOrderInfoReqBO reqBO) {

        // The guard skips building the concatenated message when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询订单信息服务入参：" + reqBO);
        }
        // The null check sits outside the try, so an empty body fails with its own message rather
        // than the generic query-failure one.
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        QueryPayPurchaseOrderInfoRspBO rapPage = new QueryPayPurchaseOrderInfoRspBO();
        try {
            PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
            // Properties with matching names and types, such as the filters, reach the VO this
            // way; mismatched types are skipped.
            BeanUtils.copyProperties(reqBO, payPurchaseOrderInfoVO);
            Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());

            String orderBy = "t.ORDER_DATE DESC";

            payPurchaseOrderInfoVO.setOrderBy(orderBy);
            // Only an explicit true sets the pay flag; a null or false flag leaves whatever value
            // the request copy put there.
            if (null != reqBO.getFlag() && reqBO.getFlag()) {
                //重新查询参数赋值
                payPurchaseOrderInfoVO.setIsPayFlag("0");
            }
            //筛选字符串判空
            if (null == payPurchaseOrderInfoVO.getOrderCodes() || payPurchaseOrderInfoVO.getOrderCodes().isEmpty()) {
                // An empty code list becomes null, so the mapper sees the same value as when no
                // codes were sent.
                payPurchaseOrderInfoVO.setOrderCodes(null);
            }

            List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs =
                    payPurchaseOrderInfoMapper.getListForDealServiceFeePage(payPurchaseOrderInfoVO, page);
            List<PayPurchaseOrderInfoBO> boList = new ArrayList<>();

            for (PayPurchaseOrderInfo singlePO : payPurchaseOrderInfoPOs) {
                PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
                BeanUtils.copyProperties(singlePO, singleBO);
                // The ids are set by hand as strings because copyProperties skips properties whose
                // types do not match.
                singleBO.setParentOrderId(String.valueOf(singlePO.getParentOrderId()));
                singleBO.setOrderId(String.valueOf(singlePO.getOrderId()));
                singleBO.setInspectionId(String.valueOf(singlePO.getInspectionId()));
                List<PayItemInfoExtVO> itemVOList = new LinkedList<>();
                // Items are fetched with a separate query for each order on the page, keyed by
                // both the order id and the inspection id.
                List<PayItemInfo> itemList = payItemInfoMapper.selectDealServiceByOrderAndInspector
                        (singlePO.getOrderId(), singlePO.getInspectionId());
                for (PayItemInfo singleItem : itemList) {
                    PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                    BeanUtils.copyProperties(singleItem, sinleItemVO);
                    sinleItemVO.setSeq(String.valueOf(singleItem.getSeq()));
                    // Spec, model and figure number are joined, skipping blank parts: spec "A", a
                    // blank model and figure "F" build "A\F\", which is trimmed to "A\F".
                    StringBuilder specModelFigureNo = new StringBuilder();
                    if (StringUtils.hasText(singleItem.getSpec())) {
                        // The Java literal "\\" is one backslash character.
                        specModelFigureNo.append(singleItem.getSpec()).append("\\");
                    }
                    if (StringUtils.hasText(singleItem.getModel())) {
                        specModelFigureNo.append(singleItem.getModel()).append("\\");
                    }
                    if (StringUtils.hasText(singleItem.getFigureNo())) {
                        specModelFigureNo.append(singleItem.getFigureNo()).append("\\");
                    }
                    // When all three parts are blank the builder stays empty, and the combined
                    // field is left unset.
                    if (specModelFigureNo.length() >= 1) {
                        sinleItemVO.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length() - 1));
                    }
                    if (null != singleItem.getPurchaseUnitPrice()) {
                        // The price is rounded half-up to two decimals, so 12.345 becomes "12.35"
                        // and 5 becomes "5.00".
                        String purchaseUnitPriceStr = singleItem.getPurchaseUnitPrice().setScale(2, RoundingMode.HALF_UP).toString();
                        LOGGER.debug("采购单价====" + purchaseUnitPriceStr);
                        sinleItemVO.setPurchaseUnitPriceStr(purchaseUnitPriceStr);
                    } else {
                        // A missing price is shown as "0.00" rather than left empty.
                        sinleItemVO.setPurchaseUnitPriceStr("0.00");
                    }
                    itemVOList.add(sinleItemVO);
                }
                singleBO.setItemInfos(itemVOList);
                //调用枚举接口重新赋值
                OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
                singleBO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
                singleBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(singleBO.getSource())));

                //根据专业部门id 查询名称
                singleBO.setProfessionalDepartDescr(organizationInfoService.queryOrgName(singleBO.getProfessionalDepartId()));

                //根据服务部门id 查询名称
                singleBO.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(singleBO.getServiceDepartId()));
                // The second status is read from the PO rather than the BO.
                OrderStatus2 orderStatus2Enum = OrderStatus2.getInstance(singlePO.getOrderStatus2());
                singleBO.setOrderStatus2Descr(enumsService.getDescr(orderStatus2Enum));

                //获取网省
                singleBO.setBranchCompanyName(organizationInfoService.queryOrgName(singlePO.getBranchCompany()));

                boList.add(singleBO);

            }

            rapPage.setRows(boList);
            // The totals come from the Page object after the mapper call, not from the size of the
            // list.
            rapPage.setRecordsTotal(page.getTotalCount());
            rapPage.setTotal(page.getTotalPages());
            rapPage.setPageNo(page.getPageNo());
            return rapPage;
        } catch (Exception e) {
            LOGGER.error("查询订单列表服务失败", e);
            throw new PfscExtBusinessException("18000", "查询订单列表服务失败");
        }
    }
}
