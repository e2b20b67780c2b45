/*
 * Exposes one POST endpoint that turns an inspection id into a relative page URL for that
 * inspection's order. It finds the sale order whose inspection id matches, and then picks a path
 * from the order's source and the caller's reqType. The order id and purchase number are appended
 * as query parameters. Every reply that returns carries code "0000"; a missing order yields an
 * empty URL, while missing input raises a business exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryInspectionDetailUrlService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlRspBO;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryInspectionDetailUrlService")
public class BusiQueryInspectionDetailUrlServiceImpl implements BusiQueryInspectionDetailUrlService{
    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQueryInspectionDetailUrlServiceImpl.class);

    /**
     * Set once through the constructor and used only for the single order lookup.
     */
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    public BusiQueryInspectionDetailUrlServiceImpl(SaleOrderInfoMapper saleOrderInfoMapper) {
        this.saleOrderInfoMapper = saleOrderInfoMapper;
    }

    @PostMapping("query")
    @Override
    public BusiQueryInspectionDetailUrlRspBO query(@RequestBody BusiQueryInspectionDetailUrlReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询验收详情页面地址服务入参：" + reqBO);
        }
        Long inspectionId = reqBO.getInspectionId();
        if (inspectionId == null) {
            throw new PfscExtBusinessException("0001", "验收单号不能为空");
        }
        if(!StringUtils.hasText(reqBO.getReqType())){
            throw new PfscExtBusinessException("0001", "入参reqType不能为空");
        }
        // Serves as a query-by-example probe: only the inspection id is set, so it is the sole
        // criterion, and a null result means no order matched.
        SaleOrderInfo saleOrder = new SaleOrderInfo();
        saleOrder.setInspectionId(inspectionId);
        saleOrder = saleOrderInfoMapper.getModelBy(saleOrder);
        // A missing order is treated as success with an empty URL rather than as an error.
        if(null == saleOrder ){
            BusiQueryInspectionDetailUrlRspBO rspBO = new BusiQueryInspectionDetailUrlRspBO();
            rspBO.setUrl("");
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        String source = saleOrder.getSource();
        StringBuilder url = new StringBuilder();
        // Either consult-price source gets the receive/send-goods page whatever reqType is.
        if(OrderSource.CONSULT_PRICE.getCode().equals(source) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)){
            url.append("/html/professionalCompany/order-saleOrder-wz-receiveSendGoods.html?saleOrderId=")
                    .append(saleOrder.getOrderId()).append("&purchaserId=").append(saleOrder.getPurchaseNo());
        } else {
            // The comparison is case-sensitive, and this branch returns only a query string with
            // no path, e.g. order 12 and purchase number 34 give
            // "?purchaseOrderId=12&purchaserId=34".
            if("purOrder".equals(reqBO.getReqType()) ) {
                url.append("?purchaseOrderId=")
                        .append(saleOrder.getOrderId()).append("&purchaserId=").append(saleOrder.getPurchaseNo());
            } else {
                // Any other non-blank reqType falls through to the goods detail page with type
                // fixed at 0.
                url.append("/html/professionalCompany/receiveAndDeliverGoodsDetail.html?id=")
                        .append(saleOrder.getOrderId()).append("&purchaserId=").append(saleOrder.getPurchaseNo()).append("&type=0");
            }
        }
        BusiQueryInspectionDetailUrlRspBO rspBO = new BusiQueryInspectionDetailUrlRspBO();
        rspBO.setUrl(url.toString());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
