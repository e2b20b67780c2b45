/*
 * Accepts sale orders pushed over HTTP, normalises their items and sends a receivable bill to
 * ncReceivableBillUpService, and also reads a stored sale order back by inspection id. add
 * validates the request, merges items by itemNo and rejects a re-push of an inspection whose
 * stored items have left NO_APPLY. It then converts each item into a SaleItemInfo and hands the
 * order and item list to receivableBillUp. receivableBillUp resolves company, department and
 * customer codes from the dictionary, the v_b2b_dept view and the enterprise-org service, builds
 * the header and lines, and calls the service. resultCacheFaill records the outcome in the
 * receivable push table, and subScomment trims the remark that goes into the header and every
 * line.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoOnlyPushService;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoItemReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBOSelectRspBO;
import com.zenronix.pfsc.api.busi.bo.DeptBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.ReceivableBillUpMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.dao.po.ReceivableBillUpPO;
import com.zenronix.pfsc.dao.po.ReceivableBillUpPOKey;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.SaleOrderPayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.nc.api.NcReceivableBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpGatherItemBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpRecBillBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpRecItemBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpRspBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.MidDataPool;
import com.zenronix.umcext.ability.org.UmcYdEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgQueryAbilityReqBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 销售单详情接口
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoOnlyPushService")
public class BusiPushSaleOrderInfoOlnyPushServiceImpl implements BusiPushSaleOrderInfoOnlyPushService {

	/**
	 * log and logger are two loggers for the same class; the push path writes through log and the
	 * request handling in add writes through logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(BusiPushSaleOrderInfoOlnyPushServiceImpl.class);


	private final static Logger logger = LoggerFactory.getLogger(BusiPushSaleOrderInfoOlnyPushServiceImpl.class);
	
	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;
	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	@Autowired
	private UmcYdEnterpriseOrgQueryAbilityService umcYdEnterpriseOrgQueryAbilityService;
	/**
	 * Receives the assembled header-and-lines request in receivableBillUp; its response code
	 * decides what resultCacheFaill stores.
	 */
	@Autowired
	private NcReceivableBillUpService ncReceivableBillUpService;
	@Autowired
	private EnumsService enumsService;
	@Autowired
	private DicDictionaryMapper dicDictionaryMapper;
	/**
	 * Holds one push record per orderId, inspectionId and tag; resultCacheFaill is the only method
	 * here that reads or writes it.
	 */
	@Autowired
	private ReceivableBillUpMapper receivableBillUpMapper;

	/**
	 * 根据验收单id查询saleinfo信息
	 */
	@PostMapping(value = "getBusiPushSaleOrderInfoReqBOByInspectionId")
	public BusiPushSaleOrderInfoReqBOSelectRspBO getBusiPushSaleOrderInfoReqBOByInspectionId(@RequestBody Long inspectionId){
		//参数校验
		if (null == inspectionId || 0L == inspectionId){
			// Only null and 0 are rejected, so a negative id still reaches both queries.
			throw new PfscExtBusinessException("0001","id为空:{}"+inspectionId);
		}
		// Both queries run before any check. When no sale order matches, this object is returned
		// with neither orderInfo nor itemList set, even if item rows exist for the id.
		BusiPushSaleOrderInfoReqBOSelectRspBO busiPushSaleOrderInfoReqBO = new BusiPushSaleOrderInfoReqBOSelectRspBO();
		//1.根据验收单id查询销售单信息表
		List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.selectByInspectionId(inspectionId);
		//2.根据验收单id查询销售明细表
		List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.selectByInspectionId(inspectionId);

		SaleOrderInfo saleOrderInfo = null;
		// Only the first row is used; any further sale orders with the same inspection id are
		// ignored.
		if(saleOrderInfoList.size()>0){
			//验收单id应该是唯一的
			saleOrderInfo = saleOrderInfoList.get(0);
			//参数封装
			busiPushSaleOrderInfoReqBO.setOrderInfo(JSON.parseObject(JSON.toJSONString(saleOrderInfo),BusiPushSaleOrderInfoOrderReqBO.class));

			//先给个空List，避免没有数据的时候出错
			List<BusiPushSaleOrderInfoItemReqBO> busiPushSaleOrderInfoItemReqBOS = new ArrayList<>();
			if(saleItemInfoList.size()>0){
				//2、查询成功，构造出参bo返回
				//先把对象转成json
				String jsonString = JSON.toJSONString(saleItemInfoList);
				// The JSON round trip copies values by property name, so a SaleItemInfo field with
				// no same-named property on the BO is dropped.
				busiPushSaleOrderInfoItemReqBOS = JSON.parseArray(jsonString, BusiPushSaleOrderInfoItemReqBO.class);
			}
			busiPushSaleOrderInfoReqBO.setItemList(busiPushSaleOrderInfoItemReqBOS);
		}

        return  busiPushSaleOrderInfoReqBO;
	}
		
	/**
	 * 新增
	 * @param reqBO
	 * @return
	 */
	@PostMapping(value = "add")
	public PfscExtRspBaseBO add(@RequestBody BusiPushSaleOrderInfoReqBO reqBO) {
		// Only ever filled with the success code; every failure in add leaves through a thrown
		// PfscExtBusinessException instead.
		PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();

		if (logger.isDebugEnabled()) {
			logger.debug("接收订单中心推送销售订单信息服务入参："+reqBO);
		}
		// Checks run in this order and the first failure throws with code 0001: request,
		// orderInfo, then orderId, inspectionId and purchaseOrderId, each of which must be
		// non-null and above 0.
		if(reqBO==null) {
			throw new PfscExtBusinessException("0001","入参不能为空");
		}
		BusiPushSaleOrderInfoOrderReqBO orderInfo = reqBO.getOrderInfo();
		if(orderInfo==null) {
			throw new PfscExtBusinessException("0001","入参销售订单信息【orderInfo】不能为空");
		}

		Long orderId = orderInfo.getOrderId();
		Long inspectionId = orderInfo.getInspectionId();
		Long purchaseOrderId = orderInfo.getPurchaseOrderId();
		if (orderId == null || orderId <= 0) {
			throw new PfscExtBusinessException("0001","入参销售订单编号【orderId】不能为空");
		}
		if (inspectionId == null || inspectionId <= 0) {
			throw new PfscExtBusinessException("0001","入参验收单号【inspectionId】不能为空");
		}
		if (purchaseOrderId == null || purchaseOrderId <= 0) {
			throw new PfscExtBusinessException("0001","入参采购订单编号【purchaseOrderId】不能为空");
		}

		// 校验销售订单商品信息
		List<BusiPushSaleOrderInfoItemReqBO> itemList = reqBO.getItemList();
		if (itemList == null || itemList.isEmpty()) {
			throw new PfscExtBusinessException("0001","入参销售商品信息【itemList】不能为空");
		}
		// 根据ItemNo合并订单商品信息
		Map<Long, BusiPushSaleOrderInfoItemReqBO> itemMap = new HashMap<>(itemList.size() + 1);
		// Items sharing an itemNo collapse into the first one seen, which is changed in place: two
		// items with itemNo 7, quantities 2 and 3 and amounts 10 and 15, become one item with
		// quantity 5 and amount 25. A duplicate needs non-null quantity and amount, or the add
		// call throws a NullPointerException.
		for (BusiPushSaleOrderInfoItemReqBO itemInfo : itemList) {
			if (!itemMap.containsKey(itemInfo.getItemNo())) {
				itemMap.put(itemInfo.getItemNo(), itemInfo);
			} else {
				BusiPushSaleOrderInfoItemReqBO itemInMap = itemMap.get(itemInfo.getItemNo());
				itemInMap.setQuantity(itemInMap.getQuantity().add(itemInfo.getQuantity()));
				itemInMap.setAmount(itemInMap.getAmount().add(itemInfo.getAmount()));
			}
		}
		// 将合并的订单赋值给itemList
		itemList = new ArrayList<>(itemMap.values());

		// 验收单推送订单限制
		SaleOrderInfo sp_arg = new SaleOrderInfo();
		sp_arg.setInspectionId(inspectionId);
		// Looks up an already stored order for this inspection id to decide whether this push is a
		// repeat.
		SaleOrderInfo inspector_param_order_info = saleOrderInfoMapper.getModelBy(sp_arg);
		BigDecimal orderAmt = inspector_param_order_info != null ? inspector_param_order_info.getOrderAmt() : null;
		// Applies only to a repeat: a stored order whose amount is null or zero blocks the push
		// with code 18000.
		if(inspector_param_order_info != null && (orderAmt==null || orderAmt.compareTo(BigDecimal.ZERO)==0)){
			//当前订单金额为空，或者为0
			throw new PfscExtBusinessException("18000", "订单金额不能为空或为0");
		}
		// Counts stored items of this inspection whose itemStatus is anything other than NO_APPLY.
		SaleItemInfoVO saleItemInfoVO=new SaleItemInfoVO();
		saleItemInfoVO.setInspectionId(inspectionId);
		List<String> itemStatusNotIn=new ArrayList<>();
		itemStatusNotIn.add(OrderStatus.NO_APPLY.getCode());
		saleItemInfoVO.setItemStatusNotIn(itemStatusNotIn);
		// 统计该验收单下已提交开票申请的商品数
		int count = saleItemInfoMapper.selectCount(saleItemInfoVO);
		// 核心交易商品销售明细表中是否存在验收单ID（单据层面（非商品层面））：
		if (inspector_param_order_info != null){
			// 存在验收单ID（单据层面）
			// 且原推送验收单有商品已提交开票申请（商品层面）
			if (count > 0){
				// A repeat push is allowed only while that count is 0, that is, while every stored
				// item of the inspection is still NO_APPLY.
				logger.error("交易失败：验收单[验收单号="+inspectionId+"]重复推送，且原推送验收单有商品已提交开票申请。");
				throw new PfscExtBusinessException("18000", "交易失败：验收单[验收单号="+inspectionId+"]重复推送，且原推送验收单有商品已提交开票申请。");
			}
			SaleItemInfo saleItemArg = new SaleItemInfo();
			saleItemArg.setInspectionId(inspectionId);
			inspector_param_order_info = new SaleOrderInfo();
			inspector_param_order_info.setInspectionId(inspectionId);
		}
		String source = orderInfo.getSource();
		if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
			// 按订单ID复查一次
			SaleOrderInfo currentSaleOrderInfo = new SaleOrderInfo();
			currentSaleOrderInfo.setOrderId(orderId);
			currentSaleOrderInfo = saleOrderInfoMapper.getModelBy(currentSaleOrderInfo);

			if (currentSaleOrderInfo != null) {
				SaleOrderInfo updateOrderInfo = new SaleOrderInfo();
				updateOrderInfo.setOrderId(orderId);
				SaleItemInfo updateSaleItemInfo = new SaleItemInfo();
				updateSaleItemInfo.setOrderId(orderId);
			}
		}
		// Copies order fields from the request by property name; the lines below then overwrite
		// names, applyNo, status, pay flag and pay type.
		SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
		BeanUtils.copyProperties(orderInfo, saleOrderInfo);
		// 采购单位名称
		String orgName = organizationInfoService.queryOrgName(saleOrderInfo.getPurchaseNo());
		saleOrderInfo.setPurchaseName(orgName);
		// 执行单位名称
		orgName = organizationInfoService.queryOrgName(saleOrderInfo.getOperUnitNo());
		saleOrderInfo.setOperUnitName(orgName);
		saleOrderInfo.setApplyNo(null);
		// A pushed order always starts with no applyNo and the NO_APPLY status, matching the
		// status each item gets in the loop below.
		saleOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
		// 咨询询价来源需设置分公司
		if(OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)||OrderSource.CONSULT_PRICE.getCode().equals(source)) {
			// Only the two consult-price sources look up a branch company, keyed by
			// purchaseProjectId.
			Long branchCompany = organizationInfoService.queryBranchCompanyByAccountId(saleOrderInfo.getPurchaseProjectId());
			saleOrderInfo.setBranchCompany(branchCompany);
		}
		// isPayFlag is "0" for ELECTRIC_MARKET and "2" for every other source, including a null
		// source.
		if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
			saleOrderInfo.setIsPayFlag("0");
		} else {
			saleOrderInfo.setIsPayFlag("2");
		}
		// 支付方式转换为字典编码
		if (null != saleOrderInfo.getPayType()) {
			// Request values "0", "1" and "2" become SaleOrderPayType codes, and any other value
			// is kept unchanged. A null payType throws, but only after both organisation name
			// lookups have already run.
			switch (saleOrderInfo.getPayType()) {
				//对公
				case "0":
					saleOrderInfo.setPayType(SaleOrderPayType.BANK_RECEIVE.getCode());
					break;
				case "1":
					saleOrderInfo.setPayType(SaleOrderPayType.BILL_AGREEMENT.getCode());
					break;
				case "2":
					saleOrderInfo.setPayType(SaleOrderPayType.BILL_RECEIVE.getCode());
					break;
				default:
					break;
			}
		} else {
			throw new PfscExtBusinessException("18000", "支付方式不能为空【payType】");
		}

		List<SaleItemInfo> saleItemInfoList = new ArrayList<>();
		// Each merged item becomes one SaleItemInfo. An item is skipped when its amount is not
		// above 0, and an item that survives is changed in place before it is added.
		for (BusiPushSaleOrderInfoItemReqBO itemInfo : itemList) {
			SaleItemInfo saleItemInfo = new SaleItemInfo();
			// 验收子单表
			BeanUtils.copyProperties(itemInfo, saleItemInfo);
			// Order-level ids, sale order code and status overwrite whatever the item copied from
			// the request.
			saleItemInfo.setOrderId(orderId);
			saleItemInfo.setSaleOrderCode(saleOrderInfo.getSaleOrderCode());
			saleItemInfo.setInspectionId(inspectionId);
			saleItemInfo.setPurchaseOrderId(purchaseOrderId);
			saleItemInfo.setApplyNo(null);
			saleItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());
			// 如果商品单位为空，则默认为"个"
			if(!StringUtils.hasText(saleItemInfo.getUnitName())){
				saleItemInfo.setUnitName("个");
			}
			if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)) {
				// For CONSULT_PRICE_FRAME the amount is recomputed from price times quantity. For
				// example, 11.30 × 10 = 113.00, and with a tax rate of 0.13 the untaxed amount is
				// 113 / 1.13 = 100.000000 (six places, half up), leaving a tax amount of
				// 13.000000.
				saleItemInfo.setAmount(itemInfo.getSaleUnitPrice().multiply(itemInfo.getQuantity()));
				if (null == saleItemInfo.getTaxRate()) {
					saleItemInfo.setTaxRate(enumsService.queryDefaultTaxRate());
				}
				saleItemInfo.setUntaxAmt(saleItemInfo.getAmount().divide(BigDecimal.ONE.add(saleItemInfo.getTaxRate()), 6, BigDecimal.ROUND_HALF_UP));
				saleItemInfo.setTaxAmt(saleItemInfo.getAmount().subtract(saleItemInfo.getUntaxAmt()));
			}

			// 商品名称超100长度处理
			if (StringUtils.hasText(saleItemInfo.getSkuName()) && saleItemInfo.getSkuName().length() > 100) {
				saleItemInfo.setSkuName(saleItemInfo.getSkuName().substring(0, 100));
			}

			// 验收单商品金额不大于0，不生成子单
			if (saleItemInfo.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
				// Runs after the consult-frame recalculation, so that recalculated amount decides
				// the skip. A null amount here throws a NullPointerException instead of skipping.
				continue;
			}

			if (StringUtils.hasText(itemInfo.getTaxId())) {
				try {
					// A taxId that is not a number is only logged, and taxCatCode keeps the value
					// copied from the request.
					saleItemInfo.setTaxCatCode(Long.parseLong(itemInfo.getTaxId()));
				} catch (Exception e) {
					logger.error("获取税收分类编码失败,税收分类编码为:" + itemInfo.getTaxId());
				}
			}
			// Defaulting the rate here means receivableBillUp always has a rate to compare when it
			// picks Def1, provided queryDefaultTaxRate returns one.
			if (null == saleItemInfo.getTaxRate()) {
				// 查询数据库默认
				saleItemInfo.setTaxRate(enumsService.queryDefaultTaxRate());
			}

			// 如果折让，传为 0 不需要
			if (null!=saleItemInfo.getSettleRate() && saleItemInfo.getSettleRate().compareTo(BigDecimal.ZERO) == 0){
				// A settle rate of 0 is treated as no settle rate, so the standardisation below is
				// skipped.
				saleItemInfo.setSettleRate(null);
			}
			// 标准化处理
			if (null != saleItemInfo.getSettleRate()) {
				if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
					// 标准化数量=销售数量*折结比例，保留6位小数
					// 销售商品单价=开票申请金额/标准化数量，保留两位小数
					saleItemInfo.setQuantitySale(itemInfo.getQuantity());
					// Only ELECTRIC_MARKET items are standardised. With quantity 10, settle rate
					// 0.5 and amount 113, the standard quantity is 5.000000 and the unit price is
					// 113 / 5 = 22.60. The original quantity and price move to quantitySale and
					// saleUnitPriceSale.
					BigDecimal quantity = itemInfo.getQuantity().multiply(itemInfo.getSettleRate()).setScale(6, BigDecimal.ROUND_HALF_UP);
					saleItemInfo.setQuantity(quantity);
					saleItemInfo.setSaleUnitPriceSale(itemInfo.getSaleUnitPrice());
					// Uses the request amount as the dividend. A standard quantity that rounds to
					// 0.000000 makes this division throw an ArithmeticException, which add does
					// not catch.
					saleItemInfo.setSaleUnitPrice(itemInfo.getAmount().divide(quantity, 2, BigDecimal.ROUND_HALF_UP));
					// 商品标准化数量单位=商品单位
					// 商品标准化单位=结算比例单位
					saleItemInfo.setUnitNameSale(itemInfo.getUnitName());
					if(!StringUtils.hasText(saleItemInfo.getUnitNameSale())){
						saleItemInfo.setUnitNameSale("个");
					}
					// After the swap, the sale unit holds the item's own unit and unitName holds
					// the settle unit. Each falls back to "个" when it is blank.
					saleItemInfo.setUnitName(itemInfo.getSettleUnit());
					if(!StringUtils.hasText(saleItemInfo.getUnitName())){
						saleItemInfo.setUnitName("个");
					}
				} else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {
					// 不做标准化处理
				} else if (OrderSource.COAL_AREA.getCode().equals(source)) {
					// 不做标准化处理
				}
			}
			saleItemInfoList.add(saleItemInfo);
		}



		// Reached when every merged item had an amount of 0 or less; nothing is pushed in that
		// case.
		if (saleItemInfoList.isEmpty()) {
			logger.error("验收单[验收单号="+inspectionId+"]没有有效的商品明细。");
			throw new PfscExtBusinessException("18000", "验收单[验收单号="+inspectionId+"]没有有效的商品明细。");
		}

		try {
			// Any exception from receivableBillUp, including its lookup failures with code 18000,
			// is logged without its details and never reaches the caller.
			receivableBillUp(saleOrderInfo, saleItemInfoList);
		} catch (Exception e) {
			log.error("推送应收单报错");
		}

		//推送异常已被捕获，均返回成功
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		return  rspBO;
	}


	/**
	 * 应收单推送NC
	 *
	 * @param saleOrderInfo
	 * @param saleItemInfoList
	 */
	private void receivableBillUp(SaleOrderInfo saleOrderInfo, List<SaleItemInfo> saleItemInfoList) {
		// The order and the items are logged in full at error level before any lookup runs.
		String saleOrderInfoJson = JSONArray.toJSON(saleOrderInfo).toString();
		log.error("saleOrderInfoJson==" + saleOrderInfoJson);
		String saleItemInfoListJson = JSONArray.toJSON(saleItemInfoList).toString();
		log.error("saleItemInfoListJson==" + saleItemInfoListJson);

		NcReceivableBillUpReqBO ncReceivableBillUpReqBO = new NcReceivableBillUpReqBO();
		NcReceivableBillUpRecBillBO ncReceivableBillUpRecBillBO = new NcReceivableBillUpRecBillBO();
		List<NcReceivableBillUpRecItemBO> ncReceivableBillUpRecItemBOS = new ArrayList<>();

		String pk_deptid = null;
		String saleCompanyCode = "";
		//根据销售公司ID到数据字典查询，获取对应的销售公司编码
		String saleCompanyId = String.valueOf(saleOrderInfo.getSaleCompanyId());
		//根据采购单位编号查询PMS组织信息
		UmcYdEnterpriseOrgQueryAbilityReqBO umcYdEnterpriseOrgQueryAbilityReqBO = new UmcYdEnterpriseOrgQueryAbilityReqBO();
		// The customer is resolved from the order's purchaseNo through the enterprise-org service.
		umcYdEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(saleOrderInfo.getPurchaseNo());
		log.debug("调用queryEnterpriseOrgByDetail入参" + umcYdEnterpriseOrgQueryAbilityReqBO);
		UmcYdEnterpriseOrgDetailAbilityRspBO umcYdEnterpriseOrgDetailAbilityRspBO = umcYdEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcYdEnterpriseOrgQueryAbilityReqBO);
		log.debug("调用queryEnterpriseOrgByDetail出参" + umcYdEnterpriseOrgDetailAbilityRspBO);

		DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
		dicDictionaryPO.setPCode("ATOUR_COMPANY_INFO");
		dicDictionaryPO.setCode(saleCompanyId);
		// Looks in the dictionary group ATOUR_COMPANY_INFO under the sale company id as text; a
		// null id becomes the code "null". The entry's title becomes the company code, and its
		// descrip is matched against department codes below.
		DicDictionaryPO dicDictionaryPOResult = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);
		if (null != dicDictionaryPOResult) {
			saleCompanyCode = dicDictionaryPOResult.getTitle();
		}
		log.error("调用nc视图开始======================");
		log.error("甲方抬头编码saleCompanyCode==" + saleCompanyCode);
		// Reads department rows of the company code from v_b2b_dept through MidDataPool's
		// JdbcTemplate, using a bound parameter.
		List<DeptBO> saleCompanyIdList = MidDataPool.getJdbcTemplatePre().query(
				"select orgcode,orgname,deptcode,deptname from v_b2b_dept where orgcode = ?",
				new BeanPropertyRowMapper<>(DeptBO.class), saleCompanyCode);
		if (saleCompanyIdList != null && saleCompanyIdList.size() > 0) {
			log.error("saleCompanyIdList.size" + saleCompanyIdList.size());
			for (DeptBO dbo : saleCompanyIdList) {
				// When several rows match, the last one wins; pk_deptid stays null when none
				// matches.
				if (dbo.getDeptcode().equals(dicDictionaryPOResult.getDescrip())) {
					pk_deptid = dbo.getDeptcode();
				}
			}
		}
		log.error("调用nc视图结束======================");

		//表头处理的客户编码
		String replaceCode;
		//是否在NC(默认为true，如果校验客户编码修改为false)
		boolean isInNC = true;
		log.debug("--客户编码，传递前，确认在PMS和NC视图中------------2021-04-06-NC视图与PMS视图对比----开始---");
		// The enterprise-org response must carry an org record with a non-blank orgCode; otherwise
		// this method throws with code 18000.
		if (umcYdEnterpriseOrgDetailAbilityRspBO != null && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
			UmcYdEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
			if (!StringUtils.hasText(umcEnterpriseOrgAbilityBO.getOrgCode())) {
				log.debug("根据采购单位编号purchaseNo={}查PMS，返回结果中orgCode为空。orgCode={}", umcEnterpriseOrgAbilityBO.getOrgCode());
				throw new PfscExtBusinessException("18000", "采购单位purchaseNo=" + saleOrderInfo.getPurchaseNo() + "在PMS中查询结果中，code没有值。OrgCode=" + umcEnterpriseOrgAbilityBO.getOrgCode());
			}
			String pmsOrgCode = umcEnterpriseOrgAbilityBO.getOrgCode();
			//PMS的orgCode前缀为“PMS-”，NC中查询时候要去除。
			replaceCode = pmsOrgCode.replace("PMS-", "");
			List<DeptBO> ncOrgCodeList = MidDataPool.getJdbcTemplatePre().query(
					"select orgcode,orgname,deptcode,deptname from v_b2b_dept where orgcode = ?",
					new BeanPropertyRowMapper<>(DeptBO.class), replaceCode);
			// An empty view result does not stop the push; isInNC only changes the message that
			// resultCacheFaill may store.
			if (CollectionUtils.isEmpty(ncOrgCodeList)) {
				log.debug("PMS存在，但NC不存在。orgCode={}", umcEnterpriseOrgAbilityBO.getOrgCode());
				isInNC = false;
			} else {
				log.debug("NC 查询结果JSON：{}", JSON.toJSONString(ncOrgCodeList));
			}
		}else{
			log.debug("根据采购单位编号purchaseNo={}查PMS，返回结果为空，详情见上一个log：《调用queryEnterpriseOrgByDetail出参JSON》");
			throw new PfscExtBusinessException("18000", "采购单位purchaseNo=" + saleOrderInfo.getPurchaseNo() + "未在PMS中查询到");
		}

		log.debug("--客户编码，传递前，确认在PMS和NC视图中------------2021-04-06-NC视图与PMS视图对比--end-----");



		// Safe to dereference here because both missing-response cases have already thrown; the
		// value goes into Def30 of every line.
		String orgTypeNC = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgTypeNc();

		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateNowStr = sdf.format(d);
		// The bill date is the current server time formatted as yyyy-MM-dd HH:mm:ss.
		ncReceivableBillUpRecBillBO.setBilldate(dateNowStr);
		ncReceivableBillUpRecBillBO.setBillmaker("B2B");
		ncReceivableBillUpRecBillBO.setCreator("B2B");
		// 默认都是N
		ncReceivableBillUpRecBillBO.setIsflowbill("N");
		ncReceivableBillUpRecBillBO.setIsinit("N");
		ncReceivableBillUpRecBillBO.setIsreded("N");
		// The header money is the order amount as sent, not the sum of the line amounts.
		ncReceivableBillUpRecBillBO.setLocal_money(saleOrderInfo.getOrderAmt());
		ncReceivableBillUpRecBillBO.setMoney(saleOrderInfo.getOrderAmt());
		ncReceivableBillUpRecBillBO.setObjtype(0);
		ncReceivableBillUpRecBillBO.setSrc_syscode(0);
		ncReceivableBillUpRecBillBO.setSyscode(0);
		ncReceivableBillUpRecBillBO.setPk_currtype("CNY");
		// 部门编码取自NC视图
		ncReceivableBillUpRecBillBO.setPk_deptid(pk_deptid);
		ncReceivableBillUpRecBillBO.setPk_group("000");
		// 销售公司编码取自数据字典
		ncReceivableBillUpRecBillBO.setPk_org(saleCompanyCode);
		if (null != saleOrderInfo.getRemark()) {
			// The remark is shortened by subScomment first, and the shorter text is then
			// Java-escaped.
			ncReceivableBillUpRecBillBO.setScomment(StringEscapeUtils.escapeJava(subScomment(saleOrderInfo.getRemark())));
		} else {
			ncReceivableBillUpRecBillBO.setScomment("");
		}
		ncReceivableBillUpRecBillBO.setSett_org(saleCompanyCode);
		// Always true at this point, since a missing org record already threw above.
		if (umcYdEnterpriseOrgDetailAbilityRspBO != null && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
			ncReceivableBillUpRecBillBO.setCustomer(replaceCode);
		}

		// 交易类型与单据类型固定
		ncReceivableBillUpRecBillBO.setPk_tradetype("F0-Cxx-01");
		ncReceivableBillUpRecBillBO.setPk_billtype("F0");

		// def1 of the header carries the inspection id as text; "null" is written when the id is
		// null.
		ncReceivableBillUpRecBillBO.setDef1(String.valueOf(saleOrderInfo.getInspectionId()));
		List<NcCollectionBillUpGatherItemBO> ncCollectionBillUpGatherItemBOS = null;


		// 表体
		for (SaleItemInfo brbo : saleItemInfoList) {
			NcReceivableBillUpRecItemBO ncReceivableBillUpRecItemBO = new NcReceivableBillUpRecItemBO();
			ncReceivableBillUpRecItemBO.setBuysellflag(1);
			ncReceivableBillUpRecItemBO.setContractno(null);
			if (umcYdEnterpriseOrgDetailAbilityRspBO != null && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
				ncReceivableBillUpRecItemBO.setCustomer(replaceCode);
			}
			ncReceivableBillUpRecItemBO.setInvoiceno("");
			// Each line carries its item amount as both local and original balance, debit and
			// occupied amount, plus the untaxed and tax amounts from add.
			ncReceivableBillUpRecItemBO.setLocal_money_bal(brbo.getAmount());
			ncReceivableBillUpRecItemBO.setLocal_money_de(brbo.getAmount());
			ncReceivableBillUpRecItemBO.setLocal_notax_de(brbo.getUntaxAmt());
			ncReceivableBillUpRecItemBO.setLocal_tax_de(brbo.getTaxAmt());
			ncReceivableBillUpRecItemBO.setMoney_bal(brbo.getAmount());
			ncReceivableBillUpRecItemBO.setMoney_de(brbo.getAmount());
			ncReceivableBillUpRecItemBO.setNotax_de(brbo.getUntaxAmt());
			ncReceivableBillUpRecItemBO.setOccupationmny(brbo.getAmount());
			ncReceivableBillUpRecItemBO.setObjtype(0);
			ncReceivableBillUpRecItemBO.setPk_currtype("CNY");
			ncReceivableBillUpRecItemBO.setPk_deptid(pk_deptid);
			ncReceivableBillUpRecItemBO.setPk_org(saleCompanyCode);
			ncReceivableBillUpRecItemBO.setPurchaseorder("");
			if (null != saleOrderInfo.getRemark()) {
				ncReceivableBillUpRecItemBO.setScomment(StringEscapeUtils.escapeJava(subScomment(saleOrderInfo.getRemark())));
			} else {
				ncReceivableBillUpRecItemBO.setScomment("");
			}
			ncReceivableBillUpRecItemBO.setSett_org(saleCompanyCode);
			ncReceivableBillUpRecItemBO.setTaxrate(brbo.getTaxRate());

			// Def1 below is chosen by comparing the tax rate with BigDecimal.compareTo, which
			// ignores scale, so 0.130 matches 0.13. A rate outside the listed values gets an empty
			// Def1, and a null rate throws.
			ncReceivableBillUpRecItemBO.setDef30(orgTypeNC);

			// Def1根据税率取值
			if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.16)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM015");
			} else if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.11)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM016");
			} else if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.10)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM017");
			} else if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.06)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM018");
			} else if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.05)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM019");
			} else if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.03)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM020");
			} else if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.17)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM021");
			} else if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.13)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM022");
			} else if (brbo.getTaxRate().compareTo(BigDecimal.valueOf(0.09)) == 0) {
				ncReceivableBillUpRecItemBO.setDef1("JTXM023");
			} else {
				ncReceivableBillUpRecItemBO.setDef1("");
			}
			// Def2 and Def3 repeat the purchaser name and sale order code on every line.
			ncReceivableBillUpRecItemBO.setDef2(saleOrderInfo.getPurchaseName());
			ncReceivableBillUpRecItemBO.setDef3(saleOrderInfo.getSaleOrderCode());
            ncReceivableBillUpRecItemBO.setDef4("");
			ncReceivableBillUpRecItemBO.setDef5("");
			ncReceivableBillUpRecItemBO.setDef6("");
			ncReceivableBillUpRecItemBO.setDef25("");
			ncReceivableBillUpRecItemBO.setDef24("");
			ncReceivableBillUpRecItemBOS.add(ncReceivableBillUpRecItemBO);
		}
		ncReceivableBillUpReqBO.setBillHead(ncReceivableBillUpRecBillBO);
		ncReceivableBillUpReqBO.setItem(ncReceivableBillUpRecItemBOS);
		// The inspection id and order id set here are the key that resultCacheFaill uses to find
		// and write the push record.
		ncReceivableBillUpReqBO.setId(String.valueOf(saleOrderInfo.getInspectionId()));
		ncReceivableBillUpReqBO.setInspectionVoucherId(saleOrderInfo.getInspectionId());
		ncReceivableBillUpReqBO.setOrderId(saleOrderInfo.getOrderId());
		// 入参赋值完毕 现在调用接口
		String ncReceivableBillUpReqBOJson = JSONArray.toJSON(ncReceivableBillUpReqBO).toString();
		log.error("应收单json=====" + ncReceivableBillUpReqBOJson);
		BigDecimal orderAmt=saleOrderInfo.getOrderAmt();
		// 如果订单金额为0，则不推送nc
		if(orderAmt==null || orderAmt.compareTo(BigDecimal.ZERO)==0){
			// With a null or zero order amount nothing is sent and nothing is recorded, although
			// the request has already been built and logged.
			log.debug("订单金额为0，未推送nc，内容为:{}",JSON.toJSONString(ncReceivableBillUpReqBO));
		}else{
			NcReceivableBillUpRspBO ncReceivableBillUpRspBO = ncReceivableBillUpService.receivableBillUp(ncReceivableBillUpReqBO);
			// The extra message is empty when the customer code was found in the view.
			resultCacheFaill(ncReceivableBillUpReqBO, isInNC?"":"客户编码orgCode="+replaceCode+"在NC中查询为空。",ncReceivableBillUpRspBO);
		}

	}
	/**
	 *  处理出参，对NC的不同状态码进行处理
	 * @param ncReceivableBillUpReqBO
	 * @param isInNCMiniMsg 是否在NC中
	 * @param ncReceivableBillUpRspBO
	 */
	private void resultCacheFaill(NcReceivableBillUpReqBO ncReceivableBillUpReqBO, String isInNCMiniMsg, NcReceivableBillUpRspBO ncReceivableBillUpRspBO) {

		// The record starts as tag "00" with pushStatus "2", and the request is stored as JSON
		// with null fields written. Its key is orderId, inspectionId and tag.
		String ncReceivableBillUpReqBOJson = JSON.toJSONString(ncReceivableBillUpReqBO);
		ReceivableBillUpPO receivableBillUpPO = new ReceivableBillUpPO();
		receivableBillUpPO.setOrderId(ncReceivableBillUpReqBO.getOrderId());
		receivableBillUpPO.setInspectionId(ncReceivableBillUpReqBO.getInspectionVoucherId());
		receivableBillUpPO.setCreateTime(new Date());
		receivableBillUpPO.setTag("00");
		receivableBillUpPO.setPushStatus("2");
		receivableBillUpPO.setNcReceivableBillUpJson(JSON.toJSONString(ncReceivableBillUpReqBO, SerializerFeature.WRITE_MAP_NULL_FEATURES));
		ReceivableBillUpPOKey vo = new ReceivableBillUpPOKey();
		vo.setOrderId(receivableBillUpPO.getOrderId());
		vo.setInspectionId(receivableBillUpPO.getInspectionId());
		vo.setTag(receivableBillUpPO.getTag());
		// Whether a record already exists for this key decides, in each branch below, between
		// updating and inserting.
		ReceivableBillUpPO billUpPO = receivableBillUpMapper.selectByPrimaryKey(vo);

		// For "8888" the record is written either way, with a message built from the response
		// description. A null response code throws here.
		if(ncReceivableBillUpRspBO.getRespCode().equals("8888")){
			log.debug("推送NC失败，连接NC非200。描述：{}。推送Json：{}", ncReceivableBillUpRspBO.getRespDesc(), ncReceivableBillUpReqBOJson);
			receivableBillUpPO.setResultMessage("连接nc失败："+ncReceivableBillUpRspBO.getRespDesc());
			//存在则更新，否则插入
			if(billUpPO!=null){
				int i = receivableBillUpMapper.updateByPrimaryKeySelective(receivableBillUpPO);
				log.debug("更新count：{}", i);
			}else{
				int count = receivableBillUpMapper.insert(receivableBillUpPO);
				log.debug("插入count：{}", count);
			}
			//-31202：存在则更新，否则插入失败缓存
		}else if(ncReceivableBillUpRspBO.getRespCode().equals("-31202")){
			// For "-31202" an existing record is updated without a new message, while a new record
			// gets the isInNC message followed by the response JSON.
			if(billUpPO!=null){
				int i = receivableBillUpMapper.updateByPrimaryKeySelective(receivableBillUpPO);
				log.debug("更新count：{}", i);
			}else{
				receivableBillUpPO.setResultMessage("单独推送失败缓存："+isInNCMiniMsg+JSON.toJSONString(ncReceivableBillUpRspBO));
				int count = receivableBillUpMapper.insert(receivableBillUpPO);
				log.debug("插入count：{}", count);
			}
			log.debug("======================================================");
			log.debug("单独推送应收单再次推送失败入参：{}", JSON.toJSONString(ncReceivableBillUpReqBO));
			log.debug("单独推送应收单再次推送失败出参：{}", JSON.toJSONString(ncReceivableBillUpRspBO));
			log.debug("======================================================");
		}else if(ncReceivableBillUpRspBO.getRespCode().equals("1")){
			log.debug("推送成功！{}", ncReceivableBillUpRspBO.getResultdescription());
			// For "1" only an existing record is changed, to pushStatus "1"; a first push that
			// succeeds leaves no record at all.
			if(billUpPO!=null){
				//已有失败缓存时，更新为推送成功
				receivableBillUpPO.setPushStatus("1");
				int i = receivableBillUpMapper.updateByPrimaryKeySelective(receivableBillUpPO);
				log.debug("更新为已推送count：{}", i);
			}
		}else{
			// Any other code is only logged and nothing is stored.
			log.debug("未处理状态码,返回信息：{}", JSON.toJSONString(ncReceivableBillUpRspBO));
		}

	}


	/**
	 * 按前40个字符的长度（中文按2计）截取备注，截取时中文按3计
	 */
	private String subScomment(String remark) {
		// The first pass weights CJK ideographs in U+4E00–U+9FA5 as 2 and every other character as
		// 1.
		int valueLength = 0;
		String chinese = "[\u4E00-\u9FA5]";
		for (int i = 0; i < remark.length(); i++) {
			String temp = remark.substring(i, i + 1);
			if (temp.matches(chinese)) {
				valueLength += 2;
			} else {
				valueLength += 1;
			}

			// Stops after the first 40 characters, so maxLen is the weighted length of at most 40
			// characters.
			if (i >= 39) {
				break;
			}
		}

		// maxLen is the budget. The second pass weights ideographs as 3 and cuts as soon as the
		// running total exceeds that budget.
		int maxLen = valueLength;

		valueLength = 0;
		int len = remark.length();
		// If the total never exceeds the budget, len stays at the full length and the remark is
		// returned whole. A 10-character ASCII remark gives maxLen 10 and comes back unchanged.
		for (int i = 0; i < remark.length(); i++) {
			String temp = remark.substring(i, i + 1);
			if (temp.matches(chinese)) {
				valueLength += 3;
			} else {
				valueLength += 1;
			}
			if (valueLength > maxLen) {
				// The cut falls one character before the one that overflowed. For "ab中", maxLen is
				// 4, the total reaches 5 at index 2, and len becomes 1, so the result is "a".
				len = Math.max(i - 1, 0);
				break;
			}
		}
		// Further examples: 50 ASCII characters give maxLen 40 and the total reaches 41 at index
		// 40, so 39 characters remain. A lone "中" gives maxLen 2 and a total of 3 at index 0, so
		// the result is empty.
		String substring = remark.substring(0, len);
		return substring;
	}
}
