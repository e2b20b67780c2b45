/*
 * Turns pending purchase orders into invoice notifications. makeNotify validates the request and
 * takes its orders from one of three places: a given closing version (versionNo), a filtered
 * query, or the caller's own list. It passes the orders to the split service, which groups them by
 * count, amount and grouping way. Each group becomes one notification row with its own
 * notification number, and every order and item row in that group is set to the applied state and
 * tagged with that number. All notifications from one call share a batch number that
 * generateSeqNoFormated builds from the day and a database sequence. moveOrderInfosToVO turns
 * queried order rows, with their not-yet-applied items, into the same view objects a caller may
 * pass directly.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.api.busi.BusiNotificationService;
import com.zenronix.pfsc.api.busi.NotificationSendRequestService;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationRspBO;
import com.zenronix.pfsc.api.busi.bo.NotificationSendRequestReqBO;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.api.busi.vo.OrderItemVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfoExt;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.core.dao.vo.QueryReconcilitionOrderVO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.BusiNotificationSplitService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Served as a REST controller under the service interface path, so makeNotify is reached by POST
 * at that path plus makeNotify.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiNotificationService")
public class BusiNotificationServiceImpl implements BusiNotificationService {

	private static final Logger LOGGER = LoggerFactory.getLogger(BusiNotificationServiceImpl.class);

	/**
	 * Accepted values of selectAllFlag; both are compared ignoring case, so "y" and "n" also pass.
	 */
	private static final String SELECT_ALL_YES = "Y";
	private static final String SELECT_ALL_NO = "N";
	/**
	 * The three grouping ways accepted when no versionNo is given; the chosen value goes to the
	 * split service unchanged.
	 */
	private static final String GROUPWAY_NOSPLIT = "noSplitGroup";
	private static final String GROUPWAY_PURUNIT = "purchaseUnitGroup";
	private static final String GROUPWAY_ORDER = "orderGroup";
	/**
	 * Upper bound for maxOrderAmt, kept as text so it can build a BigDecimal; a request value of
	 * "500" passes and "500.01" is rejected.
	 */
	private static final String MAX_ORDER_AMT = "500";
	/**
	 * Upper bound for maxOrderNumber: 300 is accepted, 301 is rejected.
	 */
	private static final Integer MAX_ORDER_NUM = 300;

	private PayItemInfoMapper payItemInfoMapper;
	private BillNotificationInfoMapper billNotificationInfoMapper;
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	private BillSNService billSNService;
	private BusiNotificationSplitService busiNotificationSplitService;
	private NotificationSendRequestService notificationSendRequestService;

	/**
	 * Database sequence behind the numeric part of each batch number; it is read only in
	 * generateSeqNoFormated.
	 */
	@Resource(name = "billNotificationBatchNoSeq")
	private OrderSequence billNotificationBatchNoSeq;

	/**
	 * Organisation query used to read settleModel from the org's extJson when isProfessionalOrgExt
	 * is not "0".
	 */
	@Autowired
	private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;

	/**
	 * The mappers and services come in through the constructor, while the batch sequence and org
	 * query service are field-injected, which Spring does only after construction.
	 */
	@Autowired
	public BusiNotificationServiceImpl(PayItemInfoMapper payItemInfoMapper,
			BillNotificationInfoMapper billNotificationInfoMapper,
			PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper,
			BillSNService billSNService,
			BusiNotificationSplitService busiNotificationSplitService,
			NotificationSendRequestService notificationSendRequestService) {

		this.payItemInfoMapper = payItemInfoMapper;
		this.billNotificationInfoMapper = billNotificationInfoMapper;
		this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
		this.billSNService = billSNService;
		this.busiNotificationSplitService = busiNotificationSplitService;
		this.notificationSendRequestService = notificationSendRequestService;
	}

	/**
	 * Builds and stores the notifications for one request and returns only the batch number. Any
	 * failed check, empty result or row write that changes nothing ends the call with
	 * PfscExtBusinessException.
	 */
	@PostMapping("makeNotify")
	@Override
	public BusiNotificationRspBO makeNotify(@RequestBody BusiNotificationReqBO reqBO) {
		// The guard keeps the request's toString from being built when debug logging is off.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("开票通知业务服务入参：" + reqBO.toString());
		}

		// 入参校验
		if (null == reqBO.getMaxOrderNumber() || reqBO.getMaxOrderNumber() <= 0) {
			throw new PfscExtBusinessException("0001", "单张通知最大订单数[maxOrderNumber]不能为空");
		}
		if (!StringUtils.hasText(reqBO.getMaxOrderAmt())) {
			throw new PfscExtBusinessException("0001", "单张通知最大金额[maxOrderAmt]不能为空");
		}
		// Only null is rejected here; the allowed groupWay values are checked later, and only on
		// the path without versionNo.
		if (null == reqBO.getGroupWay()) {
			throw new PfscExtBusinessException("0001", "分组方式[groupWay]不能为空");
		}
		// Only the invoice title and the recipient name are required; every other invoice and
		// mailing field is copied onto the notifications as given, null included.
		if (null == reqBO.getInvoiceInfo() || !StringUtils.hasText(reqBO.getInvoiceInfo().getInvoiceTitle())) {
			throw new PfscExtBusinessException("0001", "发票信息不正确");
		}
		if (null == reqBO.getMailAddrInfo() || !StringUtils.hasText(reqBO.getMailAddrInfo().getName())) {
			throw new PfscExtBusinessException("0001", "邮寄信息不正确");
		}
		
		List<OrderInfoVO> orderInfos = new LinkedList<OrderInfoVO>();
		// Under the purchaser pay model the caller's userId replaces purchaserId, which then
		// filters both the versionNo query and the select-all query.
		if(null != reqBO.getPayModel() && "purchaser".equals(reqBO.getPayModel())){
			reqBO.setPurchaserId(reqBO.getUserId());
		}
		// A second purchaser filter, set only when the organisation's settleModel is purchaser; it
		// overrides reqBO's purchaserId in the select-all query only.
		Long purchaserId = null;
		// Any value other than "0", null included, triggers the org lookup by companyId.
		if(!"0".equals(reqBO.getIsProfessionalOrgExt())){
			UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO=new UmcZhEnterpriseOrgQueryAbilityReqBO();
			umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(reqBO.getCompanyId());
			UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO= umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
			LOGGER.info("查询组织机构信息结果出参1:"+umcZhEnterpriseOrgDetailAbilityRspBO.toString());
			// The org is used only when the response code is "0000" and the org object is present;
			// otherwise purchaserId stays null.
			if("0000".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode()) && null != umcZhEnterpriseOrgDetailAbilityRspBO
					&& null != umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO()){
				LOGGER.info("查询组织机构信息结果出参2:"+umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode());
				LOGGER.info("查询组织机构信息结果出参3:"+umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().toString());
				String extJson = umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getExtJson();
				// A null or empty extJson skips the settleModel check, leaving purchaserId null.
				if(null != extJson && !"".equals(extJson)){
					JSONObject json = JSON.parseObject(extJson);
					String settleModel = json.getString("settleModel");
					if("purchaser".equals(settleModel)){
						LOGGER.info("下单人ID赋值:"+purchaserId+"模式："+settleModel);
						purchaserId = reqBO.getUserId();
					}
				}
			}
		}
		// With versionNo, only orders not yet applied and whose reconciliation status is agreement
		// are taken, cheapest first. supplierNo, selectAllFlag and the groupWay value are not
		// checked on this path.
		if (null != reqBO.getVersionNo()) {// 指定的关账单
			QueryReconcilitionOrderVO queryReconcilitionOrderVO = new QueryReconcilitionOrderVO();
			queryReconcilitionOrderVO.setVersionNo(reqBO.getVersionNo());
			queryReconcilitionOrderVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
			queryReconcilitionOrderVO.setReconcilitionStatus(ReconciliationStatus.AGREEMENT.getCode());

			queryReconcilitionOrderVO.setOrderBy("orderAmt asc");// 按金额升序
			queryReconcilitionOrderVO.setPurchaserId(reqBO.getPurchaserId());
			List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper
					.getListByReconcilition(queryReconcilitionOrderVO);
			// An empty query result stops the call with code 18000 before any row is written.
			if (payPurchaseOrderInfoPOs.isEmpty()) {
				throw new PfscExtBusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
			}

			orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
		} else {// 非指定关账单
			// Without versionNo, the supplier number and the Y/N flag are required, and groupWay
			// must be one of the three constants.
			if (null == reqBO.getSupplierNo()) {
				throw new PfscExtBusinessException("0001", "开票通知业务服务-供应商编号[supplierNo]不能为空");
			}
			if (null == reqBO.getSelectAllFlag()) {
				throw new PfscExtBusinessException("0001", "开票通知业务服务-是否全选标识[selectAllFlag]不能为空");
			}
			if (!GROUPWAY_NOSPLIT.equals(reqBO.getGroupWay()) && !GROUPWAY_PURUNIT.equals(reqBO.getGroupWay())
					&& !GROUPWAY_ORDER.equals(reqBO.getGroupWay())) {
				throw new PfscExtBusinessException("0001", "分组方式不正确");
			}
			if (!SELECT_ALL_YES.equalsIgnoreCase(reqBO.getSelectAllFlag())
					&& !SELECT_ALL_NO.equalsIgnoreCase(reqBO.getSelectAllFlag())) {
				throw new PfscExtBusinessException("0001", "开票通知业务服务-全选标识[selectAllFlag]只能输入Y或N");
			}

			// Select-all: the order list is queried from the request's filters and ordered by
			// amount ascending, and the caller's orderInfos are ignored.
			if (SELECT_ALL_YES.equalsIgnoreCase(reqBO.getSelectAllFlag())) {

				PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
				payPurchaseOrderInfoVO.setSource(reqBO.getSource());
				payPurchaseOrderInfoVO.setPurchaseOrderCode(reqBO.getPurchaseOrderCode());
				payPurchaseOrderInfoVO.setExtOrderId(reqBO.getExtOrderId());
				payPurchaseOrderInfoVO.setSupplierNo(reqBO.getSupplierNo());
				payPurchaseOrderInfoVO.setOrderDateStart(reqBO.getOrderDateStart());
				payPurchaseOrderInfoVO.setOrderDateEnd(reqBO.getOrderDateEnd());
				payPurchaseOrderInfoVO.setRecvDateStart(reqBO.getRecvDateStart());
				// 订单编号列表
				payPurchaseOrderInfoVO.setOrderCodes(reqBO.getOrderCodes());
				payPurchaseOrderInfoVO.setRecvDateEnd(reqBO.getRecvDateEnd());
				// 电子卖场来源时按对账状态过滤
				if(OrderSource.ELECTRIC_MARKET.getCode().equals(reqBO.getSource())){
					payPurchaseOrderInfoVO.setReconcilitionStatus(reqBO.getReconcilitionStatus());
				}

				payPurchaseOrderInfoVO.setOrderBy("orderAmt asc");// 按金额升序
				payPurchaseOrderInfoVO.setPurchaserId(reqBO.getPurchaserId());
				
				// 采销类型
        		if(OrderSource.ELECTRIC_MARKET.getCode().equals(reqBO.getSource())) {
        			payPurchaseOrderInfoVO.setPurchaseSaleType(reqBO.getPurchaseSaleType());
				}
				// When isProfessionalOrgExt is "0", orders are filtered by operating unit
				// (companyId) and by purchaseNo; otherwise companyId is used as the purchase
				// number.
				if("0".equals(reqBO.getIsProfessionalOrgExt())) {
					payPurchaseOrderInfoVO.setOperUnitNo(reqBO.getCompanyId());
					payPurchaseOrderInfoVO.setPurchaseNo(reqBO.getPurchaseNo());
				}else{
					payPurchaseOrderInfoVO.setPurchaseNo(reqBO.getCompanyId());
				}
				if(null != purchaserId){
					payPurchaseOrderInfoVO.setPurchaserId(purchaserId);
				}
				List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper
						.getListExt(payPurchaseOrderInfoVO);
				if (payPurchaseOrderInfoPOs.isEmpty()) {
					throw new PfscExtBusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
				}

				orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);

			} else if (SELECT_ALL_NO.equalsIgnoreCase(reqBO.getSelectAllFlag())) {
				// 校验订单列表
				if (null == reqBO.getOrderInfos()) {
					throw new PfscExtBusinessException("0001", "开票通知业务服务-非全选时，订单列表不得为空");
				}
				// Not select-all: the caller's list is used as given, without a query. Each
				// orderId and inspectionId must be numeric text, because both are parsed with
				// Long.valueOf when the rows are updated.
				orderInfos = reqBO.getOrderInfos();
			}

		}
		// Catches an empty caller list as well as any path that left the list empty.
		if (CollectionUtils.isEmpty(orderInfos)) {
			throw new PfscExtBusinessException("0001", "开票通知业务服务-没有满足条件的订单");
		}

		// The first order's purchase-sale type is copied onto every notification of this call,
		// whatever the other orders carry.
		String purchaseSaleType = orderInfos.get(0).getPurchaseSaleType();

		// 获取分组
		Integer maxOrderNumber = reqBO.getMaxOrderNumber();
		// The limits are checked only after the orders are loaded, so a limit that is too large
		// fails after the queries have run.
		if (maxOrderNumber > MAX_ORDER_NUM) {
			throw new PfscExtBusinessException("0001", "开票通知业务服务-一张开票通知单最大允许订单数量为300条");
		}
		// new BigDecimal throws NumberFormatException for text that is not a number, such as
		// "abc".
		BigDecimal maxOrderAmt = new BigDecimal(reqBO.getMaxOrderAmt());
		if (maxOrderAmt.compareTo(new BigDecimal(MAX_ORDER_AMT)) > 0) {
			throw new PfscExtBusinessException("0001", "开票通知业务服务-一张开票通知单最大允许开票金额为500万元");
		}
		// Each inner list returned becomes one notification; the grouping itself is done by the
		// split service.
		List<List<OrderInfoVO>> invoices = busiNotificationSplitService.getSplitResult(orderInfos, maxOrderNumber,
				reqBO.getGroupWay(), maxOrderAmt);
		List<BillNotificationInfoExt> notifications = new LinkedList<BillNotificationInfoExt>();

		// One batch number is shared by every notification of this call. It is the yyyyMMdd text
		// followed by four sequence digits.
		String batchNo = generateSeqNoFormated(new SimpleDateFormat("yyyyMMdd").format(new Date()));
		for (List<OrderInfoVO> singleInvoice : invoices) {

			// The notification amount is the sum of its orders' amounts; for example, 120.50 and
			// 79.50 give 200.00.
			BigDecimal sumAmt = BigDecimal.ZERO;
			for (OrderInfoVO orderInfoVO : singleInvoice) {
				sumAmt = sumAmt.add(orderInfoVO.getOrderAmt());
			}
			Date now = new Date();
			// Each group gets a new notification number, which is written into the notification
			// and into every order and item row of that group.
			String notifyNo = billSNService.getSnAsString(BillType.INVOICE_NOTIFYCATION);
			BillNotificationInfoExt notifyInfo = new BillNotificationInfoExt();
			notifyInfo.setNotificationNo(notifyNo);// -<!--通知单号：通知单号-->
			notifyInfo.setAmt(sumAmt);
			notifyInfo.setApplyDate(now);// -<!--申请时间：申请时间-->
			notifyInfo.setOperNo(reqBO.getCompanyId());// -<!--处理部门，即供应商操作人所在部门：操作信息-->
			notifyInfo.setSource(String.valueOf(reqBO.getSource()));// -<!--通知单来源-->
			notifyInfo.setSupplierNo(reqBO.getSupplierNo());// -<!--供应商编号：供应商信息-->
			notifyInfo.setUserId(reqBO.getUserId());

			notifyInfo.setDrawerName(reqBO.getUsername());// -开票人名称
			notifyInfo.setAddr(reqBO.getInvoiceInfo().getAddress());// -<!--地址：发票信息-->
			notifyInfo.setBankAccNo(reqBO.getInvoiceInfo().getAccount());// -<!--发票开户行账号-->
			notifyInfo.setBankName(reqBO.getInvoiceInfo().getBank());// -<!--发票开户行:发票信息-->
			notifyInfo.setInvoceName(reqBO.getInvoiceInfo().getInvoiceTitle());// -<!--发票抬头：发票信息-->
			// An invoiceType of 0 maps to the special VAT code, and any other value maps to the
			// normal code.
			notifyInfo
					.setInvoceType(reqBO.getInvoiceInfo().getInvoiceType() == 0 ? InvoiceType.SPECIAL.getCode() : InvoiceType.NORMAL.getCode());// -<!--发票类型,0
																														// 增值税专用;1
																														// 增值税普通：发票信息-->
			
			// 电子卖场来源初始为未提交，其它来源为已提交
			if(OrderSource.ELECTRIC_MARKET.getCode().equals(reqBO.getSource())) {
				notifyInfo.setInvoiceStatus(NotificationInvoiceStatus.NO_SUBMITED.getCode());
			}else {
				notifyInfo.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
			}
			notifyInfo.setPhone(reqBO.getInvoiceInfo().getPhone());// -<!--电话号码：发票信息-->
			notifyInfo.setTaxNo(reqBO.getInvoiceInfo().getTaxpayerId());

			notifyInfo.setAddrDesc(reqBO.getMailAddrInfo().getAddrDesc());// -<!--详细地址：邮寄信息-->
			notifyInfo.setProvince(reqBO.getMailAddrInfo().getProvince());// -<!--省：邮寄信息-->
			notifyInfo.setCity(reqBO.getMailAddrInfo().getCity());// -<!--市：邮寄信息-->
			notifyInfo.setCounty(reqBO.getMailAddrInfo().getCounty());// -<!--区县：邮寄-->
			notifyInfo.setTown(reqBO.getMailAddrInfo().getTown());// -<!--镇街道：邮寄信息-->
			notifyInfo.setProvId(reqBO.getMailAddrInfo().getProvId());// -<!--省ID-->
			notifyInfo.setCityId(reqBO.getMailAddrInfo().getCityId());// -<!--市ID-->
			notifyInfo.setCountyId(reqBO.getMailAddrInfo().getCountyId());// -<!--区县ID-->
			notifyInfo.setTownId(reqBO.getMailAddrInfo().getTownId());// -<!--镇街道ID-->
			notifyInfo.setCompany(reqBO.getMailAddrInfo().getCompany());// -<!--客户单位名称-->
			notifyInfo.setMobile(reqBO.getMailAddrInfo().getTel());// -<!--手机号码-->
			notifyInfo.setTel(reqBO.getMailAddrInfo().getSpecialPlane());// -<!--固定电话-->
			notifyInfo.setName(reqBO.getMailAddrInfo().getName());// -<!--收件人-->
			notifyInfo.setPostCode(reqBO.getMailAddrInfo().getPostCode());// -<!--邮政编码-->

			// Every notification of this call gets the same batch number, and that number is what
			// is returned and pushed.
			notifyInfo.setBatchNo(batchNo);// 批次号
			notifyInfo.setPurchaseSaleType(purchaseSaleType);
			
			notifyInfo.setStartOrgId(String.valueOf(reqBO.getOrgId()));
			notifyInfo.setIsPay(1);
			// Order and item rows are updated only after the notification row is inserted; an
			// insert count below 1 throws 18000.
			int insert = billNotificationInfoMapper.insert(notifyInfo);
			if (insert >= 1) {// 更新其下面所带的订单信息、订单状态、开票通知单号

				List<String> orderIdCombStr = new LinkedList<String>();
				for (OrderInfoVO singleOrder : singleInvoice) {
					PayPurchaseOrderInfo payOrderInfo = new PayPurchaseOrderInfo();
					// Order rows are matched by orderId and inspectionId and set to applied with
					// the new notification number. An update that changes no row stops the call
					// with 18000.
					payOrderInfo.setOrderId(Long.valueOf(singleOrder.getOrderId()));// 电商sc-orderId
					payOrderInfo.setInspectionId(Long.valueOf(singleOrder.getInspectionId())); // 验收单Id
					payOrderInfo.setNotificationNo(notifyNo);
					payOrderInfo.setOrderStatus(OrderStatus.APPLIED.getCode());
					payOrderInfo.setPayModel(reqBO.getPayModel());

					int update = payPurchaseOrderInfoMapper.updateByPKUnsent(payOrderInfo);
					if (update < 1) {
						throw new PfscExtBusinessException("18000", "更新采购订单信息异常");
					}
					// Collects the external order ids of this group for the notification object.
					orderIdCombStr.add(singleOrder.getExtOrderId());
					
					// 在生成开票通知单的时候，商品明细表相应的订单也应换为开票中状态
					PayItemInfo item = new PayItemInfo();
					item.setOrderId(Long.valueOf(singleOrder.getOrderId()));
					item.setInspectionId(Long.valueOf(singleOrder.getInspectionId()));// 商品明细验收单ID
					item.setNotificationNo(notifyNo);
					item.setItemStatus(OrderStatus.APPLIED.getCode());
					// Item rows of the same order and inspection get the same notification number
					// and applied status; an update that changes no row also stops the call.
					int update1 = payItemInfoMapper.updateByPKUnsent(item);
					if (update1 < 1) {
						throw new PfscExtBusinessException("18000", "更新采购商品明细信息异常");
					}
				}
				// The external order ids are set only on the notification object in memory, after
				// its row has been inserted.
				notifyInfo.setOrderIds(orderIdCombStr);
				notifications.add(notifyInfo);
			} else {
				throw new PfscExtBusinessException("18000", "生成开票通知信息异常");
			}

		}

		BusiNotificationRspBO rspBO = new BusiNotificationRspBO();
        rspBO.setBatchNo(batchNo);
        
		// Only the electronic-market source is pushed onward, once every group is stored, using
		// the shared batch number.
		if(OrderSource.ELECTRIC_MARKET.getCode().equals(reqBO.getSource())) {
			NotificationSendRequestReqBO notificationSendRequestReqBO = new NotificationSendRequestReqBO();
			notificationSendRequestReqBO.setBatchNo(batchNo);
			notificationSendRequestService.processPushInfo(notificationSendRequestReqBO);
		}
		return rspBO;
	}

	/**
	 * Converts queried order rows into OrderInfoVO in the same order and runs one item query per
	 * order. Both confirmDate and lastConfirmDate take the receive date.
	 */
	private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos) {
		List<OrderInfoVO> infos = new LinkedList<OrderInfoVO>();
		for (PayPurchaseOrderInfo singleInfo : orderInfos) {
			OrderInfoVO singleVO = new OrderInfoVO();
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
			singleVO.setPurchaseSaleType(singleInfo.getPurchaseSaleType());
			singleVO.setSource(singleInfo.getSource());

			PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
			payItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
			payItemInfoVO.setInspectionId(singleInfo.getInspectionId());// 按验收单ID查询商品明细
			// Only items still not applied for that inspection are loaded. An order with none
			// aborts the whole conversion with a message naming its purchase order code.
			List<PayItemInfo> itemInfos = payItemInfoMapper.selectBy(payItemInfoVO);
			if (itemInfos.isEmpty()) {
				throw new PfscExtBusinessException("18000",
						"订单编号：" + singleInfo.getPurchaseOrderCode() + "没有商品明细");
			}

			List<OrderItemVO> itemVOs = new LinkedList<OrderItemVO>();

			for (PayItemInfo itemInfo : itemInfos) {
				OrderItemVO vo = new OrderItemVO();
				vo.setItemName(itemInfo.getItemName());
				vo.setSpec(itemInfo.getSpec());
				vo.setModel(itemInfo.getModel());
				vo.setUnit(itemInfo.getUnitName());
				vo.setUnitId(itemInfo.getUnitId());
				vo.setQuantity(itemInfo.getQuantity());
				vo.setSalePrice(itemInfo.getPurchaseUnitPrice());// 采购单价=销售价
				// For example, an untaxed amount of 100.00 and tax of 13.00 give 113.00.
				vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()));// 含税总价=不含税金额+税额

				itemVOs.add(vo);
			}

			singleVO.setItemList(itemVOs);
			infos.add(singleVO);
		}

		return infos;
	}

	/**
	 * Pads the next sequence value with zeros so that prefix plus digits is 12 characters long.
	 * The 8-character yyyyMMdd prefix leaves 4 digits, so sequence 37 gives the prefix followed by
	 * "0037". A longer value is not cut: sequence 12345 gives a 13-character result.
	 */
	private String generateSeqNoFormated(String prefix) {
		// A null or blank prefix becomes empty, and the sequence is then padded to 12 digits.
		prefix = StringUtils.hasText(prefix) ? prefix : "";
		int lengthWithoutPrefix = 12 - prefix.length();
		String withoutPrefix;
		try {
			withoutPrefix = String.format("%0" + lengthWithoutPrefix + "d", billNotificationBatchNoSeq.nextId());
		} catch (SQLException e) {
			LOGGER.debug("生成序列号异常" + e);
			throw new PfscExtBusinessException("18000", "生成批次号异常");
		}
		return prefix + withoutPrefix;
	}

}
