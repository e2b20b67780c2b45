/*
 * Totals the amount still open for invoicing across a set of sales orders, ahead of a billing
 * application. The caller either lists inspection ids or gives a bill number, and the bill
 * number's inspection ids replace any list sent. All matching orders must belong to one purchase
 * project. Type 1 sums the remaining amount of unapplied items per inspection id. Any other
 * positive type prices each chosen item line by its requested quantity. The response carries the
 * distinct inspection ids, their count, the type and the total.
 */
package com.zenronix.pfsc.service.zm.impl;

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
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.SumUpSaleOrderInfoService")
public class SumUpSaleOrderInfoServiceImpl implements SumUpSaleOrderInfoService {

    private static final Logger logger = LoggerFactory.getLogger(SumUpSaleOrderInfoServiceImpl.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    /**
     * Reads orders and resolves a bill number into its inspection ids; the item mapper reads the
     * item lines.
     */
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;


    /**
     * 统计销售订单笔数和金额服务(电子超市)
     */
    @Override
    @PostMapping(value = "query")
    public BusiSumUpSaleOrderInfoRspBO query(@RequestBody BusiAddBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("统计销售订单笔数和金额服务(电子超市)(专业公司和采购单位共用)入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        // A type of 1 takes the whole-order branch, and any other positive value takes the
        // per-item branch.
        Integer type = reqBO.getType();
        if (type == null || type <= 0) {
            throw new PfscExtBusinessException("0001", "入参申请单类型不能为空");
        }
        System.out.println("1" + CollectionUtils.isEmpty(reqBO
                .getInspectionIds()));
        System.out.println("2" + (null) != (reqBO.getBillNo()));
        // The double negation means the bill number is null, so the request is rejected only when
        // it has neither ids nor a bill number.
        if (CollectionUtils.isEmpty(reqBO
                .getInspectionIds()) && !((null) != (reqBO.getBillNo()))) {
            throw new PfscExtBusinessException("0001", "未勾选订单数据或未传入账单");
        }
        // 如果账单号不为空，根据账单号查出对应的所有验收单号重新进行计算
        if (!((null) == (reqBO.getBillNo()))) {
            // Whenever a bill number is present, its ids overwrite any ids the caller sent.
            reqBO.setInspectionIds(saleOrderInfoMapper.getInspectionIdByBillNo(reqBO.getBillNo()));
        }

         /*
            校验是否是同一采购单位付款
         */
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        saleOrderInfoVO.setInspectionIdList(reqBO.getInspectionIds());
        List<SaleOrderInfo> saleOrderList = saleOrderInfoMapper.getList(saleOrderInfoVO);
        // Distinct purchase project ids of the matched orders; a null id also counts as one value,
        // and finding no orders passes the check.
        Set<Long> purchaseProjectIdSets = new HashSet<Long>();
        for (SaleOrderInfo saleOrderInfo : saleOrderList) {
            purchaseProjectIdSets.add(saleOrderInfo.getPurchaseProjectId());
        }
        if (purchaseProjectIdSets.size() > 1) {
            throw new PfscExtBusinessException("0001", "不同采购单位不能一起提交开票申请");
        }


        BigDecimal totalAmt = BigDecimal.ZERO;
        // Holds the distinct inspection ids that produced item rows; it becomes both the response
        // list and the record count.
        Set<Long> inspectionSets = new HashSet<>();
        if (type == 1) {
            List<Long> inspectionIds = reqBO.getInspectionIds();

            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionIdList(inspectionIds);
            // Only item lines with NO_APPLY status are fetched, so an inspection whose lines all
            // have another status is reported as not found below.
            saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
            List<SaleItemInfoVO> saleItemList = saleItemInfoMapper.querySaleJoinOrderItemList(saleItemInfoVO);
            if (saleItemList.isEmpty()) {
                throw new PfscExtBusinessException("18001", "订单明细不存在，请核实");
            }
            for (SaleItemInfoVO saleItemVO : saleItemList) {
                // 可开票数量
                BigDecimal quantityRemain = saleItemVO.getQuantity().subtract(saleItemVO.getQuantityApplied());
                // 可开票金额
                BigDecimal amountRemain = saleItemVO.getAmount().subtract(saleItemVO.getAmountApplied());

                // The id is recorded even when nothing is left, so a fully applied line still
                // counts as found.
                inspectionSets.add(saleItemVO.getInspectionId());
                // A line counts only if both remainders are positive: quantity 10 with 10 applied
                // and amount 100 with 90 applied is skipped despite 10 left.
                if (quantityRemain.compareTo(BigDecimal.ZERO) > 0 && amountRemain.compareTo(BigDecimal.ZERO) > 0) {
                    totalAmt = totalAmt.add(amountRemain);
                }
            }
            //返回数据量对比，是否所有验收数据都返回
            Set<Long> inspectionIdsSet = new HashSet<>(inspectionIds);
            // Requested ids minus found ids; requesting {1,2,3} and finding {1,3} raises an error
            // naming "2,".
            inspectionIdsSet.removeAll(inspectionSets);
            if (inspectionIdsSet.size() > 0) {
                StringBuffer notFoundOrder = new StringBuffer();
                for (Long inspectionId : inspectionIdsSet) {
                    notFoundOrder.append(String.valueOf(inspectionId)).append(",");
                }
                throw new PfscExtBusinessException("18001", "以下验收单号为" + notFoundOrder + "的订单对应的明细为空，请核实！");
            }
        } else {
            // In this branch, each detail's seq is the primary key of a sale item line.
            List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList = reqBO.getDetailInfoList();
            if (detailInfoList == null || detailInfoList.isEmpty()) {
                throw new PfscExtBusinessException("0001", "请选择待提交的商品明细");
            }
            for (BusiAddBillApplyInfoByItemsDetailReqBO detail : detailInfoList) {
                BigDecimal quantityApply = detail.getQuantityApply();
                if (detail.getSeq() == null || detail.getSeq() <= 0L) {
                    throw new PfscExtBusinessException("0001", "商品明细不能为空");
                }
                if (quantityApply == null || quantityApply.compareTo(BigDecimal.ZERO) <= 0) {
                    throw new PfscExtBusinessException("0001", "待开票数量必须大于0");
                }
                SaleItemInfo saleInfo = saleItemInfoMapper.getModelByPrimaryKey(detail.getSeq());
                if (saleInfo == null) {
                    throw new PfscExtBusinessException("0001", "商品明细不存在，请核实");
                }
                BigDecimal quantity = saleInfo.getQuantity();
                BigDecimal quantityApplied = saleInfo.getQuantityApplied();
                // The requested quantity may not exceed the remainder: with quantity 10 and 4
                // applied, at most 6 is allowed.
                if (quantityApply.compareTo(quantity.subtract(quantityApplied)) > 0) {
                    throw new PfscExtBusinessException("0001", "填写的开票数量不能大于剩余可提开票申请数量");
                }
                // 获取申请金额
                BigDecimal amountToApply = saleInfo.getAmount()
                        .multiply(quantityApply)
                        .divide(quantity, 2, BigDecimal.ROUND_HALF_UP);
                // 可开票金额
                BigDecimal amountRemain = saleInfo.getAmount()
                        .subtract(saleInfo.getAmountApplied());
                // 可开票数量
                BigDecimal quantityRemain = quantity.subtract(quantityApplied);
                // The pro rata amount is capped at the amount still open on the line.
                if (amountRemain.compareTo(amountToApply) <= 0) {
                    amountToApply = amountRemain;
                }
                // Taking the whole remaining quantity takes the whole remaining amount, absorbing
                // rounding: after 66.66 applied on 100, the last unit yields 33.34, not 33.33.
                if (quantityApply.compareTo(quantityRemain) == 0) {
                    // 剩余全部提交，金额有差异，默认为全部的剩余金额（可开票金额）
                    amountToApply = amountRemain;
                }
                totalAmt = totalAmt.add(amountToApply);
                // Several lines of one inspection add a single id.
                inspectionSets.add(saleInfo.getInspectionId());
            }
        }
        BusiSumUpSaleOrderInfoRspBO rspBO = new BusiSumUpSaleOrderInfoRspBO();
        // The list is built from a HashSet, so its order is not defined.
        rspBO.setInspectionIds(new LinkedList<>(inspectionSets));
        rspBO.setType(type);
        // The count is of distinct inspection ids, not of item lines.
        rspBO.setRecordsTotal(inspectionSets.size());
        rspBO.setTotalAmt(totalAmt);
        return rspBO;
    }
}
