/*
 * Turns a list of inspection ids into one per-item invoice application. It validates the invoice
 * header, the mailing address and the id list, then asks the sale-item mapper for the items of
 * those inspections that are still in NO_APPLY status. It works out each item's remaining quantity
 * and amount, and hands every item with something left to BusiAddBillApplyInfoByItemsService as
 * one detail list. Each rejection is a PfscExtBusinessException with code 18000, and the response
 * carries only the message returned by the items service.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoByItemsService;
import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoByTaxRateService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByTaxRateReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByTaxRateRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoByTaxRateService")
public class BusiAddBillApplyInfoByTaxRateServiceImpl implements BusiAddBillApplyInfoByTaxRateService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoByTaxRateServiceImpl.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private BusiAddBillApplyInfoByItemsService busiAddBillApplyInfoByItemsService;

    @Override
    @PostMapping("add")
    public BusiAddBillApplyInfoByTaxRateRspBO add(@RequestBody BusiAddBillApplyInfoByTaxRateReqBO reqBO) {
        // The guard skips building the concatenated request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("合并开票新赠开票申请服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();
        List<Long> inspectionIds = reqBO.getInspectionIds();
        if (invoiceInfo == null) {
            throw new PfscExtBusinessException("18000", "发票信息不正确");
        }
        if (!StringUtils.hasText(invoiceInfo.getInvoiceTitle())) {
            throw new PfscExtBusinessException("18000", "发票信息中的发票抬头不能为空");
        }
        // The null test comes first so that getName is never called on a missing address; an
        // address without a name is rejected with the same message.
        if (mailAddrInfo == null || !StringUtils.hasText(mailAddrInfo.getName())) {
            throw new PfscExtBusinessException("18000", "邮寄信息不正确");
        }
        if (CollectionUtils.isEmpty(inspectionIds)) {
            throw new PfscExtBusinessException("18000", "请选择订单数据");
        }

        List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList = new LinkedList<BusiAddBillApplyInfoByItemsDetailReqBO>();
        //参数转换
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setInspectionIdList(inspectionIds);
        // Only items not yet applied for are fetched, so items already fully in an application
        // never reach the loop below.
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        //未提交的商品明细
        List<SaleItemInfoVO> saleItemList = saleItemInfoMapper.querySaleJoinOrderItemList(saleItemInfoVO);
        if (CollectionUtils.isEmpty(saleItemList)) {
            throw new PfscExtBusinessException("18000", "不存在未提交的商品，请重新选择");
        }
        for (SaleItemInfoVO saleItemVO : saleItemList) {
            BigDecimal quantityRemain = saleItemVO.getQuantity();
            BigDecimal amountRemain = saleItemVO.getAmount();
            // Without earlier applications the whole quantity and amount remain. Otherwise both
            // applied parts are subtracted, which needs quantityApplied to be set whenever
            // amountApplied is. Example: quantity 10 with 4 applied and amount 100 with 40 applied
            // leaves 6 and 60.
            if (saleItemVO.getAmountApplied() != null) {//已有申请记录，扣除已申请部分
                amountRemain = saleItemVO.getAmount().subtract(saleItemVO.getAmountApplied());
                quantityRemain = saleItemVO.getQuantity().subtract(saleItemVO.getQuantityApplied());
            }
            // Both remainders must be strictly positive, so an item with zero left (for example 10
            // applied of 10) is skipped rather than sent as an empty line.
            if (quantityRemain.compareTo(BigDecimal.ZERO) > 0 && amountRemain.compareTo(BigDecimal.ZERO) > 0) {
                BusiAddBillApplyInfoByItemsDetailReqBO detailReqBO = new BusiAddBillApplyInfoByItemsDetailReqBO();
                // Only the item seq and the remaining quantity are passed on; the remaining amount
                // is used just for the filter above.
                detailReqBO.setSeq(saleItemVO.getSeq());
                detailReqBO.setQuantityApply(quantityRemain);
                detailInfoList.add(detailReqBO);
            }
        }
        // This second empty check catches the case where the query found items but every one of
        // them had nothing left to apply for.
        if (CollectionUtils.isEmpty(detailInfoList)) {
            throw new PfscExtBusinessException("18000", "不存在未提交的商品，请重新选择");
        }

        //组装参数
        BusiAddBillApplyInfoByItemsReqBO busiAddBillApplyInfoByItemsReqBO = new BusiAddBillApplyInfoByItemsReqBO();
        busiAddBillApplyInfoByItemsReqBO.setInvoiceInfo(invoiceInfo);
        busiAddBillApplyInfoByItemsReqBO.setMailAddrInfo(mailAddrInfo);
        busiAddBillApplyInfoByItemsReqBO.setDetailInfoList(detailInfoList);
        // The caller's user id is forwarded so that the items service records the application
        // under that user.
        busiAddBillApplyInfoByItemsReqBO.setUserId(reqBO.getUserId());

        try {
            //开票申请服务
            BusiAddBillApplyInfoByItemsRspBO itemRspBO = busiAddBillApplyInfoByItemsService.add(busiAddBillApplyInfoByItemsReqBO);
            BusiAddBillApplyInfoByTaxRateRspBO rspBO = new BusiAddBillApplyInfoByTaxRateRspBO();
            rspBO.setMsg(itemRspBO.getMsg());
            return rspBO;
        } catch (PfscExtBusinessException e) {
            throw e;
        } catch (Exception e) {
            logger.error("开票申请服务调用异常", e);
            throw new PfscExtBusinessException("18000", "添加异常");
        }
    }

}
