/*
 * Exposes a POST endpoint that sets one sale order to the fixed status "98" through the sale-order
 * mapper. The order is identified by its order id together with its inspection id. Both ids are
 * required, and a missing one throws business exception "0001" before any update runs. The
 * response reports whether any row was changed.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiUpdateSaleOrderInfoStatusForApplyService;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateSaleOrderInfoStatusForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateSaleOrderInfoStatusForApplyRspBO;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateSaleOrderInfoStatusForApplyService")
public class BusiUpdateSaleOrderInfoStatusForApplyServiceImpl implements BusiUpdateSaleOrderInfoStatusForApplyService {

    private static final Logger log = LoggerFactory.getLogger(BusiUpdateSaleOrderInfoStatusForApplyServiceImpl.class);
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @PostMapping("updateStatusForApply")
    public BusiUpdateSaleOrderInfoStatusForApplyRspBO updateStatusForApply(@RequestBody BusiUpdateSaleOrderInfoStatusForApplyReqBO resBo) {
        log.error("运营方销售订单挂起入参："+resBo.toString());
        BusiUpdateSaleOrderInfoStatusForApplyRspBO rspBO = new BusiUpdateSaleOrderInfoStatusForApplyRspBO();
        if(resBo.getInspectionId()==null || resBo.getOrderId()==null){
            throw new PfscExtBusinessException("0001","订单编号/验收单编号不能为空");
        }
        // The status code is fixed here, and the mapper's return value is the affected-row count
        // tested below.
        int flag = saleOrderInfoMapper.updateStatusByPrimaryKey(resBo.getOrderId(), resBo.getInspectionId(), "98");
        log.error("运营方销售订单挂起更新："+flag);
        // A count of 0, such as when no order matches both ids, gives the failure code and
        // message. Any positive count gives "0000".
        if(flag<1){
            rspBO.setRespCode("失败");
            rspBO.setRespDesc("挂起失败！");
        }else{
            rspBO.setRespDesc("更新成功！");
            rspBO.setRespCode("0000");
        }
        return rspBO;

    }

}
