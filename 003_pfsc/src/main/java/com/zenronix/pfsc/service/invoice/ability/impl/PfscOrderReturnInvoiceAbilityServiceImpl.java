/*
 * Receives order return invoice requests over HSF and rejects any that lack the request, order ID
 * or return item list. Valid requests go to the order-return combination service, whose response
 * is returned unchanged.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.invoice.PfscOrderReturnInvoiceAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityRspBO;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.service.invoice.comb.PfscOrderReturnInvoiceCombService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscOrderReturnInvoiceAbilityService.class)
public class PfscOrderReturnInvoiceAbilityServiceImpl implements PfscOrderReturnInvoiceAbilityService {
    private static final Logger log = LoggerFactory.getLogger(PfscOrderReturnInvoiceAbilityServiceImpl.class);

    @Autowired
    private PfscOrderReturnInvoiceCombService pfscOrderReturnInvoiceCombService;


    @Override
    public PfscOrderReturnInvoiceAbilityRspBO dealOrderReturnInvoice(PfscOrderReturnInvoiceAbilityReqBO reqBo) {
        //入参非空校验
        validParam(reqBo);
        //处理订单退货明细
        return pfscOrderReturnInvoiceCombService.dealOrderReturnInvoice(reqBo);
    }

    /**
     * Every failure uses code 18000 and is thrown as PfscBusinessException. Only null is checked,
     * so an empty returnItemList passes and zero items reach the combination service.
     */
    private void validParam(PfscOrderReturnInvoiceAbilityReqBO reqBo){
        if(reqBo == null){
            throw new PfscBusinessException("18000","入参对象不能为空");
        }
        // 订单ID
        if(reqBo.getOrderId() == null){
            throw new PfscBusinessException("18000","入参订单ID【orderId】不能为空");
        }
        // 订单退货明细集合
        if(reqBo.getReturnItemList() == null){
            throw new PfscBusinessException("18000","入参订单退货明细集合【returnItemList】不能为空");
        }
    }

}
