/*
 * Builds the relative page link for an inspection record. It loads the sale order linked to the
 * inspection id, then picks one of three URL forms from the order source and the request type.
 * Each form carries the order id and the purchaser number. When no order is found, it still
 * reports success, with an empty URL.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryInspectionDetailUrlService;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.enums.OrderSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询验收跳转地址服务
 */
@Service
public class BusiQueryInspectionDetailUrlServiceImpl implements BusiQueryInspectionDetailUrlService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQueryInspectionDetailUrlServiceImpl.class);

    /**
     * Set once through the constructor, which is the injection point.
     */
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    public BusiQueryInspectionDetailUrlServiceImpl(SaleOrderInfoMapper saleOrderInfoMapper){
        this.saleOrderInfoMapper = saleOrderInfoMapper;
    }

    @Override
    public BusiQueryInspectionDetailUrlRspBO query(BusiQueryInspectionDetailUrlReqBO reqBO){

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询验收详情页面地址服务入参：" + reqBO);
        }
        //获取入参
        Long inspectionId = reqBO.getInspectionId();//获取单据id
        // A probe object with only the inspection id set, used as the lookup criteria for
        // getModelBy; the returned order replaces it.
        SaleOrderInfo saleOrder = new SaleOrderInfo();
        saleOrder.setInspectionId(inspectionId);
        saleOrder = saleOrderInfoMapper.getModelBy(saleOrder);

        //通过inspectionId(验收单识别码)查询订单信息确定单据类型
        if(null == saleOrder){
            // A missing order is not an error: the caller gets code 0000 and an empty URL.
            BusiQueryInspectionDetailUrlRspBO rspBO = new BusiQueryInspectionDetailUrlRspBO();
            rspBO.setUrl("");
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }


        String source = saleOrder.getSource();//订单类型

        String id = String.valueOf(saleOrder.getOrderId());
        String purchaserId = saleOrder.getPurchaseNo();

        StringBuilder url = new StringBuilder();
        // The source is checked before the request type, so consult-price orders always get the
        // goods page, for example "...?saleOrderId=12&purchaserId=P1".
        if(OrderSource.CONSULT_PRICE.getCode().equals(source) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)){ //物资、询比价
            url.append("/html/professionalCompany/order-saleOrder-wz-receiveSendGoods.html?saleOrderId=").append(id)
                    .append("&purchaserId=").append(purchaserId);
        }else if ("purOrder".equals(reqBO.getReqType())) { //判断发起方
            // "purOrder" requests get only a query string with no path, such as
            // "?purchaseOrderId=12&purchaserId=P1".
            url.append("?purchaseOrderId=").append(id)
                    .append("&purchaserId=").append(purchaserId);
        } else { //电商、协议 供应商后台
            // Every other case gets the delivery-detail page with a fixed type=0.
            url.append("/html/professionalCompany/receiveAndDeliverGoodsDetail.html?id=").append(id)
                    .append("&purchaserId=").append(purchaserId)
                    .append("&type=0");
        }

        BusiQueryInspectionDetailUrlRspBO  rspBO = new BusiQueryInspectionDetailUrlRspBO();
        rspBO.setUrl(url.toString());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
