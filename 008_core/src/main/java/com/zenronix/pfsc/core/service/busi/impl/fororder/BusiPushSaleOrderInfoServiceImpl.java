/*
 * Stores a sales order pushed by the order centre, together with its item lines, keyed by its
 * inspection (acceptance) ID. Item lines with the same item number are merged first. Earlier
 * records for the same inspection are then removed, or the push is refused if any of their items
 * has moved past the not-applied status. For the electric-market source, records with the same
 * order ID are removed as well. The new order is inserted before its items, and each item takes
 * defaults, truncation and, for the electric-market source, unit conversion before one batch
 * insert.
 */
package com.zenronix.pfsc.core.service.busi.impl.fororder;

import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoItemReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 接收订单中心推送销售订单信息服务实现
 */
@Service
public class BusiPushSaleOrderInfoServiceImpl implements BusiPushSaleOrderInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPushSaleOrderInfoServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoAtomService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private EnumsService enumsAtomService;

    @Override
    public PfscExtRspBaseBO add(BusiPushSaleOrderInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("接收订单中心推送销售订单信息服务入参："+reqBO);
        }
        BusiPushSaleOrderInfoOrderReqBO orderInfo = reqBO.getOrderInfo();
        Long orderId = orderInfo.getOrderId();// 实际订单ID
        Long inspectionId = orderInfo.getInspectionId();// 验收单号
        Long purchaseOrderId = orderInfo.getPurchaseOrderId();// 采购订单ID
        List<BusiPushSaleOrderInfoItemReqBO> itemList = reqBO.getItemList();

        // 按商品编号合并明细的数量和金额
        Map<Long,BusiPushSaleOrderInfoItemReqBO> itemMap = new HashMap<Long,BusiPushSaleOrderInfoItemReqBO>(itemList.size()+1);
        // Duplicate item numbers are merged into the first request object seen, which mutates that
        // object. For example, two lines for item 5 with quantity 2 and amount 10 and quantity 3
        // and amount 15 become one line with quantity 5 and amount 25.
        for (BusiPushSaleOrderInfoItemReqBO itemInfo : itemList) {
            if(!itemMap.containsKey(itemInfo.getItemNo())){
                itemMap.put(itemInfo.getItemNo(),itemInfo);
            }else{
                BusiPushSaleOrderInfoItemReqBO itemInMap = itemMap.get(itemInfo.getItemNo());
                itemInMap.setQuantity(itemInMap.getQuantity().add(itemInfo.getQuantity()));
                itemInMap.setAmount(itemInMap.getAmount().add(itemInfo.getAmount()));
            }
        }
        // The list is rebuilt from the HashMap values, so the items are inserted in hash order,
        // not in request order.
        itemList = new ArrayList<BusiPushSaleOrderInfoItemReqBO>(itemMap.values());

        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        saleOrderInfo.setInspectionId(inspectionId);
        saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo);
        SaleItemInfoVO saleItemInfoVO =new SaleItemInfoVO();
        saleItemInfoVO.setInspectionId(inspectionId);
        List<String> itemStatusNotIn = new ArrayList<String>();
        itemStatusNotIn.add(OrderStatus.NO_APPLY.getCode());
        saleItemInfoVO.setItemStatusNotIn(itemStatusNotIn);
        // Counts the items of this inspection whose status is anything other than NO_APPLY. The
        // count only matters below when an order for the inspection already exists.
        int count = saleItemInfoMapper.selectCount(saleItemInfoVO);
        // A repeated push is refused only when an earlier item has moved past NO_APPLY. Otherwise
        // the old items and then the old order are deleted, so the insert below replaces them.
        if(saleOrderInfo!=null){
            if(count>0){
                logger.error("交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票申请。");
                throw new BusinessException("18000","交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票申请。");
            }else{
                SaleItemInfo saleItemInfo = new SaleItemInfo();
                saleItemInfo.setInspectionId(inspectionId);
                saleItemInfoMapper.deleteBy(saleItemInfo);
                saleOrderInfo = new SaleOrderInfo();
                saleOrderInfo.setInspectionId(inspectionId);
                saleOrderInfoMapper.deleteBy(saleOrderInfo);
            }
        }

        // 电商平台的销售单以订单号为重复推送、到货签收标记
        String source = orderInfo.getSource();
        // Electric-market orders are also deduplicated by order ID, so a re-push under a new
        // inspection ID still replaces the earlier order and its items.
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){
            saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setOrderId(orderId);
            saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo);
            if(saleOrderInfo!=null){
                saleOrderInfo = new SaleOrderInfo();
                saleOrderInfo.setOrderId(orderId);
                saleOrderInfoMapper.deleteBy(saleOrderInfo);
                SaleItemInfo saleItemInfo = new SaleItemInfo();
                saleItemInfo.setOrderId(orderId);
                saleItemInfoMapper.deleteBy(saleItemInfo);
            }
        }

        saleOrderInfo = new SaleOrderInfo();
        // Spring copies the properties whose names match from the pushed order. The display names
        // are then resolved from the supplier, purchaser and operating-unit numbers.
        BeanUtils.copyProperties(orderInfo, saleOrderInfo);
        String supplierName = organizationInfoAtomService.querySupplierName(saleOrderInfo.getSupplierNo());
        saleOrderInfo.setSupplierName(supplierName);
        String orgName = organizationInfoAtomService.queryOrgName(saleOrderInfo.getPurchaseNo());
        saleOrderInfo.setPurchaseName(orgName);
        orgName = organizationInfoAtomService.queryOrgName(saleOrderInfo.getOperUnitNo());
        saleOrderInfo.setOperUnitName(orgName);
        // Every new order starts unapplied, with no apply number, whatever the request carried.
        saleOrderInfo.setApplyNo(null);
        saleOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        //保存中标公司
        if(OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)||
                OrderSource.CONSULT_PRICE.getCode().equals(source)){
            Long branchCompany = organizationInfoAtomService.queryBranchCompanyByAccountId(saleOrderInfo.getPurchaseProjectId());
            saleOrderInfo.setBranchCompany(branchCompany);
        }
        // The order is inserted before its items, and each item below takes the order's
        // saleOrderCode as it stands after this insert.
        saleOrderInfoMapper.insert(saleOrderInfo);
        List<SaleItemInfo> saleItemInfoList = new ArrayList<SaleItemInfo>();
        for (BusiPushSaleOrderInfoItemReqBO itemInfo : itemList) {
            SaleItemInfo saleItemInfo = new SaleItemInfo();
            BeanUtils.copyProperties(itemInfo, saleItemInfo);
            saleItemInfo.setOrderId(orderId);
            saleItemInfo.setSaleOrderCode(saleOrderInfo.getSaleOrderCode());
            saleItemInfo.setInspectionId(inspectionId);
            saleItemInfo.setPurchaseOrderId(purchaseOrderId);
            saleItemInfo.setApplyNo(null);
            saleItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());
            if(!StringUtils.hasText(saleItemInfo.getUnitName())){
                saleItemInfo.setUnitName("个");
            }
            // The SKU name is cut to its first 100 characters. A 150-character name keeps only
            // characters 0 to 99.
            if(StringUtils.hasText(saleItemInfo.getSkuName()) && saleItemInfo.getSkuName().length()>100){
                saleItemInfo.setSkuName(saleItemInfo.getSkuName().substring(0,100));
            }
            // Lines with a zero or negative amount are dropped. This check runs after merging, so
            // it applies to the summed amount for each item number.
            if(saleItemInfo.getAmount().compareTo(BigDecimal.ZERO)<=0){
                continue;
            }
            if(StringUtils.hasText(itemInfo.getTaxId())){
                try {
                    // A tax ID that does not parse as a long is only logged, and the line is saved
                    // with its tax category code left unset.
                    saleItemInfo.setTaxCatCode(Long.parseLong(itemInfo.getTaxId()));
                }catch (Exception e){
                    logger.error("获取税收分类编码失败,税收分类编码为:" +itemInfo.getTaxId());
                }
            }
            if(null==saleItemInfo.getTaxRate()){
                saleItemInfo.setTaxRate(enumsAtomService.queryDefaultTaxRate());
            }

            // A settle rate equal to zero counts as absent, so no unit conversion happens for it.
            if (null!=saleItemInfo.getSettleRate() && saleItemInfo.getSettleRate().signum()==0){
                saleItemInfo.setSettleRate(null);
            }
            // Only the electric-market source converts the line here. Other sources keep the
            // settle rate, but their quantity, price and unit stay as pushed.
            if(null!=saleItemInfo.getSettleRate()){// 数量在结算单位与销售单位之间转换
                //推订单时, 数量转换时保存销售单位数量到*-Sale字段
                if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){
                    saleItemInfo.setQuantitySale(itemInfo.getQuantity());
                    // The pushed quantity is in sale units and is kept in quantitySale.
                    // Multiplying by the settle rate gives settle units at 6 decimals. For
                    // example, 3 × 0.5 = 1.500000.
                    BigDecimal quantity = itemInfo.getQuantity().multiply(itemInfo.getSettleRate()).setScale(6, BigDecimal.ROUND_HALF_UP);
                    saleItemInfo.setQuantity(quantity);
                    //单价计算
                    saleItemInfo.setSaleUnitPriceSale(itemInfo.getSaleUnitPrice());
                    // The unit price is recomputed from the amount and the converted quantity, at
                    // 2 decimals with half-up rounding. An amount of 30 over 1.500000 gives 20.00.
                    saleItemInfo.setSaleUnitPrice(itemInfo.getAmount().divide(quantity,2,BigDecimal.ROUND_HALF_UP));

                    saleItemInfo.setUnitNameSale(itemInfo.getUnitName());//推送的unitName是销售单位
                    if(!StringUtils.hasText(saleItemInfo.getUnitNameSale())){
                        saleItemInfo.setUnitNameSale("个");
                    }
                    saleItemInfo.setUnitName(itemInfo.getSettleUnit());//推送的settleUnit是结算单位
                    if(!StringUtils.hasText(saleItemInfo.getUnitName())){
                        saleItemInfo.setUnitName("个");//结算单位为空, 默认是'个'
                    }
                }else if(OrderSource.ELECTRIC_AREA.getCode().equals(source)){
                }else if(OrderSource.COAL_AREA.getCode().equals(source)){
                }
            }
            saleItemInfoList.add(saleItemInfo);
        }
        // This check runs after the new order was inserted and the old records deleted. An empty
        // list occurs when every line had a non-positive amount.
        if(saleItemInfoList.isEmpty()){
            logger.error("验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
            throw new BusinessException("18000","验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
        }
        saleItemInfoMapper.insertBatch(saleItemInfoList);
        return new PfscExtRspBaseBO();
    }
}
