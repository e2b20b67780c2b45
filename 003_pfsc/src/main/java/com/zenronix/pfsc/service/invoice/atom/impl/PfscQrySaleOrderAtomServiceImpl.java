/*
 * Looks up a sales order by order ID through the order mapper and returns the matching record
 * inside a response marked 0000.
 */
package com.zenronix.pfsc.service.invoice.atom.impl;

import com.zenronix.pfsc.dao.FscOrderInfoMapper;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscQrySaleOrderAtomService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PfscQrySaleOrderAtomServiceImpl implements PfscQrySaleOrderAtomService {

    @Autowired
    private FscOrderInfoMapper orderInfoMapper;

    @Override
    public PfscQrySaleOrderInfoBusiRspBO qrySaleOrderInfo(PfscQrySaleOrderInfoBusiReqBO reqBo) {
        PfscQrySaleOrderInfoBusiRspBO busiRspBo = new PfscQrySaleOrderInfoBusiRspBO();
        FscOrderInfoPO orderInfoPo = new FscOrderInfoPO();
        orderInfoPo.setOrderId(reqBo.getOrderId());
        // Only the order ID is set on the query object. Whatever the mapper returns, null
        // included, goes into the response, so success code 0000 does not mean an order was found.
        FscOrderInfoPO po = orderInfoMapper.getModelBy(orderInfoPo);
        busiRspBo.setSaleOrderInfo(po);
        busiRspBo.setRespCode("0000");
        busiRspBo.setRespDesc("查询销售订单表成功");
        return busiRspBo;
    }
}
