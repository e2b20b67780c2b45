/*
 * Builds a preview of how a set of purchase orders would be split into invoicing notices and
 * summarises each resulting group. querySplitResult gets its orders in one of three ways: by
 * reconciliation version number, by a filtered database query when the caller selects all orders,
 * or from the list the caller supplies. It then checks the caller's per-notice count and amount
 * limits against fixed caps and hands the orders to the split service with the chosen grouping. It
 * turns each returned group into a summary row with the supplier name, counts and amounts.
 * moveOrderInfosToVO converts database rows into order VOs and loads each order's not-yet-applied
 * line items along the way.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiNotificationExReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationNoSplitGroupBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationOrderGroupBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationPurchaseUnitGroupBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationSplitGroupRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryNotificationSplitResultService;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.api.busi.vo.OrderItemVO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.core.dao.vo.QueryReconcilitionOrderVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.BusiNotificationSplitService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stateless Spring service; its only state is the four collaborators assigned once in the
 * constructor, so one instance can serve concurrent calls as long as those collaborators can.
 */
@Service
public class BusiQueryNotificationSplitResultServiceImpl implements BusiQueryNotificationSplitResultService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQueryNotificationSplitResultServiceImpl.class);

    /**
     * Accepted values of selectAllFlag; every comparison uses equalsIgnoreCase, so "y" and "n" are
     * accepted too.
     */
    private static final String SELECT_ALL_YES = "Y";
    private static final String SELECT_ALL_NO = "N";
    // 按“照一般纳税人”拆分
    private static final String GROUPWAY_NOSPLIT = "noSplitGroup";
    // 按照购方单位拆分
    private static final String GROUPWAY_PURUNIT = "purchaseUnitGroup";
    // 按照采购订单拆分
    private static final String GROUPWAY_ORDER = "orderGroup";
    // 最大开票金额(万元)
    private static final String MAX_ORDER_AMT = "500";
    // 最大开票订单个数
    private static final Integer MAX_ORDER_NUM = 300;
    /**
     * Used only by moveOrderInfosToVO, to load each order's line items.
     */
    private PayItemInfoMapper payItemInfoMapper;
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    /**
     * Looks up the supplier, project and organisation names shown in the group summaries.
     */
    private OrganizationInfoService organizationInfoAtomService;
    /**
     * Does the actual grouping; this class only prepares its input and summarises its output.
     */
    private BusiNotificationSplitService notificationSplitAtomService;

    @Autowired
    public BusiQueryNotificationSplitResultServiceImpl(PayItemInfoMapper payItemInfoMapper,
                                                       PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper,
                                                       OrganizationInfoService organizationInfoAtomService,
                                                       BusiNotificationSplitService notificationSplitAtomService) {
        this.payItemInfoMapper = payItemInfoMapper;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.notificationSplitAtomService = notificationSplitAtomService;
    }

    @Override
    public BusiNotificationSplitGroupRspBO querySplitResult(BusiNotificationExReqBO busiNotificationExReqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("开票通知拆分结果查询入参:" + busiNotificationExReqBO);
        }
        //拼装入参
        List<OrderInfoVO> orderInfos = new LinkedList<>();
        String groupWay;
        // A non-null versionNo selects the reconciliation-page path, and none of the apply-path
        // checks below run on it. Only the apply path checks groupWay against the three known
        // values; here a value that matches none of them falls through to the switch default and
        // yields a success response with no group list set.
        if (null != busiNotificationExReqBO.getVersionNo()) {
            //来源为校验结果页发起
            QueryReconcilitionOrderVO queryReconcilitionOrderVO = new QueryReconcilitionOrderVO();
            queryReconcilitionOrderVO.setVersionNo(busiNotificationExReqBO.getVersionNo());
            // Restricts the query to orders that are not yet applied for and whose reconciliation
            // result is in agreement.
            queryReconcilitionOrderVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
            queryReconcilitionOrderVO.setReconcilitionStatus(ReconciliationStatus.AGREEMENT.getCode());
            // Orders reach the split service oldest first, both here and in the select-all query.
            queryReconcilitionOrderVO.setOrderBy("orderDate asc");
            List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListByReconcilition(queryReconcilitionOrderVO);
            // An empty query result is reported with code 18000, the same code the select-all path
            // uses, rather than the generic 0001.
            if (CollectionUtils.isEmpty(payPurchaseOrderInfoPOs)) {
                throw new BusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
            }
            orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
            groupWay = busiNotificationExReqBO.getGroupWay();
        } else {
            //来源为开票申请
            if (null == busiNotificationExReqBO.getSelectAllFlag()) {
                // The required fields are checked in a fixed order: selectAllFlag, orderDateEnd,
                // companyId, groupWay. The first missing one is the only one reported.
                throw new BusinessException("0001", "是否全选标识[selectAllFlag]不能为空");
            }
            if (null == busiNotificationExReqBO.getOrderDateEnd()) {
                throw new BusinessException("0001", "结束日期[orderDateEnd]不能为空");
            }
            if (null == busiNotificationExReqBO.getCompanyId()) {
                throw new BusinessException("0001", "Session专业公司机构ID[companyId]不能为空");
            }
            if (null == busiNotificationExReqBO.getGroupWay()) {
                throw new BusinessException("0001", "分组方式[groupWay]不能为空");
            } else {
                groupWay = busiNotificationExReqBO.getGroupWay();
                if (!GROUPWAY_NOSPLIT.equals(groupWay) && !GROUPWAY_PURUNIT.equals(groupWay) && !GROUPWAY_ORDER.equals(groupWay)) {
                    throw new BusinessException("0001", "分组方式不正确");
                }
            }
            // Overwrites source on the caller's request object, so the caller sees this value
            // after the call returns.
            busiNotificationExReqBO.setSource(OrderSource.ELECTRIC_MARKET.getCode());//订单来源，默认“电力市场”
            // The Y/N check comes after the null check above, so here the flag is known to be
            // non-null.
            if (!SELECT_ALL_YES.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())
                    && !SELECT_ALL_NO.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())) {
                throw new BusinessException("0001", "开票通知业务服务-全选标识[selectAllFlag]只能输入Y或N");
            }
            if (SELECT_ALL_YES.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())) {
                // supplierNo is required only when all orders are selected; an explicit order list
                // needs no supplier filter.
                if (null == busiNotificationExReqBO.getSupplierNo()) {
                    throw new BusinessException("0001", "供应商编号[supplierNo]不能为空");
                }
                // The query filter copies the caller's search criteria. The session companyId
                // becomes operUnitNo, and source is fixed to the same constant that was written
                // onto the request.
                PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
                payPurchaseOrderInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
                payPurchaseOrderInfoVO.setOperUnitNo(busiNotificationExReqBO.getCompanyId());
                payPurchaseOrderInfoVO.setPurchaseOrderCode(busiNotificationExReqBO.getPurchaseOrderCode());
                payPurchaseOrderInfoVO.setExtOrderId(busiNotificationExReqBO.getExtOrderId());
                payPurchaseOrderInfoVO.setSupplierNo(busiNotificationExReqBO.getSupplierNo());
                payPurchaseOrderInfoVO.setPurchaseNo(busiNotificationExReqBO.getPurchaseNo());
                payPurchaseOrderInfoVO.setOrderDateStart(busiNotificationExReqBO.getOrderDateStart());
                payPurchaseOrderInfoVO.setOrderDateEnd(busiNotificationExReqBO.getOrderDateEnd());
                payPurchaseOrderInfoVO.setRecvDateStart(busiNotificationExReqBO.getRecvDateStart());
                payPurchaseOrderInfoVO.setRecvDateEnd(busiNotificationExReqBO.getRecvDateEnd());
                payPurchaseOrderInfoVO.setReconcilitionStatus(busiNotificationExReqBO.getReconcilitionStatus());
                payPurchaseOrderInfoVO.setOrderBy("orderDate asc");
                payPurchaseOrderInfoVO.setPurchaseSaleType( busiNotificationExReqBO.getPurchaseSaleType());
                List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListExt(payPurchaseOrderInfoVO);
                if (payPurchaseOrderInfoPOs.isEmpty()) {
                    throw new BusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
                }
                orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
            } else if (SELECT_ALL_NO.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())) {
                // Only null is rejected here; an empty list passes and is caught by the shared
                // empty check below.
                if (null == busiNotificationExReqBO.getOrderInfos()) {
                    throw new BusinessException("0001", "开票通知业务服务-非全选时，订单列表不得为空");
                }
                orderInfos = busiNotificationExReqBO.getOrderInfos();
            }
        }
        // Shared guard for all three sources, so the split service never receives an empty order
        // list.
        if (CollectionUtils.isEmpty(orderInfos)) {
            throw new BusinessException("0001", "开票通知业务服务-没有满足条件的订单");
        }

        // Both limits come from the request and are capped by the constants. maxOrderNumber 300
        // passes and 301 is rejected. Because compareTo must exceed zero, maxOrderAmt "500" passes
        // and "500.01" is rejected. The amount string is compared directly with 500, so it is read
        // in the same unit as that constant.
        Integer maxOrderNumber = busiNotificationExReqBO.getMaxOrderNumber();
        BigDecimal maxOrderAmt = new BigDecimal(busiNotificationExReqBO.getMaxOrderAmt());
        if (maxOrderNumber > MAX_ORDER_NUM) {
            throw new BusinessException("0001", "开票通知业务服务-一张开票通知单最大允许订单数量为" + MAX_ORDER_NUM + "条");
        }
        if (maxOrderAmt.compareTo(new BigDecimal(MAX_ORDER_AMT)) > 0) {
            throw new BusinessException("0001", "开票通知业务服务-一张开票通知单最大允许开票金额为" + MAX_ORDER_AMT + "万元");
        }

        //按分组方式拆分订单并汇总各组结果
        BusiNotificationSplitGroupRspBO busiNotificationSplitGroupRspBO = new BusiNotificationSplitGroupRspBO();
        // Each case fills exactly one of the three group lists. orderCount on the response is
        // always the number of groups, not the number of orders.
        switch (groupWay) {
            case GROUPWAY_NOSPLIT:
                List<BusiNotificationNoSplitGroupBO> noSplitGroupBoList = new LinkedList<>();
                // The split service returns a list of groups, each a list of orders, and receives
                // both the count cap and the amount cap.
                List<List<OrderInfoVO>> orderInfosList = notificationSplitAtomService.getSplitResult(orderInfos, maxOrderNumber, GROUPWAY_NOSPLIT, maxOrderAmt);

                // Sums the group's order amounts and counts distinct purchaseNo values through the
                // set. Orders with purchaseNo 7, 7 and 9 give a purchase-unit count of 2.
                for (List<OrderInfoVO> list : orderInfosList) {
                    BusiNotificationNoSplitGroupBO busiNotificationNoSplitGroupBo = new BusiNotificationNoSplitGroupBO();
                    Set<Long> purchaseUnitSet = new HashSet<>();
                    BigDecimal sumAmt = BigDecimal.ZERO;
                    for (OrderInfoVO orderInfoVO : list) {
                        sumAmt = sumAmt.add(orderInfoVO.getOrderAmt());
                        purchaseUnitSet.add(orderInfoVO.getPurchaseNo());
                    }
                    // The supplier name comes from the group's first order, so every group
                    // returned by the split service must be non-empty.
                    busiNotificationNoSplitGroupBo.setSupplierName(organizationInfoAtomService.querySupplierName(list.get(0).getSupplierNo()));
                    busiNotificationNoSplitGroupBo.setPurchaseUnitCount(purchaseUnitSet.size());
                    busiNotificationNoSplitGroupBo.setOrderCount(list.size());
                    busiNotificationNoSplitGroupBo.setOrderAmt(sumAmt);
                    noSplitGroupBoList.add(busiNotificationNoSplitGroupBo);
                }
                busiNotificationSplitGroupRspBO.setNoSplitGroupBoList(noSplitGroupBoList);
                busiNotificationSplitGroupRspBO.setOrderCount(noSplitGroupBoList.size());
                break;
            case GROUPWAY_PURUNIT:
                List<BusiNotificationPurchaseUnitGroupBO> purchaseUnitGroupBoList = new LinkedList<>();
                List<List<OrderInfoVO>> orderInfosList2 = notificationSplitAtomService.getSplitResult(orderInfos, maxOrderNumber, GROUPWAY_PURUNIT, maxOrderAmt);

                for (List<OrderInfoVO> list : orderInfosList2) {
                    BusiNotificationPurchaseUnitGroupBO busiNotificationPurchaseUnitGroupBo = new BusiNotificationPurchaseUnitGroupBO();
                    busiNotificationPurchaseUnitGroupBo.setSupplierName(organizationInfoAtomService.querySupplierName(list.get(0).getSupplierNo()));
                    // The purchase-unit name here is the account name of the first order's
                    // purchase project. The order grouping below instead uses queryOrgName on
                    // purchaseNo.
                    busiNotificationPurchaseUnitGroupBo.setPurchaseUnitName(organizationInfoAtomService.queryProjectName(list.get(0).getPurchaseProjectId()).getAccountName());
                    busiNotificationPurchaseUnitGroupBo.setOrderCount(list.size());
                    BigDecimal sumAmt = BigDecimal.ZERO;
                    for (OrderInfoVO orderInfoVO : list) {
                        sumAmt = sumAmt.add(orderInfoVO.getOrderAmt());
                    }
                    busiNotificationPurchaseUnitGroupBo.setOrderAmt(sumAmt);
                    purchaseUnitGroupBoList.add(busiNotificationPurchaseUnitGroupBo);
                }
                busiNotificationSplitGroupRspBO.setPurchaseUnitGroupBoList(purchaseUnitGroupBoList);
                busiNotificationSplitGroupRspBO.setOrderCount(purchaseUnitGroupBoList.size());
                break;
            case GROUPWAY_ORDER:
                List<BusiNotificationOrderGroupBO> orderGroupBoList = new LinkedList<>();
                // This grouping passes null instead of the count cap, so only the amount cap is
                // handed to the split service.
                List<List<OrderInfoVO>> orderInfosList3 = notificationSplitAtomService.getSplitResult(orderInfos, null, GROUPWAY_ORDER, maxOrderAmt);
                for (List<OrderInfoVO> list : orderInfosList3) {
                    BusiNotificationOrderGroupBO busiNotificationOrderGroupBo = new BusiNotificationOrderGroupBO();
                    busiNotificationOrderGroupBo.setSupplierName(organizationInfoAtomService.querySupplierName(list.get(0).getSupplierNo()));
                    busiNotificationOrderGroupBo.setPurchaseUnitName(organizationInfoAtomService.queryOrgName(list.get(0).getPurchaseNo()));
                    // The order code is stored as a string but parsed to Long here, so a
                    // non-numeric code throws NumberFormatException and the whole query fails.
                    busiNotificationOrderGroupBo.setPurchaseOrderCode(Long.parseLong(list.get(0).getPurchaseOrderCode()));
                    // Takes the first order's amount as the group amount, without summing the
                    // other orders in the group as the other two cases do.
                    busiNotificationOrderGroupBo.setOrderAmt(list.get(0).getOrderAmt());
                    orderGroupBoList.add(busiNotificationOrderGroupBo);
                }
                busiNotificationSplitGroupRspBO.setOrderGroupBoList(orderGroupBoList);
                busiNotificationSplitGroupRspBO.setOrderCount(orderGroupBoList.size());
                break;
            // An unknown grouping adds no list, yet still reaches the success code below.
            default:
                break;
        }
        // Reached only when no exception was thrown; every failure above leaves through
        // BusinessException instead of a response code.
        busiNotificationSplitGroupRspBO.setRespCode("0000");
        busiNotificationSplitGroupRspBO.setRespDesc("查询开票通知拆分结果成功");
        return busiNotificationSplitGroupRspBO;

    }


    /**
     * Converts each database row to an OrderInfoVO with its line items. A null or empty input
     * gives an empty list. Every order must have at least one not-yet-applied item, or the whole
     * conversion fails.
     */
    private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos) {
        List<OrderInfoVO> infos = new LinkedList<>();
        if (!CollectionUtils.isEmpty(orderInfos)) {
            for (PayPurchaseOrderInfo singleInfo : orderInfos) {
                OrderInfoVO singleVO = new OrderInfoVO();
                // recvDate fills both confirmDate and lastConfirmDate, so the two fields are
                // always equal for orders loaded from the database.
                singleVO.setConfirmDate(singleInfo.getRecvDate());
                singleVO.setInspectionId(String.valueOf(singleInfo.getInspectionId()));
                singleVO.setLastConfirmDate(singleInfo.getRecvDate());
                singleVO.setOrderAmt(singleInfo.getOrderAmt());
                singleVO.setOrderCreateDate(singleInfo.getOrderDate());
                singleVO.setOrderCreator(singleInfo.getPurchaserName());
                singleVO.setOrderId(String.valueOf(singleInfo.getOrderId()));
                singleVO.setExtOrderId(singleInfo.getExtOrderId());
                singleVO.setOrderStatus(singleInfo.getOrderStatus());
                singleVO.setOrderType(singleInfo.getOrderType());
                singleVO.setPurchaseNo(singleInfo.getPurchaseNo());
                singleVO.setPurchaseProjectId(singleInfo.getPurchaseProjectId());
                singleVO.setPurchaseOrderCode(singleInfo.getPurchaseOrderCode());
                singleVO.setSupplierNo(singleInfo.getSupplierNo());

                //查询明细信息
                PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
                // Runs one item query per order, keyed by its inspectionId and limited to items
                // that are not yet applied for.
                payItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
                payItemInfoVO.setInspectionId(singleInfo.getInspectionId());
                List<PayItemInfo> itemInfos = payItemInfoMapper.selectBy(payItemInfoVO);
                if(CollectionUtils.isEmpty(itemInfos)){
                    // The first order without items aborts the conversion with code 18000 and
                    // names that order's code. Orders already converted are discarded.
                    throw new BusinessException("18000", "订单编号：" + singleInfo.getPurchaseOrderCode() + "没有商品明细");
                }
                List<OrderItemVO> itemVOs = new LinkedList<>();
                for (PayItemInfo itemInfo : itemInfos) {
                    OrderItemVO vo = new OrderItemVO();
                    vo.setItemName(itemInfo.getItemName());
                    vo.setSpec(itemInfo.getSpec());
                    vo.setModel(itemInfo.getModel());
                    vo.setUnit(itemInfo.getUnitName());
                    vo.setUnitId(itemInfo.getUnitId());
                    vo.setQuantity(itemInfo.getQuantity());
                    vo.setSalePrice(itemInfo.getPurchaseUnitPrice());
                    // The tax-inclusive total is derived as untaxed plus tax, for example 100.00 +
                    // 13.00 = 113.00, and is not read from a stored field.
                    vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()));
                    itemVOs.add(vo);
                }
                singleVO.setItemList(itemVOs);
                infos.add(singleVO);
            }
        }
        // The list keeps the input order, which is oldest first when the rows come from the mapper
        // queries above.
        return infos;
    }
}
