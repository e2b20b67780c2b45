/*
 * Turns a list of selected sale-order item lines into one or more invoice application records,
 * each with its own generated application number, and records how much of each line has been
 * applied for. The request is first checked: invoice title, mail recipient, and a positive
 * quantity per line that does not exceed what remains unapplied. The matching lines are then
 * queried and split into groups by a chain of split methods, where each step takes the previous
 * step's list of groups and can break each group further. Each resulting group becomes one header
 * record plus one per-line apply record, and the sale lines and their orders are updated with the
 * new totals and the application number.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoByItemsService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.SaleItemApplyInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleItemApplyInfoStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * REST endpoint exposing the service interface. Every collaborator is injected by Spring, and no
 * state is kept between requests besides these dependencies.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoByItemsService")
public class BusiAddBillApplyInfoByItemsServiceImpl implements BusiAddBillApplyInfoByItemsService {

	/**
	 * The debug trace in add is guarded by a level check, so the request's string form is built
	 * only when debug logging is on.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoByItemsServiceImpl.class);

	/**
	 * Supplies the switch that turns per-order splitting on.
	 */
	@Autowired
	private EnumsService enumsService;
	@Autowired
	private BillSNService billSNService;

	/**
	 * Used twice: once to load each line by its seq for validation, and once for the joined
	 * line-and-order query whose results drive the grouping and updates.
	 */
	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	@Autowired
	private SaleItemApplyInfoMapper saleItemApplyInfoMapper;
	/**
	 * Writes invoice application headers and supplies the current highest sequence for the daily
	 * application number.
	 */
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;

	/**
	 * Validation failures throw PfscExtBusinessException with code "18000". The code
	 * "RSP_CODE_PARAM_ERROR" is used when no unapplied lines are found and when no application
	 * number was produced. The response message lists every application number created.
	 */
	@Override
	@PostMapping("add")
	public BusiAddBillApplyInfoByItemsRspBO add(@RequestBody BusiAddBillApplyInfoByItemsReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("拆分开票申请单新增服务:" + reqBO);
		}
		if (reqBO == null) {
			throw new PfscExtBusinessException("18000", "入参不能为空");
		}

		InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
		InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();
		List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList = reqBO.getDetailInfoList();

		if (invoiceInfo == null) {
			throw new PfscExtBusinessException("18000", "发票信息不正确");
		}
		if (!StringUtils.hasText(invoiceInfo.getInvoiceTitle())) {
			throw new PfscExtBusinessException("18000", "发票信息中的发票抬头不能为空");
		}
		if (mailAddrInfo==null || !StringUtils.hasText(mailAddrInfo.getName())) {
			throw new PfscExtBusinessException("18000", "邮寄信息不正确");
		}
		if (CollectionUtils.isEmpty(detailInfoList)) {
			throw new PfscExtBusinessException("18000", "请选择商品明细");
		}

		// seqList feeds the line query, and dataMap gives the requested quantity for each seq when
		// amounts are computed later. If the same seq appears twice, the map keeps the later
		// quantity.
		List<Long> seqList = new ArrayList<>();
		Map<Long, BigDecimal> dataMap = new HashMap(2);
		for (BusiAddBillApplyInfoByItemsDetailReqBO detail : detailInfoList) {
			if (detail.getSeq() == null || detail.getSeq() <= 0) {
				throw new PfscExtBusinessException("18000", "商品明细不能为空");
			}
			if (detail.getQuantityApply() == null || detail.getQuantityApply().compareTo(BigDecimal.ZERO) <= 0) {
				throw new PfscExtBusinessException("18000", "待开票数量必须大于0");
			}
			SaleItemInfo saleInfo = saleItemInfoMapper.getModelByPrimaryKey(detail.getSeq());
			if (saleInfo == null) {
				throw new PfscExtBusinessException("18000", "商品明细不存在，请核实");
			}
			// With no applied quantity recorded, the whole line quantity remains. For example,
			// quantity 10 with 4 applied leaves 6, so a request for 7 is rejected.
			BigDecimal remain = saleInfo.getQuantity();
			if (saleInfo.getQuantityApplied() != null) {
				remain = saleInfo.getQuantity().subtract(saleInfo.getQuantityApplied());
			}
			// 验证单行待开票数量不能大于单行剩余可提开票申请数量
			if (detail.getQuantityApply().compareTo(remain) > 0) {
				throw new PfscExtBusinessException("18000", "填写的开票数量不能大于剩余可提开票申请数量");
			}
			seqList.add(detail.getSeq());
			dataMap.put(detail.getSeq(), detail.getQuantityApply());
		}

		// 是否拆分开票申请单开关查询
		String empApplyIsolateOrderSwitch = enumsService.queryEmApplyIsolateOrderSwitch();
		// 根据上送的订单明细编号查出对应未提开票申请的订单明细信息
		SaleItemInfoVO queryItemVO = new SaleItemInfoVO();
		queryItemVO.setSeqList(seqList);
		// Only lines whose status equals the NO_APPLY code come back. Requested seqs that are
		// filtered out are dropped without error, and the exception below fires only when none are
		// left.
		queryItemVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
		List<SaleItemInfoVO> itemInfosList = saleItemInfoMapper.querySaleJoinOrderItemList(queryItemVO);
		if (CollectionUtils.isEmpty(itemInfosList)) {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "请选择未提交的商品订单明细");
		}
		// Splits run in a fixed order, and each one refines the groups produced by the step before
		// it. The final groups differ in supplier, optionally in order, in tax-rate sign for
		// special invoices, in whether a settle rate is set, and in exact tax rate.
		List<List<SaleItemInfoVO>> saleItemInfosList = this.splitByBase(itemInfosList);
		saleItemInfosList = this.splitBySupplierNo(saleItemInfosList);
		// 开关为真，按照订单维度拆分针对不同的订单单独开具发票
		if ("1".equals(empApplyIsolateOrderSwitch)) {
			saleItemInfosList = this.splitByOrder(saleItemInfosList);
		}
		// 特殊票明细拆单（拆单依据：明细税率不为0）
		if (InvoiceType.SPECIAL.getCode().equals(invoiceInfo.getInvoiceType())) {
			saleItemInfosList = this.splitByInvoiceType(saleItemInfosList);
		}
		saleItemInfosList = this.splitBySettleRate(saleItemInfosList);
		saleItemInfosList = this.splitBySettleTaxRate(saleItemInfosList);
		logger.info("########################生成开票申请单==========start");
		StringBuilder sb = new StringBuilder();
		BillApplyInfo billApplyInfo;
		Set<Long> inspectionIds = new HashSet<>();
		for (List<SaleItemInfoVO> datalist : saleItemInfosList) {
			// Each non-empty group yields exactly one application number and one header record.
			if (datalist.isEmpty()) continue;
			// 生成销售发票申请单号
			String applyNo = this.getBillApplyNo();
			billApplyInfo = new BillApplyInfo();
			// An incoming invoice type of 0 maps to the SPECIAL code, and any other value maps to
			// NORMAL.
			billApplyInfo.setInvoiceType(String.valueOf(invoiceInfo.getInvoiceType() == 0 ? InvoiceType.SPECIAL.getCode() : InvoiceType.NORMAL.getCode()));
			if (String.valueOf(InvoiceType.SPECIAL.getCode()).equals(billApplyInfo.getInvoiceType())) {
				// A special invoice is downgraded to normal when the group's first line has a zero
				// tax rate. Because groups are later split by exact tax rate, the first line's
				// rate stands for the whole group.
				if (datalist.get(0).getTaxRate().compareTo(BigDecimal.ZERO) == 0) {
					billApplyInfo.setInvoiceType(String.valueOf(InvoiceType.NORMAL.getCode()));
				}
			}
			billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());//发票抬头
			billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());//纳税人识别号
			billApplyInfo.setAddr(invoiceInfo.getAddress());//开户地址
			billApplyInfo.setPhone(invoiceInfo.getPhone());//电话
			billApplyInfo.setBankName(invoiceInfo.getBank());//开户银行
			billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());//银行帐号
			billApplyInfo.setName(mailAddrInfo.getName());//姓名
			billApplyInfo.setProvince(mailAddrInfo.getProvince());//省
			billApplyInfo.setCity(mailAddrInfo.getCity());//市
			billApplyInfo.setCounty(mailAddrInfo.getCounty());//区县
			// A town value of "0" is stored as null rather than as a town name.
			billApplyInfo.setTown("0".equals(mailAddrInfo.getTown())?null:mailAddrInfo.getTown());//乡镇
			billApplyInfo.setProvId(mailAddrInfo.getProvId());//省id
			billApplyInfo.setCityId(mailAddrInfo.getCityId());//市id
			billApplyInfo.setCountyId(mailAddrInfo.getCountyId());//区县id
			billApplyInfo.setTownId(mailAddrInfo.getTownId());//乡镇id
			billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());//详细地址
			billApplyInfo.setMobile(mailAddrInfo.getTel());//手机
			billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());//电话
			billApplyInfo.setPostCode(mailAddrInfo.getPostCode());//邮编
			billApplyInfo.setApplyNo(applyNo);
			billApplyInfo.setApplyDate(new Date());
			billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
			billApplyInfo.setUserId(reqBO.getUserId());
			// Source, apply type, status and paper invoice class are fixed for every header
			// written here.
			billApplyInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());//来源电子超市
			billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ITEM.getCode());
			// Supplier fields agree across the group because of the supplier split. The purchase
			// and operating-unit fields are not used for grouping in this method, so they are
			// copied from the first line only.
			billApplyInfo.setPurchaseNo(datalist.get(0).getPurchaseNo());
			billApplyInfo.setPurchaseName(datalist.get(0).getPurchaseName());
			billApplyInfo.setPurchaseProjectId(datalist.get(0).getPurchaseProjectId());
			billApplyInfo.setOperUnitNo(datalist.get(0).getOperUnitNo());
			billApplyInfo.setOperUnitName(datalist.get(0).getOperUnitName());
			billApplyInfo.setSupplierNo(datalist.get(0).getSupplierNo());
			billApplyInfo.setSupplierName(datalist.get(0).getSupplierName());
			billApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());

			BigDecimal applyAmtTotal = BigDecimal.ZERO;
			SaleItemApplyInfo applyInfo;
			for (SaleItemInfoVO saleInfoVO : datalist) {
				// The set is shared across groups, so each order update below covers the
				// inspection ids of this group and of every earlier group.
				inspectionIds.add(saleInfoVO.getInspectionId());
				applyInfo = new SaleItemApplyInfo();
				applyInfo.setApplyNo(applyNo);
				applyInfo.setInspectionId(saleInfoVO.getInspectionId());
				applyInfo.setSeq(saleInfoVO.getSeq());
				applyInfo.setStatus(SaleItemApplyInfoStatus.VALID.getCode());
				applyInfo.setItemNo(saleInfoVO.getItemNo());
				// 待开票数量(上送的)
				BigDecimal quantityToApply = dataMap.get(saleInfoVO.getSeq());
				// 待开票金额=金额*待开票数量/数量,四舍五入
				BigDecimal amountToApply = saleInfoVO.getAmount().multiply(quantityToApply).divide(saleInfoVO.getQuantity(), 2, BigDecimal.ROUND_HALF_UP);
				// 剩余可提开票申请金额
				BigDecimal amountRemain = saleInfoVO.getAmount();
				if (saleInfoVO.getAmountApplied() != null) {
					amountRemain = saleInfoVO.getAmount().subtract(saleInfoVO.getAmountApplied());
				}
				// 剩余可提开票申请数量
				BigDecimal quantityRemain = saleInfoVO.getQuantity();
				if (saleInfoVO.getQuantityApplied() != null) {
					quantityRemain = saleInfoVO.getQuantity().subtract(saleInfoVO.getQuantityApplied());
				}
				// The prorated amount is capped at the amount still unapplied.
				if (amountRemain.compareTo(amountToApply) <= 0) {
					amountToApply = amountRemain;
				}
				// When the request takes the entire remaining quantity, the remaining amount is
				// used as is, so rounding leftovers land on the last application. Continuing the
				// example: after two applications of 33.33 (66.66 applied), a final quantity of 1
				// gets 100.00 − 66.66 = 33.34.
				if (quantityToApply.compareTo(quantityRemain) == 0) {
					amountToApply = amountRemain;
				}
				applyInfo.setAmount(amountToApply);
				applyInfo.setQuantity(quantityToApply);
				// One apply record per line ties the line to this application number with the
				// quantity and amount requested.
				saleItemApplyInfoMapper.insertSelective(applyInfo);
				applyAmtTotal = applyAmtTotal.add(amountToApply);

				// 更新订单明细信息
				SaleItemInfo updateItemInfo = new SaleItemInfo();
				updateItemInfo.setSeq(saleInfoVO.getSeq());
				// 判断本次申请的开票金额是不是等于剩余金额，如果等于则订单明细状态修改已提申请
				if (amountToApply.compareTo(amountRemain) == 0) {
					updateItemInfo.setItemStatus(OrderStatus.APPLIED.getCode());
				}
				// 已提申请开票单数量
				if (saleInfoVO.getQuantityApplied() != null) {
					// Applied quantity and amount are stored as running totals: the previous value
					// (or zero when null) plus this request.
					updateItemInfo.setQuantityApplied(quantityToApply.add(saleInfoVO.getQuantityApplied()));
				}else {
					updateItemInfo.setQuantityApplied(quantityToApply.add(new BigDecimal(0)));
				}
				if (saleInfoVO.getAmountApplied() != null) {
					updateItemInfo.setAmountApplied(amountToApply.add(saleInfoVO.getAmountApplied()));
				}else {
					updateItemInfo.setAmountApplied(amountToApply.add(new BigDecimal(0)));
				}
				updateItemInfo.setApplyNo(applyNo);
				// 更新订单明细
				saleItemInfoMapper.updateByPrimaryKeySelective(updateItemInfo);
			}
			// The header amount is the sum of the rounded or capped line amounts, and the header
			// is inserted after all of its lines.
			billApplyInfo.setAmt(applyAmtTotal);
			billApplyInfoMapper.insertSelective(billApplyInfo);
			sb.append(applyNo).append(",");

			// Builds the order update condition: the new application number and APPLIED status,
			// the accumulated inspection ids, and the item statuses listed as excluded (APPLIED,
			// SEND_BILL, INVALID).
			SaleOrderInfoVO updateOrderVO = new SaleOrderInfoVO();
			updateOrderVO.setApplyNo(applyNo);
			updateOrderVO.setOrderStatus(OrderStatus.APPLIED.getCode());
			updateOrderVO.setInspectionIdList(new ArrayList<>(inspectionIds));
			updateOrderVO.setItemStatusNotIn(Arrays.asList(OrderStatus.APPLIED.getCode(), OrderStatus.SEND_BILL.getCode(), OrderStatus.INVALID.getCode()));
			saleOrderInfoMapper.updateOrderByCondition(updateOrderVO);
		}
		logger.info("########################生成开票申请单==========end");
		BusiAddBillApplyInfoByItemsRspBO rspBO = new BusiAddBillApplyInfoByItemsRspBO();
		// sb holds comma-terminated application numbers, so an empty builder means no group
		// produced an application.
		if (StringUtils.isEmpty(sb.toString())) {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "生成开票申请单失败");
		}
		// Removes the trailing comma, turning "A,B," into "A,B".
		String msg = sb.deleteCharAt(sb.length() - 1).toString();
		rspBO.setMsg("成功，开票申请单号为："+msg);

		return rspBO;
	}
	/**
	 * 基础拆单
	 * @param itemInfoList
	 * @return
	 */
	private List<List<SaleItemInfoVO>> splitByBase(List<SaleItemInfoVO> itemInfoList) {
		// Wraps all queried lines into a single group so that every later split can take a list of
		// groups.
		List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<>();
		itemsInfoList.add(itemInfoList);
		return itemsInfoList;
	}

	/**
	 * 根据供应商商品拆单
	 * @param itemInfoList
	 * @return
	 */
	private List<List<SaleItemInfoVO>> splitBySupplierNo(List<List<SaleItemInfoVO>> itemInfoList) {
		List<SaleItemInfoVO> saleList = null;

		List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<>();
		Iterator<List<SaleItemInfoVO>> saleIf = itemInfoList.iterator();

		while(saleIf.hasNext()){
			List saleItemInfoVOS = saleIf.next();
			Map<Long,List<SaleItemInfoVO>> tmpMap = new HashMap<>(16);
			Iterator<SaleItemInfoVO> itemwIf = saleItemInfoVOS.iterator();
			while (itemwIf.hasNext()){
				SaleItemInfoVO saleInfoVO = itemwIf.next();
				if(tmpMap.containsKey(saleInfoVO.getSupplierNo())){
					tmpMap.get(saleInfoVO.getSupplierNo()).add(saleInfoVO);
				}else{
					saleList = new LinkedList<>();
					saleList.add(saleInfoVO);
					tmpMap.put(saleInfoVO.getSupplierNo(),saleList);
				}
			}
			for(Map.Entry<Long, List<SaleItemInfoVO>> entry: tmpMap.entrySet()){
				itemsInfoList.add(entry.getValue());
			}
		}
		return itemsInfoList;
	}

	/**
	 * 根据订单拆单
	 * @param itemInfoList
	 * @return
	 */
	private List<List<SaleItemInfoVO>> splitByOrder(List<List<SaleItemInfoVO>> itemInfoList) {
		List<SaleItemInfoVO> saleList = null;

		List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<>();
		Iterator<List<SaleItemInfoVO>> saleIf = itemInfoList.iterator();

		while(saleIf.hasNext()){
			List saleItemInfoVOS = saleIf.next();
			Map<Long,List<SaleItemInfoVO>> tmpMap = new HashMap<>(16);
			Iterator<SaleItemInfoVO> itemwIf = saleItemInfoVOS.iterator();
			while (itemwIf.hasNext()){
				SaleItemInfoVO saleInfoVO = itemwIf.next();
				if(tmpMap.containsKey(saleInfoVO.getOrderId())){
					tmpMap.get(saleInfoVO.getOrderId()).add(saleInfoVO);
				}else{
					saleList = new LinkedList<>();
					saleList.add(saleInfoVO);
					tmpMap.put(saleInfoVO.getOrderId(),saleList);
				}
			}
			for(Map.Entry<Long, List<SaleItemInfoVO>> entry: tmpMap.entrySet()){
				itemsInfoList.add(entry.getValue());
			}
		}
		return itemsInfoList;
	}

	/**
	 * 根据特殊票明细拆单
	 * @param itemInfoList
	 * @return
	 */
	private List<List<SaleItemInfoVO>> splitByInvoiceType(List<List<SaleItemInfoVO>> itemInfoList) {
		List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<>();
		for(List<SaleItemInfoVO> itemList:itemInfoList){
			List<SaleItemInfoVO> specialList = new LinkedList<>();
			List<SaleItemInfoVO> normalList = new LinkedList<>();
			for(SaleItemInfoVO saleInfoVO:itemList){
				if(saleInfoVO.getTaxRate().compareTo(BigDecimal.ZERO) > 0){
					specialList.add(saleInfoVO);
				}else{
					normalList.add(saleInfoVO);
				}
			}
			if(!specialList.isEmpty()){
				itemsInfoList.add(specialList);
			}
			if(!normalList.isEmpty()){
				itemsInfoList.add(normalList);
			}

		}
		return itemsInfoList;
	}

	/**
	 * 根据采购项目号拆单
	 * @param itemInfoList
	 * @return
	 */
	private List<List<SaleItemInfoVO>> splitByPurchaseUnit(List<List<SaleItemInfoVO>> itemInfoList) {
		List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<>();
		List<SaleItemInfoVO> saleList = null ;
		Iterator<List<SaleItemInfoVO>> saleIf = itemInfoList.iterator();
		while(saleIf.hasNext()){
			List saleItemInfoVOS = saleIf.next();
			Map<Long,List<SaleItemInfoVO>> tmpMap = new HashMap<>(16);
			Iterator<SaleItemInfoVO> itemwIf = saleItemInfoVOS.iterator();
			while (itemwIf.hasNext()){
				SaleItemInfoVO saleInfoVO = itemwIf.next();
				if(tmpMap.containsKey(saleInfoVO.getPurchaseProjectId())){
					tmpMap.get(saleInfoVO.getPurchaseProjectId()).add(saleInfoVO);
				}else{
					saleList = new LinkedList<>();
					saleList.add(saleInfoVO);
					tmpMap.put(saleInfoVO.getPurchaseProjectId(),saleList);
				}
			}
			for(Map.Entry<Long, List<SaleItemInfoVO>> entry: tmpMap.entrySet()){
				itemsInfoList.add(entry.getValue());
			}
		}
		return itemsInfoList;
	}

	/**
	 * 根据结算税率拆单
	 * @param itemInfoList
	 * @return
	 */
	private List<List<SaleItemInfoVO>> splitBySettleRate(List<List<SaleItemInfoVO>> itemInfoList) {
		List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<>();
		Iterator<List<SaleItemInfoVO>> saleIf = itemInfoList.iterator();
		while(saleIf.hasNext()){
			List saleItemInfoVOS = saleIf.next();
			Map<Long,List<SaleItemInfoVO>> settleRateMap = new HashMap<>(16);
			Iterator<SaleItemInfoVO> itemwIf = saleItemInfoVOS.iterator();
			while (itemwIf.hasNext()){
				SaleItemInfoVO saleInfoVO = itemwIf.next();
				if(null!=saleInfoVO.getSettleRate()){//结算税率不为空时
					if(settleRateMap.get(0L) != null){//结算税率不为空已存在
						settleRateMap.get(0L).add(saleInfoVO);
					}else{//结算税率不为空时不存在
						List<SaleItemInfoVO> saleList = new LinkedList<>();
						saleList.add(saleInfoVO);
						settleRateMap.put(0L,saleList);
					}
				}else{
					if(settleRateMap.get(1L) != null){//结算税率为空且已存在
						settleRateMap.get(1L).add(saleInfoVO);
					}else{
						List<SaleItemInfoVO> saleListNull = new LinkedList<>();
						saleListNull.add(saleInfoVO);
						settleRateMap.put(1L,saleListNull);
					}
				}
			}
			for(Map.Entry<Long, List<SaleItemInfoVO>> entry: settleRateMap.entrySet()){
				itemsInfoList.add(entry.getValue());
			}
		}
		return itemsInfoList;
	}

	/**
	 * 根据税率拆单
	 * @param itemInfoList
	 * @return
	 */
	private List<List<SaleItemInfoVO>> splitBySettleTaxRate(List<List<SaleItemInfoVO>> itemInfoList) {
		List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<>();
		Iterator<List<SaleItemInfoVO>> saleIf = itemInfoList.iterator();

		while(saleIf.hasNext()){
			List saleItemInfoVOS = saleIf.next();
			Map<BigDecimal,List<SaleItemInfoVO>> settleRateMap = new HashMap<>(16);
			Iterator<SaleItemInfoVO> itemwIf = saleItemInfoVOS.iterator();
			while (itemwIf.hasNext()){
				SaleItemInfoVO saleInfoVO = itemwIf.next();
				if(settleRateMap.containsKey(saleInfoVO.getTaxRate())){
					settleRateMap.get(saleInfoVO.getTaxRate()).add(saleInfoVO);
				}else{
					List<SaleItemInfoVO> saleList = new LinkedList<>();
					saleList.add(saleInfoVO);
					settleRateMap.put(saleInfoVO.getTaxRate(),saleList);
				}
			}
			for(Map.Entry<BigDecimal, List<SaleItemInfoVO>> entry: settleRateMap.entrySet()){
				itemsInfoList.add(entry.getValue());
			}
		}
		return itemsInfoList;
	}


	/**
	 * Builds "KPSQ" + today's yyyyMMdd + a six-digit sequence. The mapper returns the highest
	 * existing sequence for that prefix and date; for example "000041" becomes "000042", and with
	 * no rows the sequence starts at "000001".
	 */
	private String getBillApplyNo() {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		// Parsing the date digits as a Long and printing them again leaves them unchanged for a
		// four-digit year.
		String dateL = Long.valueOf(df.format(new Date())).toString();
		String prefix = "KPSQ";
		String maxNum = billApplyInfoMapper.selectMaxPayNoNum(prefix + dateL);
		String num = "000001";
		if (maxNum != null && !"".equals(maxNum)) {
			// %06d pads to at least six digits, so a sequence past 999999 comes out as seven
			// digits.
			num = String.format("%06d", (Integer.parseInt(maxNum) + 1));
		}
		StringBuilder sb = new StringBuilder();
		sb.append(prefix).append(dateL).append(num);
		return sb.toString();
	}
}
