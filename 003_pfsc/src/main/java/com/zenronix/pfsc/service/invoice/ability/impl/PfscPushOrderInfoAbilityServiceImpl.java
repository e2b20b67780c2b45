/*
 * Validates a pushed sales order and fills in defaults before handing it to the push-order
 * combination service's apply-invoice method. Validation changes the request in place, so the
 * combination service sees the completed values. It fills in order type, shop name, supplier shop
 * ID and unit name, plus missing order and item IDs for welfare or mixed orders. It also caps each
 * request at 100 invoice lines, counting every item once and every discounted item once more.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.invoice.PfscPushOrderInfoAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoItemBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.service.invoice.comb.PfscPushOrderInfoCombService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscPushOrderInfoAbilityService.class)
public class PfscPushOrderInfoAbilityServiceImpl implements PfscPushOrderInfoAbilityService {
    private static final Logger log = LoggerFactory.getLogger(PfscPushOrderInfoAbilityServiceImpl.class);

    @Autowired
    private PfscPushOrderInfoCombService pfscPushOrderInfoCombService;


    @Override
    public PfscPushOrderInfoAbilityRspBO dealPushOrderInfo(PfscPushOrderInfoAbilityReqBO reqBo) {
        //入参非空校验
        validParam(reqBo);
        //处理订单推送
        return pfscPushOrderInfoCombService.dealApplyInvoice(reqBo);
    }

    /**
     * Failures raise PfscBusinessException. The codes are 18000 for a null request or empty item
     * list, 18001 for a missing field and 18002 for too many lines.
     */
    private void validParam(PfscPushOrderInfoAbilityReqBO reqBo){
        if(reqBo == null){
            throw new PfscBusinessException("18000","入参不能为空");
        }
        // Order type gets its default before the welfare and mixed checks below read it, so a null
        // type is handled as a general order.
        if(null == reqBo.getOrderType()){
            reqBo.setOrderType(PfscConstants.OrderType.GENERAL_ORDER);
        }
        // A null shop name is replaced with a fixed default. An empty string is kept as given.
        if(null == reqBo.getOutShopName()){
            reqBo.setOutShopName("钉钉-企业云彩");
        }
        // 销售订单信息
        PfscPushOrderInfoBO orderInfoBo = reqBo.getOrderInfo();
        if(orderInfoBo == null){
            throw new PfscBusinessException("18001","入参销售订单信息【orderInfo】不能为空");
        }
        // Only welfare and mixed orders get an order ID generated from Sequence. Other order types
        // must supply one or fail the next check.
        if((PfscConstants.OrderType.WELFARE.equals(reqBo.getOrderType())||PfscConstants.OrderType.MIXED_ORDER.equals(reqBo.getOrderType()))&&null==orderInfoBo.getOrderId()){
            orderInfoBo.setOrderId(String.valueOf(Sequence.getInstance().nextId()));
        }
        // 订单ID
        if(orderInfoBo.getOrderId() == null){
            throw new PfscBusinessException("18001","入参订单ID【orderId】不能为空");
        }
        // 商户ID
        if(orderInfoBo.getSupplierId() == null){
            throw new PfscBusinessException("18001","入参商户ID【supplierId】不能为空");
        }
        // 供应商店铺ID
        if(orderInfoBo.getSupplierShopId() == null){
            // A missing supplier shop ID falls back to the supplier ID instead of failing.
            orderInfoBo.setSupplierShopId(orderInfoBo.getSupplierId());
        }
        // 订单金额
        if(orderInfoBo.getOrderAmt() == null){
            throw new PfscBusinessException("18001","入参销售订单金额【orderAmt】不能为空");
        }
        // 是否开票标识
        if(orderInfoBo.getInvoiceFlag() == null){
            throw new PfscBusinessException("18001","入参是否开票标识【invoiceFlag】不能为空");
        }

        // 销售商品信息
        List<PfscPushOrderInfoItemBO> itemList = reqBo.getItemList();
        if(CollectionUtils.isEmpty(itemList)) {
            throw new PfscBusinessException("18000","入参销售商品信息【itemList】不能为空");
        }
        // count tracks invoice lines across the whole item list: one per item, plus one more when
        // that item carries a positive total discount.
        int count = 0;
        for (PfscPushOrderInfoItemBO itemBo : itemList) {
            // For welfare or mixed orders, an item with no ordItemId gets a generated one. Only in
            // that case does a missing skuId become "0"; an item that brings its own ordItemId
            // must still supply its own skuId.
            boolean ifGenOrdItemId = ((PfscConstants.OrderType.WELFARE.equals(reqBo.getOrderType())||PfscConstants.OrderType.MIXED_ORDER.equals(reqBo.getOrderType()))&&null==itemBo.getOrdItemId());
            if(ifGenOrdItemId){
                itemBo.setOrdItemId(String.valueOf(Sequence.getInstance().nextId()));
                if(null == itemBo.getSkuId()){
                    itemBo.setSkuId("0");
                }
            }
            // 订单明细ID
            if(itemBo.getOrdItemId() == null){
                throw new PfscBusinessException("18001","入参商品明细ID【ordItemId】不能为空");
            }
            // 订单明细商品编号
            if(itemBo.getItemNo() == null){
                throw new PfscBusinessException("18001","入参商品明细商品编号【itemNo】不能为空");
            }
            // 订单明细商品ID
            if(itemBo.getSkuId() == null){
                throw new PfscBusinessException("18001","入参商品明细商品ID【skuId】不能为空");
            }
            // 订单明细商品名称
            if(itemBo.getSkuName() == null){
                throw new PfscBusinessException("18001","入参商品明细商品名称【skuName】不能为空");
            }
            // 订单明细商品销售单价
            if(itemBo.getSaleUnitPrice() == null){
                throw new PfscBusinessException("18001","入参商品明细销售单价【saleUnitPrice】不能为空");
            }
            // 订单明细商品数量
            if(itemBo.getQuantity() == null){
                throw new PfscBusinessException("18001","入参商品明细商品数量【quantity】不能为空");
            }
            //默认单位为件
            if(!StringUtils.hasText(itemBo.getUnitName())){
                itemBo.setUnitName("件");
            }
            count++;
            // Red envelope, reduce and activity fees are summed, skipping nulls. Only a sum above
            // zero adds a line, so a zero or negative sum adds none.
            BigDecimal discount = BigDecimal.ZERO;
            if(null != itemBo.getRedEnvelopeFee()){
                discount = discount.add(itemBo.getRedEnvelopeFee());
            }
            if(null != itemBo.getReduceFee()){
                discount = discount.add(itemBo.getReduceFee());
            }
            if(null != itemBo.getActFee()){
                discount = discount.add(itemBo.getActFee());
            }
            if(BigDecimal.ZERO.compareTo(discount)<0){
                count++;
            }
            // The cap is checked after each item, so the loop stops at the first item that pushes
            // count past 100. For example, with 60 items that each have a discount, count reaches
            // 102 on item 51 and throws there. By then items 1 to 51 have already received any
            // generated IDs and default units.
            if(count > 100){
                throw new PfscBusinessException("18002","入参商品明细及优惠单次最多支持100条");
            }
        }
    }

}
