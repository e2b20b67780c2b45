/*
 * Receives a pushed sale order with its item lines, checks it, and stores it as one order row plus
 * item rows in the pending-apply status. The add method first merges item lines that share an item
 * number. If the same inspection was stored before (or, for the electric-market source, the same
 * order id), it deletes the earlier rows unless one of their items has already left the pending
 * status. It then fills the order from the request with looked-up organization names, a pay type
 * code, a pay flag and a latest pay date, and batch-inserts the item rows, skipping non-positive
 * amounts. All of this runs in one transaction, so a later exception also undoes the deletes and
 * the order insert.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryDetailService;
import com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoItemReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.SaleOrderPayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.transaction.annotation.Transactional;

/**
 * 接收中心-接收销售订单
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService")
public class BusiPushSaleOrderInfoServiceImpl implements BusiPushSaleOrderInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPushSaleOrderInfoServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BusiPayConfigDetailQryDetailService busiPayConfigDetailQryDetailService;

    /**
     * rollbackFor on Exception makes checked exceptions roll back as well as unchecked ones, so
     * every throw below undoes any deletes and inserts made before it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("add")
    public PfscExtRspBaseBO add(@RequestBody BusiPushSaleOrderInfoReqBO reqBO) {
        //1. 校验入参
        if (logger.isDebugEnabled()) {
            logger.debug("接收订单中心推送销售订单信息服务入参："+reqBO);
        }
        // Validation stops at the first missing or non-positive key, always with code 0001, before
        // anything is read or written.
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        BusiPushSaleOrderInfoOrderReqBO orderInfo = reqBO.getOrderInfo();
        if (orderInfo == null) {
            throw new PfscExtBusinessException("0001", "入参销售订单信息【orderInfo】不能为空");
        }
        Long orderId = orderInfo.getOrderId(); // 订单中心采购订单id
        Long inspectionId = orderInfo.getInspectionId(); // 订单中心验收单id
        Long purchaseOrderId = orderInfo.getPurchaseOrderId(); // 采购订单编号
        if (orderId == null || orderId <= 0L) {
            throw new PfscExtBusinessException("0001", "入参销售订单编号【orderId】不能为空");
        }
        if (inspectionId == null || inspectionId <= 0L) {
            throw new PfscExtBusinessException("0001", "入参验收单号【inspectionId】不能为空");
        }
        if (purchaseOrderId == null || purchaseOrderId <= 0L) {
            throw new PfscExtBusinessException("0001", "入参采购订单编号【purchaseOrderId】不能为空");
        }
        List<BusiPushSaleOrderInfoItemReqBO> itemList = reqBO.getItemList();
        if (itemList == null || itemList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参销售商品信息【itemList】不能为空");
        }
        // Lines with the same item number are folded into the first one seen. For example, item 5
        // with quantity 2 and amount 10, then again with quantity 3 and amount 15, leaves one
        // entry with quantity 5 and amount 25; the first request object is changed in place.
        Map<Long, BusiPushSaleOrderInfoItemReqBO> itemMap = new HashMap<>(itemList.size() + 1);
        for (BusiPushSaleOrderInfoItemReqBO itemInfo : itemList) {
            if (!itemMap.containsKey(itemInfo.getItemNo())) {
                itemMap.put(itemInfo.getItemNo(), itemInfo);
            } else {
                BusiPushSaleOrderInfoItemReqBO itemInMap = itemMap.get(itemInfo.getItemNo());
                itemInMap.setQuantity(itemInMap.getQuantity().add(itemInfo.getQuantity()));
                itemInMap.setAmount(itemInMap.getAmount().add(itemInfo.getAmount()));
            }
        }
        // The rebuilt list follows HashMap iteration order, not the order of the request.
        itemList = new ArrayList<>(itemMap.values());

        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        saleOrderInfo.setInspectionId(inspectionId);
        // Query by example on the inspection id; the result is null when this inspection has not
        // been stored yet.
        saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo);

        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setInspectionId(inspectionId);
        // Excluding only the pending code counts items in any other status; the same exclusion
        // list is reused for the order-id check below.
        List<String> itemStatusNotIn = new ArrayList<>();
        itemStatusNotIn.add(OrderStatus.NO_APPLY.getCode());
        saleItemInfoVO.setItemStatusNotIn(itemStatusNotIn);
        // 查询已不处于待申请状态的销售明细数量
        int count = saleItemInfoMapper.selectCount(saleItemInfoVO);

        // A repeat push may replace the stored order only while every stored item is still
        // pending; otherwise it fails with 18000 and nothing is changed.
        if (saleOrderInfo != null) {
            if (count > 0){
                logger.error("交易失败：验收单[验收单号="+inspectionId+"]重复推送，且原推送验收单有商品已提交开票申请。");
                throw new PfscExtBusinessException("18000", "交易失败：验收单[验收单号="+inspectionId+"]重复推送，且原推送验收单有商品已提交开票申请。");
            }

            // 根据验收单,删除原来保存的销售信息
            SaleItemInfo saleItemInfo = new SaleItemInfo();
            saleItemInfo.setInspectionId(inspectionId);
            // Items and order are both removed by inspection id before the new rows go in, so one
            // inspection never holds two versions.
            saleItemInfoMapper.deleteBy(saleItemInfo);
            saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setInspectionId(inspectionId);
            saleOrderInfoMapper.deleteBy(saleOrderInfo);
        }
        String source = orderInfo.getSource();
        // For the electric-market source, an earlier order with the same order id is also
        // replaced, even if it came under a different inspection id. Its items are checked under
        // that earlier order's own inspection id.
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){
            saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setOrderId(orderId);
            saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo);
            if (saleOrderInfo != null) {
                saleItemInfoVO = new SaleItemInfoVO();
                saleItemInfoVO.setInspectionId(saleOrderInfo.getInspectionId());
                saleItemInfoVO.setItemStatusNotIn(itemStatusNotIn);
                if (saleItemInfoMapper.selectCount(saleItemInfoVO) > 0) {
                    logger.error("交易失败：订单[订单号="+orderId+"]重复推送，且原推送验收单有商品已提交开票申请。");
                    throw new PfscExtBusinessException("18000", "交易失败：订单[订单号="+orderId+"]重复推送，且原推送验收单有商品已提交开票申请。");
                }
                // 根据采购订单编号,删除原来保存的销售信息
                saleOrderInfo = new SaleOrderInfo();
                saleOrderInfo.setOrderId(orderId);
                saleOrderInfoMapper.deleteBy(saleOrderInfo);
                SaleItemInfo saleItemInfo = new SaleItemInfo();
                saleItemInfo.setOrderId(orderId);
                saleItemInfoMapper.deleteBy(saleItemInfo);
            }
        }

        saleOrderInfo = new SaleOrderInfo();
        // copyProperties copies only properties with matching names, so busiMode has to be moved
        // to busiModel by hand.
        BeanUtils.copyProperties(orderInfo, saleOrderInfo);
        saleOrderInfo.setBusiModel(orderInfo.getBusiMode());
        //   查询供应商全名
        String supplierName = organizationInfoService.querySupplierName(saleOrderInfo.getSupplierNo());
        saleOrderInfo.setSupplierName(supplierName);
        // 查询采购名称
        String orgName = organizationInfoService.queryOrgName(saleOrderInfo.getPurchaseNo());
        saleOrderInfo.setPurchaseName(orgName);
        // 查询专业机构
        orgName = organizationInfoService.queryOrgName(saleOrderInfo.getOperUnitNo());
        saleOrderInfo.setOperUnitName(orgName);
        //  结算申请编号：null
        saleOrderInfo.setApplyNo(null);
        // 待申请
        saleOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        // 验收时间：订单中心推送验收单之时（月度、年度服务费按此归期）
        saleOrderInfo.setInspectionTime(new Date());

        // The branch company is looked up from the purchase project only for the two consult-price
        // sources; other sources do not set it here.
        if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(orderInfo.getSource())
                || OrderSource.CONSULT_PRICE.getCode().equals(orderInfo.getSource())) {
            Long branchCompany = organizationInfoService.queryBranchCompanyByAccountId(saleOrderInfo.getPurchaseProjectId());
            saleOrderInfo.setBranchCompany(branchCompany);
        }
        // Only electric-market orders get pay flag "0"; every other source gets "2".
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(orderInfo.getSource())) {
            saleOrderInfo.setIsPayFlag("0");
        } else {
            saleOrderInfo.setIsPayFlag("2");
        }
        // 收款方式
        if (null != saleOrderInfo.getPayType()){
            switch (saleOrderInfo.getPayType()) {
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
        }else{
            throw new PfscExtBusinessException("18000", "支付方式不能为空【payType】");
        }
        // 最晚付款日期：采购单位支付配置的账期天数（与账期应付单同一配置）
        PayConfigDetailFscQryListReqBo payConfigReqBo = new PayConfigDetailFscQryListReqBo();
        payConfigReqBo.setExceptId(saleOrderInfo.getPurchaseNo());
        payConfigReqBo.setPayBusiType(orderInfo.getPayBusiType());
        // The days come from the purchase unit's pay configuration for the request's pay business
        // type, and a null leaves the latest pay date unset. For example, 30 days gives today's
        // midnight plus 30 days, whatever the time of the push.
        Integer payDays = busiPayConfigDetailQryDetailService.payConfigDetailQryDetail(payConfigReqBo).getDays();
        if (payDays != null) {
            saleOrderInfo.setLatestPayDate(DateUtils.addDays(DateUtils.truncate(new Date(), Calendar.DATE), payDays));
        }
        saleOrderInfoMapper.insert(saleOrderInfo);

        // 向销售明细入库
        List<SaleItemInfo> saleItemInfoList = new ArrayList<>();
        for (BusiPushSaleOrderInfoItemReqBO itemInfo : itemList) {
            SaleItemInfo saleItemInfo = new SaleItemInfo();
            BeanUtils.copyProperties(itemInfo, saleItemInfo);
            // Key fields come from the checked order header rather than from the item, so every
            // row links back to this order, inspection and purchase order.
            saleItemInfo.setOrderId(orderId);
            saleItemInfo.setSaleOrderCode(saleOrderInfo.getSaleOrderCode());
            saleItemInfo.setInspectionId(inspectionId);
            saleItemInfo.setPurchaseOrderId(purchaseOrderId);
            saleItemInfo.setApplyNo(null);
            saleItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());
            // 数量单位
            if (!StringUtils.hasText(saleItemInfo.getUnitName())) {
                saleItemInfo.setUnitName("个");
            }
            // 商品名称长度限制100
            if(StringUtils.hasText(saleItemInfo.getSkuName()) && saleItemInfo.getSkuName().length() > 100){
                saleItemInfo.setSkuName(saleItemInfo.getSkuName().substring(0, 100));
            }
            // This check runs after the unit and name defaults. Skipped lines are not inserted,
            // and if every line is skipped the method throws below.
            if(saleItemInfo.getAmount().compareTo(BigDecimal.ZERO) <= 0){
                // 金额不大于0的明细跳过
                continue;
            }

            // 税收分类编码
            if(StringUtils.hasText(itemInfo.getTaxId())){
                // An unparseable tax id is only logged; the item is still saved, without a tax
                // category code.
                try{
                    saleItemInfo.setTaxCatCode(Long.parseLong(itemInfo.getTaxId()));
                } catch (Exception e) {
                    logger.error("获取税收分类编码失败,税收分类编码为:" + itemInfo.getTaxId());
                }
            }
            // 税率
            if (null == saleItemInfo.getTaxRate()) {
                // Items without a tax rate take the default rate returned by enumsService.
                saleItemInfo.setTaxRate(enumsService.queryDefaultTaxRate());
            }

            // A settle rate of zero counts as absent.
            if(null != saleItemInfo.getSettleRate() && saleItemInfo.getSettleRate().compareTo(BigDecimal.ZERO) == 0){
                saleItemInfo.setSettleRate(null);
            }
            // Only the electric-market source converts quantities here.
            if(null != saleItemInfo.getSettleRate()){
                // Sale-unit values move to the *Sale fields, and quantity, unit price and unit
                // switch to settlement units. For example, quantity 10 with settle rate 0.5 gives
                // 5.000000, and an amount of 100 then gives a unit price of 20.00.
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                    // 电商平台订单
                    saleItemInfo.setQuantitySale(itemInfo.getQuantity());
                    BigDecimal quantity = itemInfo.getQuantity().multiply(itemInfo.getSettleRate())
                            .setScale(6,BigDecimal.ROUND_HALF_UP);
                    saleItemInfo.setQuantity(quantity);
                    saleItemInfo.setSaleUnitPriceSale(itemInfo.getSaleUnitPrice());
                    saleItemInfo.setSaleUnitPrice(itemInfo.getAmount().divide(quantity,2,BigDecimal.ROUND_HALF_UP));
                    saleItemInfo.setUnitNameSale(itemInfo.getUnitName());
                    if(!StringUtils.hasText(saleItemInfo.getUnitNameSale())){
                        saleItemInfo.setUnitNameSale("个");
                    }
                    saleItemInfo.setUnitName(itemInfo.getSettleUnit());
                    if(!StringUtils.hasText(saleItemInfo.getUnitName())){
                        saleItemInfo.setUnitName("个");
                    }
                } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {
                    // 电子超市订单

                } else if (OrderSource.COAL_AREA.getCode().equals(source)) {
                    // 煤炭交易订单

                }
            }

            saleItemInfoList.add(saleItemInfo);
        }
        // This is reached when every line had a non-positive amount; throwing rolls back the order
        // row inserted above.
        if (saleItemInfoList.isEmpty()) {
            logger.error("验收单[验收单号="+inspectionId+"]没有有效的商品明细。");
            throw new PfscExtBusinessException("18000", "验收单[验收单号="+inspectionId+"]没有有效的商品明细。");
        }
        // All remaining rows are written in one batch after the order row.
        saleItemInfoMapper.insertBatch(saleItemInfoList);

        PfscExtRspBaseBO rspBo = new PfscExtRspBaseBO();
        // Code 0000 is returned only after both inserts have succeeded.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

}
