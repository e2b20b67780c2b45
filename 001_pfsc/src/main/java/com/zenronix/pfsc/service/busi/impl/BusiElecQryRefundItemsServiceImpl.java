/*
 * Lists which items of a sale order under one inspection can still be refunded in the
 * electric-power zone. The request's four identifiers are required, and the candidates come from
 * ElecRefundService. Items without a payment serial or without a positive quantity are filtered
 * out. Each remaining item becomes a VO holding its SKU and sale item number as strings.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiElecQryRefundItemsService;
import com.zenronix.pfsc.api.busi.bo.BusiElecQryRefundItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiElecQryRefundItemsRspBO;
import com.zenronix.pfsc.api.busi.vo.ElecAllowRefundItemVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.ElecRefundService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiElecQryRefundItemsServiceImpl implements BusiElecQryRefundItemsService {

    private final static Logger logger = LoggerFactory.getLogger(BusiElecQryRefundItemsServiceImpl.class);

    @Autowired
    private ElecRefundService elecRefundService;

    @Override
    public BusiElecQryRefundItemsRspBO queryRefundItems(BusiElecQryRefundItemsReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("电力专区退货查询,reqBo=" + reqBO);
        }
        String saleOrdId = reqBO.getSaleOrderId();
        String inspId = reqBO.getInspectionId();
        String operUnitNo = reqBO.getOperUnitNo();
        String purchaseNo = reqBO.getPurchaseNo();
        // The checks run in a fixed order, so the first missing field decides which 0001 error is
        // thrown. A blank or whitespace-only value fails just like null.
        if(!StringUtils.hasText(operUnitNo)){
            throw new PfscExtBusinessException("0001", "专业公司机构无效(operUnitNo)");
        }
        if(!StringUtils.hasText(purchaseNo)){
            throw new PfscExtBusinessException("0001", "无法确定采购单位的机构(purchaseNo)");
        }
        if(!StringUtils.hasText(saleOrdId)){
            throw new PfscExtBusinessException("0001", "订单号必须输入(saleOrderId)");
        }
        if(!StringUtils.hasText(inspId)){
            throw new PfscExtBusinessException("0001", "验收单号必须输入(inspectionId)");
        }
        BusiElecQryRefundItemsRspBO rsp = new BusiElecQryRefundItemsRspBO();
        rsp.setSaleOrderId(saleOrdId);
        rsp.setInspectionId(inspId);
        // The list starts empty so callers get a non-null list even when nothing qualifies or the
        // lookup fails.
        rsp.setItems(new ArrayList<>());
        try{
            // The final false argument is passed through unchanged to the atom service.
            List<SaleItemInfoVO> items = elecRefundService.queryAllowRefundItems(saleOrdId,inspId,purchaseNo,operUnitNo,false);
            logger.debug("专区可退款商品查询,匹配数量="+items.size());
            for(SaleItemInfoVO item : items){
                // Without a payment serial an item cannot be refunded, so it is logged and
                // skipped.
                if(item.getPaySeq() == null){
                    //缺少支付流水号的商品不允许退货
                    logger.warn("专区可退款商品查询,发现缺少采购关联的商品,purchaseId="+item.getPurchaseOrderId()
                            +",inspectionId="+item.getInspectionId()+",PURCHASE_ITEM_NO="+item.getPurchaseItemNo());
                    continue;
                }
                // Only strictly positive quantities pass: quantity 0 or -1 is skipped, while 2 is
                // kept. A null quantity would throw, and the catch below would end the loop there.
                if(item.getQuantity().compareTo(BigDecimal.ZERO)<=0){
                    //没有数量，跳过
                    continue;
                }
                //其他数量，允许退货
                ElecAllowRefundItemVO vo = new ElecAllowRefundItemVO();
                // The VO is added first and filled afterwards. This works because the list holds
                // the same object reference.
                rsp.getItems().add(vo);
                // String concatenation turns a null id into the text "null" instead of failing.
                vo.setSkuId(""+item.getSkuId());
                vo.setSaleItemNo(""+item.getItemNo());
            }
            logger.debug("专区可退货商品查询,可退货数量="+rsp.getItems().size());
        }catch(Exception ex){
            logger.error("专区可退货商品查询失败",ex);
        }
        return rsp;
    }

}
