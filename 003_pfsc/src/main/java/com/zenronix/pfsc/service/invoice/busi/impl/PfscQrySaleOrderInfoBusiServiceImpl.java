/*
 * Looks up one sales order by building an order probe from the requested order id plus optional
 * organisation and shop ids, handing it to the order mapper, and wrapping the record it returns in
 * a response with code 0000. A missing record is reported by throwing a business exception, never
 * by returning an empty response.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.dao.FscOrderInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.busi.PfscQrySaleOrderInfoBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PfscQrySaleOrderInfoBusiServiceImpl implements PfscQrySaleOrderInfoBusiService {

    private final FscOrderInfoMapper orderInfoMapper;

    @Autowired
    public PfscQrySaleOrderInfoBusiServiceImpl(FscOrderInfoMapper orderInfoMapper) {
        this.orderInfoMapper = orderInfoMapper;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscQrySaleOrderInfoBusiRspBO qrySaleOrderInfo(PfscQrySaleOrderInfoBusiReqBO reqBo) {
        PfscQrySaleOrderInfoBusiRspBO busiRspBo = new PfscQrySaleOrderInfoBusiRspBO();
        FscOrderInfoPO orderInfoPo = new FscOrderInfoPO();
        orderInfoPo.setOrderId(reqBo.getOrderId());
        // Organisation and shop ids are stored as strings on the probe as supplier and
        // supplier-shop ids, e.g. orgIdIn 1001 becomes "1001"; the null check keeps an absent id
        // null instead of the text "null".
        orderInfoPo.setSupplierId(null == reqBo.getOrgIdIn() ? null : String.valueOf(reqBo.getOrgIdIn()));
        orderInfoPo.setSupplierShopId(null == reqBo.getShopIdIn() ? null : String.valueOf(reqBo.getShopIdIn()));
        FscOrderInfoPO po = orderInfoMapper.getModelBy(orderInfoPo);
        if(null == po) {
            // No match ends the call with code 18003, so a returned response always carries
            // saleOrderInfo; with rollbackFor = Exception.class the surrounding transaction is
            // rolled back.
            throw new PfscBusinessException("18003","查询销售订单表结果为空");
        }else{
            busiRspBo.setSaleOrderInfo(po);
            busiRspBo.setRespCode("0000");
            busiRspBo.setRespDesc("查询销售订单表成功");
        }
        return busiRspBo;
    }
}
