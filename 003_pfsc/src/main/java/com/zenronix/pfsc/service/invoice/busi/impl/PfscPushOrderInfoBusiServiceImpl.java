/*
 * Receives a pushed sales order and replaces any stored copy of it within one transaction. When an
 * order with the same order id, supplier shop id and supplier id already exists, its header, its
 * item rows and its invoice row are copied into the history tables under one shared batch number
 * and then deleted. The header, the items and, if the request has one, the invoice are then
 * rebuilt from the request and inserted, and the order's origin-order rows are replaced. The
 * response carries the apply number and status of the replaced order, or nulls when there was
 * none, plus a success code.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushInvoiceInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoItemBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.dao.FscOrderInfoHisMapper;
import com.zenronix.pfsc.dao.FscOrderInfoMapper;
import com.zenronix.pfsc.dao.FscOrderInvoiceHisMapper;
import com.zenronix.pfsc.dao.FscOrderInvoiceInfoMapper;
import com.zenronix.pfsc.dao.FscOrderItemHisMapper;
import com.zenronix.pfsc.dao.FscOrderItemInfoMapper;
import com.zenronix.pfsc.dao.FscOrderRelOriginMapper;
import com.zenronix.pfsc.po.FscOrderInfoHisPO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.po.FscOrderInvoiceHisPO;
import com.zenronix.pfsc.po.FscOrderInvoiceInfoPO;
import com.zenronix.pfsc.po.OrderItemHisPO;
import com.zenronix.pfsc.po.OrderItemInfoPO;
import com.zenronix.pfsc.po.FscOrderRelOriginPO;
import com.zenronix.pfsc.service.invoice.busi.PfscPushOrderInfoBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscPushOrderInfoRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 接收订单中心推送销售订单信息服务
 *
 */
@Service
public class PfscPushOrderInfoBusiServiceImpl implements PfscPushOrderInfoBusiService {
    private static final Logger logger = LoggerFactory.getLogger(PfscPushOrderInfoBusiServiceImpl.class);
    @Autowired
    private FscOrderInfoMapper orderInfoMapper;
    @Autowired
    private FscOrderItemInfoMapper orderItemInfoMapper;
    @Autowired
    private FscOrderInvoiceInfoMapper orderInvoiceInfoMapper;
    @Autowired
    private FscOrderInfoHisMapper orderInfoHisMapper;
    @Autowired
    private FscOrderItemHisMapper orderItemHisMapper;
    @Autowired
    private FscOrderInvoiceHisMapper orderInvoiceHisMapper;

    @Autowired
    private FscOrderRelOriginMapper fscOrderRelOriginMapper;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back as well as unchecked ones,
     * so the history copies, the deletes and the new inserts commit together or not at all.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscPushOrderInfoRspBO dealPushOrderInfo(PfscPushOrderInfoAbilityReqBO reqBo) {

        // The guard skips building the concatenated string, and the call to reqBo.toString, when
        // debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("接收订单中心推送销售订单信息服务入参：" + reqBo);
        }
        PfscPushOrderInfoRspBO pfscPushOrderInfoRspBo = new PfscPushOrderInfoRspBO();

        // 表数据迁移



        // 查询当前订单是否存在
        PfscPushOrderInfoBO orderInfoBo = reqBo.getOrderInfo();
        // The existing header is looked up by order id, supplier shop id and supplier id together,
        // and the same object is reused for the header delete, so the delete hits the same rows
        // the lookup matched.
        FscOrderInfoPO qryParam = new FscOrderInfoPO();
        qryParam.setOrderId(orderInfoBo.getOrderId());
        qryParam.setSupplierShopId(orderInfoBo.getSupplierShopId());
        qryParam.setSupplierId(orderInfoBo.getSupplierId());
        FscOrderInfoPO qryResult = orderInfoMapper.getModelBy(qryParam);

        // With no match, the response keeps applyNo and orderStatus null and only the insert steps
        // below run.
        if (qryResult != null) {
            // Apply number and status are read from the old row before it is deleted, so the
            // caller sees the state of the order being replaced.
            pfscPushOrderInfoRspBo.setApplyNo(qryResult.getApplyNo());
            pfscPushOrderInfoRspBo.setOrderStatus(qryResult.getOrderStatus());

            // 当存在当前订单信息时 数据移入历史表删除本来的数据
            Long batchNo = Sequence.getInstance().nextId();
            // 插入到历史表
            FscOrderInfoHisPO orderInfoHisPO = new FscOrderInfoHisPO();
            BeanUtils.copyProperties(qryResult, orderInfoHisPO);
            // The one batch number tags the header, item and invoice history rows, so all rows
            // moved by one replacement can be found together across the three history tables.
            orderInfoHisPO.setBatchNo(batchNo);
            orderInfoHisMapper.insert(orderInfoHisPO);
            // 删除原本数据
            orderInfoMapper.deleteBy(qryParam);


            // Unlike the header lookup, items are fetched and deleted by order id alone, with no
            // supplier filter.
            OrderItemInfoPO orderItemInfoPO = new OrderItemInfoPO();
            orderItemInfoPO.setOrderId(orderInfoBo.getOrderId());
            List<OrderItemInfoPO> orderItemInfoPOS = orderItemInfoMapper.getList(orderItemInfoPO);
            List<OrderItemHisPO> orderItemHisPOS = new ArrayList<>();
            // The null and empty check avoids calling insertBatch with an empty list when the old
            // order had no items.
            if (orderItemInfoPOS != null && orderItemInfoPOS.size() > 0) {
                // 插入到历史表
                for (OrderItemInfoPO po : orderItemInfoPOS) {
                    OrderItemHisPO orderItemHisPO = new OrderItemHisPO();
                    BeanUtils.copyProperties(po, orderItemHisPO);
                    orderItemHisPO.setBatchNo(batchNo);
                    orderItemHisPOS.add(orderItemHisPO);
                }
                orderItemHisMapper.insertBatch(orderItemHisPOS);
            }

            // 删除原本数据
            OrderItemInfoPO delPo = new OrderItemInfoPO();
            delPo.setOrderId(orderInfoBo.getOrderId());
            // This delete runs even when no items were found, in which case it removes nothing.
            orderItemInfoMapper.deleteBy(delPo);

            FscOrderInvoiceInfoPO ordInvPo = new FscOrderInvoiceInfoPO();
            ordInvPo.setOrderId(orderInfoBo.getOrderId());
            FscOrderInvoiceInfoPO ordInvoiceResult = orderInvoiceInfoMapper.getModelBy(ordInvPo);
            // The invoice row is archived only when found, but the delete below runs either way.
            if (ordInvoiceResult != null) {
                // 插入到历史表
                FscOrderInvoiceHisPO orderInvoiceHisPO = new FscOrderInvoiceHisPO();
                BeanUtils.copyProperties(ordInvoiceResult, orderInvoiceHisPO);
                orderInvoiceHisPO.setBatchNo(batchNo);
                orderInvoiceHisMapper.insert(orderInvoiceHisPO);
            }
            // 删除原本数据
            orderInvoiceInfoMapper.deleteBy(ordInvPo);
        }


        // 封装销售单信息
        FscOrderInfoPO orderInfoPo = assemblingSaleParam(reqBo);
        // The new header always gets status UNCOMMITED and platform code OTHER from
        // assemblingSaleParam, so a re-push resets whatever status the replaced order had.
        orderInfoMapper.insert(orderInfoPo);

        // 封装销售单明细信息
        List<OrderItemInfoPO> itemInfoPoList = assemblingSaleItemParam(reqBo);
        orderItemInfoMapper.insertBatch(itemInfoPoList);

        //更新关联原始数据
        updateOrderRelOrigin(reqBo.getOriginOrderInfo(), reqBo.getOrderInfo().getOrderId());
        // 发票参数、发票明细信息
        PfscPushInvoiceInfoBO invoiceInfoBo = reqBo.getInvoiceInfo();
        // Without invoice info in the request, the order ends up with no invoice row, because any
        // earlier row was deleted above.
        if (invoiceInfoBo != null) {
            FscOrderInvoiceInfoPO orderInvoiceInfoPo = assemblingSaleInvoiceParam(reqBo);
            orderInvoiceInfoMapper.insert(orderInvoiceInfoPo);
        }
        // "0000" is the success code; failures surface as exceptions that roll back the
        // transaction.
        pfscPushOrderInfoRspBo.setRespCode("0000");
        pfscPushOrderInfoRspBo.setRespDesc("订单推送成功");
        return pfscPushOrderInfoRspBo;
    }


    /**
     * 更新关联原始数据
     * @param originOrderInfoList
     * @param orderId
     */
    private void updateOrderRelOrigin(List<String> originOrderInfoList,String orderId){
        // Origin rows are replaced wholesale: existing rows for the order are deleted when the
        // count is above zero, then one row is inserted per string, stored as-is as origin JSON,
        // so a null or empty list leaves the order with no origin rows.
        FscOrderRelOriginPO fscOrderRelOriginPo=new FscOrderRelOriginPO();
        fscOrderRelOriginPo.setOrderId(orderId);
        int check=fscOrderRelOriginMapper.getCheckBy(fscOrderRelOriginPo);
        if(check>0){
            //删除原始数据信息
            FscOrderRelOriginPO deleteRelPo=new FscOrderRelOriginPO();
            deleteRelPo.setOrderId(orderId);

            fscOrderRelOriginMapper.deleteBy(deleteRelPo);
        }
        if(!CollectionUtils.isEmpty(originOrderInfoList)){
            List<FscOrderRelOriginPO> orderRelOriginList=new ArrayList<>();
            // Duplicate strings in the list are inserted as separate rows.
            for(String originOrderInfo:originOrderInfoList){
                FscOrderRelOriginPO orderRelOriginPo=new FscOrderRelOriginPO();
                orderRelOriginPo.setOrderId(orderId);
                orderRelOriginPo.setOriginOrderJson(originOrderInfo);
                orderRelOriginList.add(orderRelOriginPo);
            }
            fscOrderRelOriginMapper.insertBatch(orderRelOriginList);
        }
    }

    /**
     * @param reqBo： 订单推送对象
     * @Description 销售单信息封装
     */
    private FscOrderInfoPO assemblingSaleParam(PfscPushOrderInfoAbilityReqBO reqBo) {
        PfscPushOrderInfoBO orderInfo = reqBo.getOrderInfo();
        FscOrderInfoPO orderInfoPo = new FscOrderInfoPO();
        orderInfoPo.setOrderId(orderInfo.getOrderId());          // ------订单id----------
        orderInfoPo.setSupplierId(orderInfo.getSupplierId());       // ------供应商id--------
        orderInfoPo.setSupplierShopId(orderInfo.getSupplierShopId());   // ------供应商店铺id----
        // 此处要进行非空判断 不然订单中心传空字符串值时会出现问题
        if (StringUtils.hasText(orderInfo.getRecvDate())) {
            orderInfoPo.setRecvDate(DateUtils.strToDateLong(orderInfo.getRecvDate()));    // ------收货日期----------
        }
        if (StringUtils.hasText(orderInfo.getOrderDate())) {
            orderInfoPo.setOrderDate(DateUtils.strToDateLong(orderInfo.getOrderDate()));   // ------下单日期----------
        }

        orderInfoPo.setOrderAmt(orderInfo.getOrderAmt());            // ------订单金额----------
        orderInfoPo.setTotalAmt(orderInfo.getTotalAmt());             // ------订单成交金额--------
        orderInfoPo.setDisAmt(orderInfo.getDisAmt());                  // ------优惠金额----------
        orderInfoPo.setPurchaserId(orderInfo.getPurchaserId());           // ------采购单位id----------
        orderInfoPo.setPurchaseName(orderInfo.getPurchaseName());          // ------采购单位/采购客户名称----
        orderInfoPo.setSource(orderInfo.getSource());                  // ------订单来源----------
        // Platform code and status are fixed values here, not taken from the request.
        orderInfoPo.setPlatformCode("OTHER");                // ------平台编码----------
        orderInfoPo.setOrderStatus(PfscConstants.OrderStatus.UNCOMMITED);                // ------订单状态----------
        orderInfoPo.setInvoiceFlag(orderInfo.getInvoiceFlag());               // ------开票标识-------

        // 单据类型从报文中获取
        orderInfoPo.setOrderType(reqBo.getOrderType());               // ------单据类型----------

        return orderInfoPo;
    }

    /**
     * @Description 销售单明细信息封装
     * @param reqBo： 订单推送对象
     */
    private List<OrderItemInfoPO> assemblingSaleItemParam(PfscPushOrderInfoAbilityReqBO reqBo) {
        List<OrderItemInfoPO> itemInfoPoList = new ArrayList<>();
        List<PfscPushOrderInfoItemBO> itemBoList = reqBo.getItemList();
        // One item row is built per request item, each tied to the header's order id.
        for (PfscPushOrderInfoItemBO itemBo : itemBoList) {
            OrderItemInfoPO orderItemInfoPo = new OrderItemInfoPO();
            orderItemInfoPo.setOrderId(reqBo.getOrderInfo().getOrderId());
            orderItemInfoPo.setOrdItemId(itemBo.getOrdItemId());                // ------订单项id----------
            orderItemInfoPo.setSkuId(itemBo.getSkuId());                       // ------商品id----------
            orderItemInfoPo.setSkuName(itemBo.getSkuName());                    // ------商品名称----------
            orderItemInfoPo.setSpec(itemBo.getSpec());                      // ------规格----------
            orderItemInfoPo.setModel(itemBo.getModel());                     // ------型号----------
            orderItemInfoPo.setFigureNo(itemBo.getFigureNo());                   // ------图号----------
            BigDecimal unitPrice = itemBo.getSaleUnitPrice();
            orderItemInfoPo.setSaleUnitPrice(unitPrice);                 // ------商品单价----------
            orderItemInfoPo.setQuantity(itemBo.getQuantity());   // ------商品数量
            orderItemInfoPo.setUnitName(itemBo.getUnitName());                  // ------商品数量单位名称-----
            // A missing tax rate falls back to PfscConstants.TAX_RATE; the rate is used below as a
            // fraction added to 1.
            orderItemInfoPo.setTaxRate(null == itemBo.getTaxRate() ? PfscConstants.TAX_RATE : itemBo.getTaxRate());                     // ------税率------------
            //优惠信息
            orderItemInfoPo.setExtOrderId(itemBo.getExtOrderId());                     // ------外部订单号-----
            orderItemInfoPo.setExtSubOrderId(itemBo.getExtSubOrderId());                     // ------外部子订单id-----
            // 未传的优惠金额按0计（同入参校验）
            orderItemInfoPo.setRedEnvelopeFee(null == itemBo.getRedEnvelopeFee() ? BigDecimal.ZERO : itemBo.getRedEnvelopeFee());                     // ------商家方红包优惠信息 -----
            orderItemInfoPo.setReduceFee(null == itemBo.getReduceFee() ? BigDecimal.ZERO : itemBo.getReduceFee());                     // ------商家方满减优惠信息 -----
            orderItemInfoPo.setActFee(null == itemBo.getActFee() ? BigDecimal.ZERO : itemBo.getActFee());                     // ------商家方催付优惠信息 -----
            orderItemInfoPo.setTotalAmt(itemBo.getTotalAmt());                     // ------总金额 -----
            //优惠信息计算
            BigDecimal realFee=itemBo.getTotalAmt().subtract(orderItemInfoPo.getRedEnvelopeFee()).subtract(orderItemInfoPo.getReduceFee()).subtract(orderItemInfoPo.getActFee());
            BigDecimal untaxAmt = realFee.divide(BigDecimal.ONE.add(orderItemInfoPo.getTaxRate()), 6, BigDecimal.ROUND_HALF_EVEN);
            // Tax is computed from the six-place untaxed amount before either is rounded to two
            // places, so the two rounded values need not add up exactly to realFee (in the example
            // they do: 97.35 + 12.65).
            BigDecimal taxAmt = untaxAmt.multiply(orderItemInfoPo.getTaxRate());
            //优惠计算后的
            orderItemInfoPo.setTaxAmt(taxAmt.setScale(2, BigDecimal.ROUND_HALF_EVEN));    // ------税额----------
            orderItemInfoPo.setUntaxAmt(untaxAmt.setScale(2, BigDecimal.ROUND_HALF_EVEN));    // ------未税金额----------
            // Amount keeps realFee unrounded, at the scale of the input amounts.
            orderItemInfoPo.setAmount(realFee);
            orderItemInfoPo.setItemNo(itemBo.getItemNo());
            // Every item gets a fresh Sequence id, so re-pushed items get new seq values rather
            // than their old ones.
            orderItemInfoPo.setSeq(Sequence.getInstance().nextId());          // ------明细顺序--雪花id----------
            orderItemInfoPo.setItemStatus(0);
            //已申请相关数据初始化
            orderItemInfoPo.setQuantityApplied(BigDecimal.ZERO);
            orderItemInfoPo.setAmountApplied(BigDecimal.ZERO);
            //商品退货后，返回供应商的商品数量以及退款的费用
            orderItemInfoPo.setReturnQuantity(BigDecimal.ZERO);
            orderItemInfoPo.setRefundFee(BigDecimal.ZERO);
            if(itemBo.getReturnQuantity()!=null){
            	orderItemInfoPo.setReturnQuantity(itemBo.getReturnQuantity());   
            }
            if(itemBo.getRefundFee()!=null){
            	orderItemInfoPo.setRefundFee(itemBo.getRefundFee());   
            }
            itemInfoPoList.add(orderItemInfoPo);
        }
        return itemInfoPoList;
    }

    /**
     * 销售单发票相关信息封装
     *
     * @param reqBo
     * @return
     */
    private FscOrderInvoiceInfoPO assemblingSaleInvoiceParam(PfscPushOrderInfoAbilityReqBO reqBo) {
        PfscPushInvoiceInfoBO invoiceInfoBo = reqBo.getInvoiceInfo();
        FscOrderInvoiceInfoPO orderInvoiceInfoPo = new FscOrderInvoiceInfoPO();
        // copyProperties copies the same-named properties first; the setters after it then
        // overwrite seq, order id, invoice memo and outer shop name, so those values win over
        // anything copied from the invoice info.
        BeanUtils.copyProperties(invoiceInfoBo, orderInvoiceInfoPo);
        orderInvoiceInfoPo.setSeq(Sequence.getInstance().nextId());
        orderInvoiceInfoPo.setOrderId(reqBo.getOrderInfo().getOrderId());
        orderInvoiceInfoPo.setInvoiceMemo(reqBo.getInvoiceMemo());//开票备注
        orderInvoiceInfoPo.setOutShopName(reqBo.getOutShopName());//外部店铺名称
        return orderInvoiceInfoPo;
    }
}
