package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.dao.OrderInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.po.OrderInfoPO;
import com.zenronix.pfsc.service.invoice.busi.PfscQrySaleOrderInfoBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PfscQrySaleOrderInfoBusiServiceImpl implements PfscQrySaleOrderInfoBusiService {

    private final OrderInfoMapper orderInfoMapper;

    @Autowired
    public PfscQrySaleOrderInfoBusiServiceImpl(OrderInfoMapper orderInfoMapper) {
        this.orderInfoMapper = orderInfoMapper;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscQrySaleOrderInfoBusiRspBO qrySaleOrderInfo(PfscQrySaleOrderInfoBusiReqBO reqBo) {
        PfscQrySaleOrderInfoBusiRspBO busiRspBo = new PfscQrySaleOrderInfoBusiRspBO();
        OrderInfoPO orderInfoPo = new OrderInfoPO();
        orderInfoPo.setOrderId(reqBo.getOrderId());
        orderInfoPo.setSupplierId(reqBo.getOrgIdIn());
        orderInfoPo.setSupplierShopId(reqBo.getShopIdIn());
        // The org and shop ids narrow the match, so an order belonging to another supplier or shop
        // is treated as not found.
        OrderInfoPO po = orderInfoMapper.getModelBy(orderInfoPo);
        if(null == po) {
            // Error code 18003 signals no matching order; with rollbackFor = Exception.class the
            // transaction is rolled back.
            throw new PfscBusinessException("18003","查询销售订单表结果为空");
        }else{
            busiRspBo.setSaleOrderInfo(po);
            // Response code "0000" is set only when a matching order was found.
            busiRspBo.setRespCode("0000");
            busiRspBo.setRespDesc("查询销售订单表成功");
        }
        return busiRspBo;
    }
}
