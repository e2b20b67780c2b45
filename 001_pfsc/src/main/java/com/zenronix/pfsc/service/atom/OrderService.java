/*
 * Resolves purchase-order and sale-order identifiers and codes through the purchase and sale order
 * mappers. obtainOrderInfo starts from either id and fills both sides. obtainSaleOrder goes from a
 * purchase order id to its sale order. Only the first element of each query result is read.
 * getUnacceptedOrder hands its list straight to the external order-info service.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.external.api.FscOrderInfoFromUocService;
import com.zenronix.pfsc.core.external.api.bo.uoc.FscUnacceptedOrderInfoBO;
import com.zenronix.pfsc.core.service.atom.bo.OrderBO;
import com.zenronix.pfsc.core.service.atom.bo.ReceiveDetailBO;
import com.zenronix.pfsc.core.service.atom.bo.SaleOrderBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 订单服务
 */
@Service
public class OrderService {
    private static final Logger logger = LoggerFactory.getLogger(OrderService.class);

    @Autowired
    private InvokePaycenterService invokePaycenterService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private FscOrderInfoFromUocService fscOrderInfoFromUocService;
    /**
     * 查询订单详情
     * @param  purchaseOrderId 采购单id
     * @param  saleOrderId 销售单id
     * @return OrderBO
     */
    public OrderBO obtainOrderInfo(Long purchaseOrderId, Long saleOrderId){
        // Returned with no fields set when neither id is given, or when either side finds no
        // orders.
        OrderBO orderBO = new OrderBO();
        List<PayPurchaseOrderInfo> purchaseOrders = new ArrayList<PayPurchaseOrderInfo>();
        List<SaleOrderInfo> saleOrders = new ArrayList<SaleOrderInfo>();

        // The purchase order id wins. A sale order id is ignored whenever a purchase order id is
        // present.
        if(purchaseOrderId != null){
            PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
            payPurchaseOrderInfo.setOrderId(purchaseOrderId);
            purchaseOrders = payPurchaseOrderInfoMapper.getListByCondition(payPurchaseOrderInfo);

            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setPurchaseOrderId(purchaseOrderId);
            // Sale orders are found by their purchase order id, not by their own id.
            saleOrders = saleOrderInfoMapper.getList(saleOrderInfoVO);
        } else  if(saleOrderId != null){
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setOrderId(saleOrderId);
            saleOrders = saleOrderInfoMapper.getList(saleOrderInfoVO);
            if(!CollectionUtils.isEmpty(saleOrders)){
                // The purchase order id is taken from the first sale order. It becomes null when
                // that element is null.
                purchaseOrderId = saleOrders.get(0) == null ? null : saleOrders.get(0).getPurchaseOrderId();
                PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                payPurchaseOrderInfo.setOrderId(purchaseOrderId);
                purchaseOrders = payPurchaseOrderInfoMapper.getListByCondition(payPurchaseOrderInfo);
            }
        }

        // Both lists must be non-empty; otherwise the result keeps all four fields unset.
        if(!CollectionUtils.isEmpty(purchaseOrders) && !CollectionUtils.isEmpty(saleOrders)){
            orderBO.setPurchaseOrderId(purchaseOrders.get(0) == null ? null : purchaseOrders.get(0).getOrderId());
            // A null first element yields a null id and an empty code, not an exception.
            orderBO.setPurchaseOrderCode(purchaseOrders.get(0) == null ? "" : purchaseOrders.get(0).getPurchaseOrderCode());

            orderBO.setSaleOrderId(saleOrders.get(0) == null ? null : saleOrders.get(0).getOrderId());
            orderBO.setSaleOrderCode(saleOrders.get(0) == null ? "" : saleOrders.get(0).getSaleOrderCode());
        }

        return orderBO;
    }

    /**
     * 查询采购单关联的销售单信息
     * @param  purchaseOrderId 采购单id
     * @return SaleOrderBO
     */
    public SaleOrderBO obtainSaleOrder(Long purchaseOrderId){
        SaleOrderBO saleOrderBO = new SaleOrderBO();
        // Without an id, no query runs and an empty result is returned.
        if(purchaseOrderId == null){
            return saleOrderBO;
        }

        // The given id is echoed back even when no sale order is found.
        saleOrderBO.setPurchaseOrderId(purchaseOrderId);
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        saleOrderInfoVO.setPurchaseOrderId(purchaseOrderId);
        List<SaleOrderInfo> saleOrders = saleOrderInfoMapper.getList(saleOrderInfoVO);
        if(!CollectionUtils.isEmpty(saleOrders)){
            // When several sale orders share the purchase order, only the first is reported.
            saleOrderBO.setSaleOrderId(saleOrders.get(0) == null ? null : saleOrders.get(0).getOrderId());
            saleOrderBO.setSaleOrderCode(saleOrders.get(0) == null ? "" : saleOrders.get(0).getSaleOrderCode());
        }
        return saleOrderBO;
    }

    /**
     * 查询销售单入账信息
     * @param saleOrderInfoVO
     * @return
     */
    public Map<String, ReceiveDetailBO> obtainReceiveDetail(SaleOrderInfoVO saleOrderInfoVO){
        Map<String, ReceiveDetailBO> result = new HashMap<>();

        return result;
    }

    /**
     * 查询未受理单详情
     * @param extOrderId
     * @return
     */
    public FscUnacceptedOrderInfoBO getUnacceptedOrder(List<String> extOrderId){
        // Passes the external order ids through unchanged and returns the external service's
        // answer as is.
        return fscOrderInfoFromUocService.getUnacceptedOrder(extOrderId);
    }
}
