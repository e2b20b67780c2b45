/*
 * Exposes a POST endpoint that previews how uninvoiced orders would be split into invoice
 * notifications, without saving anything. It first checks the per-notification count and amount
 * limits. It then gathers orders from one of three sources: the orders of a reconciliation
 * statement version, a filtered database query when select-all is Y, or the caller's own order
 * list when it is N. Database rows become OrderInfoVO objects with their line items through
 * moveOrderInfosToVO. BusiNotificationSplitService.getSplitResult splits the orders by the chosen
 * grouping mode, and each group is summarized using supplier and purchaser names from
 * OrganizationInfoService.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.BusiQueryNotificationSplitResultService;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationExReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationNoSplitGroupBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationOrderGroupBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationPurchaseUnitGroupBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationSplitGroupRspBO;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.api.busi.vo.OrderItemVO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.core.dao.vo.QueryReconcilitionOrderVO;
import com.zenronix.pfsc.enums.BusiModel;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BusiNotificationSplitService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryNotificationSplitResultService")
public class BusiQueryNotificationSplitResultServiceImpl implements BusiQueryNotificationSplitResultService {
	
	private final static Logger LOGGER = LoggerFactory.getLogger(BusiQueryNotificationSplitResultServiceImpl.class);
	
	// Y:全选 N：非全选
	private final static String SELECT_ALL_YES = "Y";
	private final static String SELECT_ALL_NO = "N";
	
	// 分组方式
    private static final String GROUPWAY_NOSPLIT = "noSplitGroup";
    private static final String GROUPWAY_PURUNIT = "purchaseUnitGroup";
    private static final String GROUPWAY_ORDER = "orderGroup";
	/**
	 * Upper bound for the request's maxOrderAmt, compared after both are parsed as BigDecimal;
	 * compareTo ignores scale, so "500.00" passes and "500.01" is rejected.
	 */
	private final static String MAX_ORDER_AMT = "500";
	/**
	 * Ceiling for maxOrderNumber: a request of 300 is accepted, 301 throws.
	 */
	private final static Integer MAX_ORDER_NUM = 300;
	
	/**
	 * The four collaborators below are set once by the constructor and only read afterwards.
	 */
	private PayItemInfoMapper payItemInfoMapper;
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	private OrganizationInfoService organizationInfoService;
	private BusiNotificationSplitService busiNotificationSplitService;
	
	/**
	 * Unlike the constructor-injected fields, this one is set by field injection after
	 * construction; only the professional-organization branch uses it.
	 */
	@Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
	
	@Autowired
	public BusiQueryNotificationSplitResultServiceImpl(PayItemInfoMapper payItemInfoMapper,
			PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper, OrganizationInfoService organizationInfoService,
			BusiNotificationSplitService busiNotificationSplitService) {
		this.payItemInfoMapper = payItemInfoMapper;
		this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
		this.organizationInfoService = organizationInfoService;
		this.busiNotificationSplitService = busiNotificationSplitService;
	}

    /**
     * 查询开票通知拆分结果：按对账单版本号或查询条件取得待开票订单，再按分组方式拆分汇总
     */
    @PostMapping("querySplitResult")
    @Override
    public BusiNotificationSplitGroupRspBO querySplitResult(@RequestBody BusiNotificationExReqBO busiNotificationExReqBO) {
    	// The guard skips building the concatenated request string when debug logging is off.
    	if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("开票通知拆分结果查询入参:"+busiNotificationExReqBO);
		}
    	// 单张通知最大订单数为空或不大于0，则抛错
    	if (null == busiNotificationExReqBO.getMaxOrderNumber() || busiNotificationExReqBO.getMaxOrderNumber() <= 0) {
    		throw new PfscExtBusinessException("0001", "单张通知最大订单数[maxOrderNumber]不正确");
		}
    	// 开票通知最大金额为空，则抛错
		if (null == busiNotificationExReqBO.getMaxOrderAmt()) {
    		throw new PfscExtBusinessException("0001", "单张通知最大金额数[maxOrderAmt]不正确");
		}
    	
		// 业务模式：根据是否专业版确定
		String busiModel = null;
		// Any value other than the literal "0", including null, selects the match-up model; the
		// same test later decides whether the organization lookup runs and which request field
		// becomes the purchaser filter.
		if("0".equals(busiNotificationExReqBO.getIsProfessionalOrgExt())) {
			busiModel = BusiModel.TRADE_MODEL.getCode();
		}else {
			busiModel = BusiModel.MATCH_UP_MODEL.getCode();
		}
    	// 待处理预制订单集合
    	List<OrderInfoVO> orderInfos = new LinkedList<OrderInfoVO>();

    	// 订单创建人
		Long purchaserId = null;
		
		// 专业版：
		if(!"0".equals(busiNotificationExReqBO.getIsProfessionalOrgExt())) {
			// 查询组织机构信息
	        UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
	        // The session company ID is the organization being looked up.
	        umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(busiNotificationExReqBO.getCompanyId());
	        UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO =  umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
	        LOGGER.info("查询组织机构信息结果出参1:" + umcZhEnterpriseOrgDetailAbilityRspBO.toString());
	        // The settlement mode is read only when the lookup answers "0000" and carries an
	        // organization body; any other outcome leaves purchaserId null, so the query is not
	        // restricted by purchaser.
	        if("0000".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode()) && null != umcZhEnterpriseOrgDetailAbilityRspBO && null != umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO()) {
	        	// 根据结算模式，赋值下单人
		        LOGGER.info("查询组织机构信息结果出参2:" + umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode());
		        LOGGER.info("查询组织机构信息结果出参3:" + umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().toString());
		        String extJson = umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getExtJson();
		        // Null or empty extJson means no settlement mode, so no purchaser restriction.
		        if(null != extJson && !"".equals(extJson)) {
		        	JSONObject json = JSON.parseObject(extJson);
		        	// Any settleModel other than "purchaser", or a missing key, leaves purchaserId
		        	// null.
		        	String settleModel = json.getString("settleModel");
		        	if("purchaser".equals(settleModel)) {
	        			// 采购人
	        			LOGGER.info("下单人ID赋值:"+purchaserId + "模式："+settleModel);
	        			purchaserId = busiNotificationExReqBO.getUserId();
	        		}
		        }
	        }
		}
		// Assigned on both branches; on the statement branch it is taken unchecked, so a value
		// outside the three modes reaches the switch default and yields no group list.
		String groupWay;
		// 版本号不为null，则根据对账单查询
		if (null != busiNotificationExReqBO.getVersionNo()) {
			// Statement lookup ignores the request's other filters: it always asks for orders in
			// NO_APPLY status with AGREEMENT reconciliation status, oldest order date first.
			QueryReconcilitionOrderVO queryReconcilitionOrderVO = new QueryReconcilitionOrderVO();
			queryReconcilitionOrderVO.setVersionNo(busiNotificationExReqBO.getVersionNo());
			queryReconcilitionOrderVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
			queryReconcilitionOrderVO.setReconcilitionStatus(ReconciliationStatus.AGREEMENT.getCode());
			queryReconcilitionOrderVO.setOrderBy("orderDate asc");
			List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListByReconcilition(queryReconcilitionOrderVO);
			// 如果查询结果为空，则抛错返回
			if (CollectionUtils.isEmpty(payPurchaseOrderInfoPOs)) {
				throw new PfscExtBusinessException("18000","开票通知业务服务-入参对应待开票结果查询为空");
			}
			// Rows are converted and their line items loaded here, so a statement order with no
			// NO_APPLY items aborts the whole request.
			orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
			// 分组方式置为页面传过来的groupWay
			groupWay = busiNotificationExReqBO.getGroupWay();
		}else {
			// 全选标识为空，则抛错
			if (null == busiNotificationExReqBO.getSelectAllFlag()) {
	    		throw new PfscExtBusinessException("0001", "是否全选标识[selectAllFlag]不能为空");
			}
			// 结束日期
			if (null == busiNotificationExReqBO.getOrderDateEnd()) {
	    		throw new PfscExtBusinessException("0001", "结束日期[orderDateEnd]不能为空");
			}
			// 公司ID
			if (null == busiNotificationExReqBO.getCompanyId()) {
	    		throw new PfscExtBusinessException("0001", "Session专业公司机构ID[companyId]不能为空");
			}
			// 分组方式
			if (null == busiNotificationExReqBO.getGroupWay()) {
	    		throw new PfscExtBusinessException("0001", "分组方式[groupWay]不能为空");
			}
			// Validated against the three known modes before any query runs, so this branch never
			// reaches the switch default.
			groupWay = busiNotificationExReqBO.getGroupWay();
			// 分组方式不正确，则抛错
			if (!GROUPWAY_NOSPLIT.equals(groupWay) && !GROUPWAY_PURUNIT.equals(groupWay)
					&& !GROUPWAY_ORDER.equals(groupWay)) {
				throw new PfscExtBusinessException("0001", "分组方式不正确");
			}
			// Comparison ignores case, so "y" and "n" are accepted as well as "Y" and "N".
			if (!SELECT_ALL_YES.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())
					&& !SELECT_ALL_NO.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())) {
				throw new PfscExtBusinessException("0001", "开票通知业务服务-全选标识[selectAllFlag]只能输入Y或N");
			} 
			if (SELECT_ALL_YES.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())) {
				// 全选时供应商编号为空，直接报错返回
				if (null == busiNotificationExReqBO.getSupplierNo()) {
		    		throw new PfscExtBusinessException("0001", "供应商编号[supplierNo]不能为空");
				}
				// The filter object mirrors the request's search criteria; unset fields are passed
				// through as they are.
				PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
				payPurchaseOrderInfoVO.setSource(busiNotificationExReqBO.getSource());
				// Non-professional callers filter by operating unit equal to companyId plus their
				// own purchaseNo; professional callers use companyId as the purchaser and any
				// request purchaseNo is ignored.
				if("0".equals(busiNotificationExReqBO.getIsProfessionalOrgExt())) {
					payPurchaseOrderInfoVO.setOperUnitNo(busiNotificationExReqBO.getCompanyId());
					payPurchaseOrderInfoVO.setPurchaseNo(busiNotificationExReqBO.getPurchaseNo());
				}else {
					// 专业版按公司机构ID作为采购方查询
					payPurchaseOrderInfoVO.setPurchaseNo(busiNotificationExReqBO.getCompanyId());
				}
				payPurchaseOrderInfoVO.setPurchaseOrderCode(busiNotificationExReqBO.getPurchaseOrderCode());
				payPurchaseOrderInfoVO.setExtOrderId(busiNotificationExReqBO.getExtOrderId());
				payPurchaseOrderInfoVO.setSupplierNo(busiNotificationExReqBO.getSupplierNo());
				payPurchaseOrderInfoVO.setOrderDateStart(busiNotificationExReqBO.getOrderDateStart());
				payPurchaseOrderInfoVO.setOrderDateEnd(busiNotificationExReqBO.getOrderDateEnd());
				payPurchaseOrderInfoVO.setRecvDateStart(busiNotificationExReqBO.getRecvDateStart());
				payPurchaseOrderInfoVO.setRecvDateEnd(busiNotificationExReqBO.getRecvDateEnd());
				// Only the "purchaser" settlement mode sets this, restricting results to orders
				// placed by the requesting user.
				if(null != purchaserId) {
					payPurchaseOrderInfoVO.setPurchaserId(purchaserId);
				}
				// 电超市来源时按对账状态查询
				if(OrderSource.ELECTRIC_MARKET.getCode().equals(busiNotificationExReqBO.getSource())) {
					payPurchaseOrderInfoVO.setReconcilitionStatus(busiNotificationExReqBO.getReconcilitionStatus());
				}
				// 金额区间查询：最小应付金额
		    	if (null != busiNotificationExReqBO.getMinPayableAmt() && !"".equals(busiNotificationExReqBO.getMinPayableAmt())) {
		    		// new BigDecimal throws NumberFormatException for a non-numeric string such as
		    		// "abc", which surfaces instead of a business error.
		    		payPurchaseOrderInfoVO.setPayAmtStart(new BigDecimal(busiNotificationExReqBO.getMinPayableAmt()));
				}
		    	// 最大应付金额
		    	if (null != busiNotificationExReqBO.getMaxPayableAmt() && !"".equals(busiNotificationExReqBO.getMaxPayableAmt())) {
		    		payPurchaseOrderInfoVO.setPayAmtEnd(new BigDecimal(busiNotificationExReqBO.getMaxPayableAmt()));
				}
				// Oldest orders first, so the split service receives them in date order.
				payPurchaseOrderInfoVO.setOrderBy("orderDate asc");
				// Purchase/sale type is applied only for the electric-market source, like the
				// reconciliation status above.
				if(OrderSource.ELECTRIC_MARKET.getCode().equals(busiNotificationExReqBO.getSource())) {
					payPurchaseOrderInfoVO.setPurchaseSaleType(busiNotificationExReqBO.getPurchaseSaleType());
				}
				// 赋值busiModel,标识业务模型
				payPurchaseOrderInfoVO.setBusiModel(busiModel);
				List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListExt(payPurchaseOrderInfoVO);
				// 如果查询结果为空，则抛错返回
				if (payPurchaseOrderInfoPOs.isEmpty()) {
					throw new PfscExtBusinessException("18000","开票通知业务服务-入参对应待开票结果查询为空");
				}
				// Converts rows and loads NO_APPLY line items for each; one missing item list
				// aborts the request.
				orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
			} else if (SELECT_ALL_NO.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())) {
				// Only null is rejected here; an empty list passes and is caught by the common
				// check below.
				if (null == busiNotificationExReqBO.getOrderInfos()) {
					throw new PfscExtBusinessException("0001", "开票通知业务服务-非全选时，订单列表不得为空");
				}
				// The caller's list is used as supplied, including whatever item lists it carries;
				// no database lookup or item loading happens on this path.
				orderInfos = busiNotificationExReqBO.getOrderInfos();
			}
		}
		// Common final check for all three sources, catching an empty caller list on the
		// non-select-all path.
		if (CollectionUtils.isEmpty(orderInfos)) {
			throw new PfscExtBusinessException("0001", "开票通知业务服务-没有满足条件的订单");
		}
    		 
		// 入参最大数量
		Integer maxOrderNumber = busiNotificationExReqBO.getMaxOrderNumber();
		// Parsed only now, after orders were fetched; a non-numeric amount string throws
		// NumberFormatException at this point.
		BigDecimal maxOrderAmt = new BigDecimal(busiNotificationExReqBO.getMaxOrderAmt());
		
		// The limits are checked after orders are loaded, so an over-limit request still costs the
		// queries above.
		if (maxOrderNumber > MAX_ORDER_NUM) {
			throw new PfscExtBusinessException("0001", "开票通知业务服务-一张开票通知单最大允许订单数量为"+MAX_ORDER_NUM+"条");
		}
		if (maxOrderAmt.compareTo(new BigDecimal(MAX_ORDER_AMT)) > 0) {
			throw new PfscExtBusinessException("0001", "开票通知业务服务-一张开票通知单最大允许开票金额为"+MAX_ORDER_AMT+"万元");
		}
		
		// 根据分组方式返回结果
		BusiNotificationSplitGroupRspBO busiNotificationSplitGroupRspBO = new BusiNotificationSplitGroupRspBO();

        switch (groupWay) {
            case GROUPWAY_NOSPLIT:
                // 不拆分
                List<BusiNotificationNoSplitGroupBO> noSplitGroupBoList = new LinkedList<BusiNotificationNoSplitGroupBO>();
                // Both the order-count and amount limits are passed to the split service in this
                // mode.
                List<List<OrderInfoVO>> orderInfosList = busiNotificationSplitService.getSplitResult(orderInfos, maxOrderNumber, GROUPWAY_NOSPLIT, maxOrderAmt);
                for (List<OrderInfoVO> list : orderInfosList) {
                    BusiNotificationNoSplitGroupBO busiNotificationNoSplitGroupBo = new BusiNotificationNoSplitGroupBO();
                    // Counts distinct purchase units per group: orders from units 11, 11 and 12
                    // give a count of 2.
                    Set<Long> purchaseUnitSet = new HashSet<Long>();
                    BigDecimal sumAmt = BigDecimal.ZERO;
                    for (OrderInfoVO orderInfoVO : list) {
                        // Running total per group, e.g. 100.50 + 20 = 120.50; a null order amount
                        // would throw here.
                        sumAmt = sumAmt.add(orderInfoVO.getOrderAmt());
                        purchaseUnitSet.add(orderInfoVO.getPurchaseNo());
                    }
                    // Supplier name comes from the first order of the group, so each group is
                    // expected to be non-empty.
                    busiNotificationNoSplitGroupBo.setSupplierName(organizationInfoService.querySupplierName(list.get(0).getSupplierNo()));
                    busiNotificationNoSplitGroupBo.setPurchaseUnitCount(purchaseUnitSet.size());
                    busiNotificationNoSplitGroupBo.setOrderCount(list.size());
                    busiNotificationNoSplitGroupBo.setOrderAmt(sumAmt);
                    noSplitGroupBoList.add(busiNotificationNoSplitGroupBo);
                }
                busiNotificationSplitGroupRspBO.setNoSplitGroupBoList(noSplitGroupBoList);
                // orderCount holds the number of groups (prospective notifications), not orders:
                // three groups holding 250 orders give 3.
                busiNotificationSplitGroupRspBO.setOrderCount(noSplitGroupBoList.size());
                break;
            case GROUPWAY_PURUNIT:
                // 根据采购单位分组返回数据
                List<BusiNotificationPurchaseUnitGroupBO> purchaseUnitGroupBoList = new LinkedList<BusiNotificationPurchaseUnitGroupBO>();
                // Reuses the list variable declared in the first case; the split service receives
                // both limits again.
                orderInfosList = busiNotificationSplitService.getSplitResult(orderInfos, maxOrderNumber, GROUPWAY_PURUNIT, maxOrderAmt);
                for (List<OrderInfoVO> list : orderInfosList) {
                    BusiNotificationPurchaseUnitGroupBO busiNotificationPurchaseUnitGroupBo = new BusiNotificationPurchaseUnitGroupBO();
                    busiNotificationPurchaseUnitGroupBo.setSupplierName(organizationInfoService.querySupplierName(list.get(0).getSupplierNo()));
                    // Purchase unit name is resolved from the first order's project ID through the
                    // project's account name, not from purchaseNo.
                    busiNotificationPurchaseUnitGroupBo.setPurchaseUnitName(organizationInfoService.queryProjectName(list.get(0).getPurchaseProjectId()).getAccountName());
                    busiNotificationPurchaseUnitGroupBo.setOrderCount(list.size());
                    BigDecimal sumAmt = BigDecimal.ZERO;
                    for (OrderInfoVO orderInfoVO : list) {
                        sumAmt = sumAmt.add(orderInfoVO.getOrderAmt());
                    }
                    busiNotificationPurchaseUnitGroupBo.setOrderAmt(sumAmt);
                    purchaseUnitGroupBoList.add(busiNotificationPurchaseUnitGroupBo);
                }
                busiNotificationSplitGroupRspBO.setPurchaseUnitGroupBoList(purchaseUnitGroupBoList);
                // Again the number of groups, one per prospective notification.
                busiNotificationSplitGroupRspBO.setOrderCount(purchaseUnitGroupBoList.size());
                break;
            case GROUPWAY_ORDER:
                // 根据订单分组
                List<BusiNotificationOrderGroupBO> orderGroupBoList = new LinkedList<BusiNotificationOrderGroupBO>();
                // No count limit is passed in order mode; only the amount limit reaches the split
                // service.
                orderInfosList = busiNotificationSplitService.getSplitResult(orderInfos, null, GROUPWAY_ORDER, maxOrderAmt);
                for (List<OrderInfoVO> list : orderInfosList) {
                    BusiNotificationOrderGroupBO busiNotificationOrderGroupBo = new BusiNotificationOrderGroupBO();
                    busiNotificationOrderGroupBo.setSupplierName(organizationInfoService.querySupplierName(list.get(0).getSupplierNo()));
                    // Unlike purchase-unit mode, the name here comes from the organization looked
                    // up by purchaseNo.
                    busiNotificationOrderGroupBo.setPurchaseUnitName(organizationInfoService.queryOrgName(list.get(0).getPurchaseNo()));
                    busiNotificationOrderGroupBo.setPurchaseOrderCode(list.get(0).getPurchaseOrderCode());
                    // Only the first order's amount and code are reported, so each group is
                    // treated as holding one order.
                    busiNotificationOrderGroupBo.setOrderAmt(list.get(0).getOrderAmt());
                    orderGroupBoList.add(busiNotificationOrderGroupBo);
                }
                busiNotificationSplitGroupRspBO.setOrderGroupBoList(orderGroupBoList);
                busiNotificationSplitGroupRspBO.setOrderCount(orderGroupBoList.size());
                break;
			// Reached only on the statement path with an unknown mode; the response then has no
			// group list but still reports success below.
			default:
				break;
		}
		// The same code the organization lookup is checked against for success is set on every
		// response that gets this far.
		busiNotificationSplitGroupRspBO.setRespCode("0000");
		busiNotificationSplitGroupRspBO.setRespDesc("查询开票通知拆分结果成功");
    	return busiNotificationSplitGroupRspBO;
    
    }

    /**
     * 功能描述: <br>
     * 〈组装订单信息VO〉
     *
     * @Param: [orderInfos]
     * @Return: java.util.List<com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO>
     */
    private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos) {
        // Null or empty input yields an empty list; otherwise output order follows input order,
        // one VO per row.
        List<OrderInfoVO> infos = new LinkedList<>();
        if (!CollectionUtils.isEmpty(orderInfos)) {
            for (PayPurchaseOrderInfo singleInfo : orderInfos) {
                OrderInfoVO singleVO = new OrderInfoVO();
                // Confirm date and last confirm date are both filled from the receive date.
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
                singleVO.setSource(singleInfo.getSource());
                //根据inspectionId查询明细信息
                PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
                payItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
                payItemInfoVO.setInspectionId(singleInfo.getInspectionId());
                List<PayItemInfo> itemInfos = payItemInfoMapper.selectBy(payItemInfoVO);
                if (CollectionUtils.isEmpty(itemInfos)) {
                    // An order with no pending items aborts the whole conversion, naming the order
                    // code in the message.
                    throw new PfscExtBusinessException("18000", "订单编号：" + singleInfo.getPurchaseOrderCode() + "没有商品明细");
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
                    // Tax-inclusive total is untaxed amount plus tax, e.g. 100.00 + 13.00 =
                    // 113.00; a null in either throws.
                    vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()));
                    itemVOs.add(vo);
                }
                singleVO.setItemList(itemVOs);
                infos.add(singleVO);
            }
        }
        // Each returned VO carries its line items, which the split service receives along with the
        // order.
        return infos;
    }

}
