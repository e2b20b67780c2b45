/*
 * Totals the amount still open for invoicing over the selected acceptance (inspection) ids. Type 1
 * works per whole order; any other type works per chosen item line and quantity. The sale orders
 * for those ids are loaded first, and a mix of purchase project ids is rejected. Order mode sums
 * the remaining amounts of NO_APPLY items and fails if any requested id has no items. Item mode
 * validates each detail, prorates the line amount by quantity and caps it at what remains. The
 * response lists the distinct inspection ids covered, their count, the type and the total.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoRspBO;
import com.zenronix.pfsc.api.zm.SumUpSaleOrderInfoService;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 统计销售订单笔数和金额服务(电子超市)(专业公司和采购单位共用)
 */
@Service
public class SumUpSaleOrderInfoServiceImpl implements SumUpSaleOrderInfoService {

	private static final Logger logger = LoggerFactory.getLogger(SumUpSaleOrderInfoServiceImpl.class);

	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;

	@Override
	public BusiSumUpSaleOrderInfoRspBO query(BusiAddBillApplyInfoReqBO reqBO) {

		if (logger.isDebugEnabled()) {
			logger.debug("统计销售订单笔数和金额服务(电子超市)(专业公司和采购单位共用)入参：" + reqBO);
		}
		//类型：1-按订单，其他-按商品
		Integer type = reqBO.getType();
		// Null or empty ids throw before any query runs.
		if (CollectionUtils.isEmpty(reqBO.getInspectionIds())) {
			throw new BusinessException("0001", "未勾选订单数据，请选择");
		}
		SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
		saleOrderInfoVO.setInspectionIdList(reqBO.getInspectionIds());

		List<SaleOrderInfo> saleOrderList = saleOrderInfoMapper.getList(saleOrderInfoVO);
		Set<Long> purchaseProjectIdSets = new HashSet<>();
		for(SaleOrderInfo saleOrderInfo:saleOrderList){
			purchaseProjectIdSets.add(saleOrderInfo.getPurchaseProjectId());

		}
		// The HashSet keeps one entry per project id, so several orders of one project pass. A
		// null project id counts as its own value.
		if(purchaseProjectIdSets.size()>1){
			throw new BusinessException("0001", "不同采购单位不能一起提交开票申请");
		}
		BigDecimal totalAmt = BigDecimal.ZERO;
		Set<Long> inspectionSets = new HashSet<>();
		// Only type 1 is order mode; every other value is handled as item mode.
		if (type.intValue() == 1) {
			//按订单
			List<Long> inspectionIds = reqBO.getInspectionIds();
			SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
			saleItemInfoVO.setInspectionIdList(inspectionIds);
			saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());//查询待申请状态
			List<SaleItemInfoVO> saleItemList = saleItemInfoMapper.querySaleJoinOrderItemList(saleItemInfoVO);
			if (saleItemList.isEmpty()) {
				throw new BusinessException("18001", "订单明细不存在，请核实");
			}
			for (SaleItemInfoVO saleItemVO : saleItemList) {
				// For quantity 10 with 4 applied and amount 100 with 40 applied, the remainders
				// are 6 and 60, and 60 is added.
				BigDecimal quantityRemain = saleItemVO.getQuantity().subtract(saleItemVO.getQuantityApplied());
				BigDecimal amountRemain = saleItemVO.getAmount().subtract(saleItemVO.getAmountApplied());
				// The id is recorded even when the line adds nothing, so such an order is still
				// counted and not reported as missing.
				inspectionSets.add(saleItemVO.getInspectionId());
				if (quantityRemain.compareTo(BigDecimal.ZERO) > 0 && amountRemain.compareTo(BigDecimal.ZERO) > 0) {
					// 明细数量金额都大于0
					totalAmt = totalAmt.add(amountRemain);
				}
			}
			// Requested ids minus the ids found are reported. Each one is followed by a comma,
			// e.g. "12,15,".
			Set<Long> inspectionIdsSet = new HashSet<>(inspectionIds);
			inspectionIdsSet.removeAll(inspectionSets);
			if (inspectionIdsSet.size() > 0) {
				//存在入参中的验收单对应的订单明细为空
				StringBuffer notFoundOrder = new StringBuffer();
				for (Long inspectionId : inspectionIdsSet) {
					notFoundOrder.append(String.valueOf(inspectionId)).append(",");
				}
				throw new BusinessException("18001", "以下验收单号为" + notFoundOrder + "的订单对应的明细为空，请核实！");
			}
		} else {
			//按商品
			List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList = reqBO.getDetailInfoList();
			if(null==detailInfoList||true==detailInfoList.isEmpty()) {
				throw new BusinessException("0001", "请选择待提交的商品明细");
			}
			//计算待申请金额(需判断是否已申请，与剩余可申请进行比较)
			for (BusiAddBillApplyInfoByItemsDetailReqBO detail : detailInfoList) {
				BigDecimal quantityApply = detail.getQuantityApply();
				// seq is the primary key used to load the item row below.
				if(null==detail.getSeq() || detail.getSeq()<=0) {
					throw new BusinessException("0001", "商品明细不能为空");
				}
				if(null==quantityApply || quantityApply.compareTo(BigDecimal.ZERO)<=0) {
					throw new BusinessException("0001", "待开票数量必须大于0");
				}
				SaleItemInfo saleInfo = saleItemInfoMapper.getModelByPrimaryKey(detail.getSeq());
				if(saleInfo == null){
					throw new BusinessException("0001", "商品明细不存在，请核实");
				}

				BigDecimal quantity = saleInfo.getQuantity();//订单数量
				BigDecimal quantityApplied = saleInfo.getQuantityApplied();//已提交数量
				// With quantity 10 and 4 applied, applying 7 exceeds the remaining 6 and is
				// rejected.
				if(quantityApply.compareTo(quantity.subtract(quantityApplied))>0){
					throw new BusinessException("0001", "填写的开票数量不能大于剩余可提开票申请数量");
				}
				// The line amount is prorated by quantity and rounded half-up to 2 places: amount
				// 100, quantity 3, apply 1 gives 33.33.
				BigDecimal amountToApply = saleInfo.getAmount().multiply(quantityApply).divide(quantity, 2, BigDecimal.ROUND_HALF_UP);
				//校验剩余可申请金额与待提交金额，若待提交金额大于剩余可申请金额，则修改为剩余可申请金额;
                // 校验提交数量是否等于剩余可申请数量，若相等，则修改待提交金额为可提金额
				BigDecimal amountRemain = saleInfo.getAmount().subtract(saleInfo.getAmountApplied());
                BigDecimal quantityRemain = quantity.subtract(quantityApplied);
				// The prorated amount never exceeds the amount still open.
				if(amountRemain.compareTo(amountToApply) <= 0){
					amountToApply = amountRemain;
				}
				// Applying all remaining quantity takes the exact remaining amount, so rounding
				// leaves nothing behind. For amount 100, quantity 3, with 2 already applied for
				// 66.66, the last unit yields 33.34 instead of 33.33.
				if (quantityApply.compareTo(quantityRemain) == 0) {
					amountToApply = amountRemain;
                }
				totalAmt = totalAmt.add(amountToApply);
				// In this mode the ids come from the chosen item rows, not from the request, and
				// repeats merge.
				inspectionSets.add(saleInfo.getInspectionId());
			}
		}
		BusiSumUpSaleOrderInfoRspBO rspBO = new BusiSumUpSaleOrderInfoRspBO();
		// The list follows the HashSet's iteration order, which is not the request order.
		rspBO.setInspectionIds(new LinkedList<>(inspectionSets));
		rspBO.setType(type);
		rspBO.setRecordsTotal(inspectionSets.size());
		rspBO.setTotalAmt(totalAmt);
		return rspBO;
	}
}
