/*
 * Exposes suspend and resume of payment for an inspection record as an HSF service. Both
 * operations share one validator that takes both request types, with the unused one passed as
 * null. Each then forwards to the matching method of BusiHangPayPurchaseOrderInfoService and
 * returns that result.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.ProcessCancelHangReqBO;
import com.zenronix.pfsc.api.busi.bo.ProcessHangReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscHangPayPurchaseOrderInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiHangPayPurchaseOrderInfoService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 报账单支付限制处理：挂起和解挂操作
 *
 */
@HSFProvider(serviceInterface = PfscHangPayPurchaseOrderInfoAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscHangPayPurchaseOrderInfoAbilityServiceImpl implements PfscHangPayPurchaseOrderInfoAbilityService {

    @Autowired
    private BusiHangPayPurchaseOrderInfoService busiHangPayPurchaseOrderInfoService;

    @Override
    public PfscExtRspBaseBO processHang(ProcessHangReqBO processHangReqBO) {
        // 参数校验
        validaParams(processHangReqBO, null);
        return busiHangPayPurchaseOrderInfoService.processHang(processHangReqBO);
    }

    @Override
    public PfscExtRspBaseBO processCancelHang(ProcessCancelHangReqBO processCancelHangReqBO) {
        // 参数校验
        validaParams(null, processCancelHangReqBO);
        return busiHangPayPurchaseOrderInfoService.processCancelHang(processCancelHangReqBO);
    }

    /**
     * Each caller passes exactly one request, so the both-null test fires only when that request
     * is null; processHang(null) becomes validaParams(null, null). Otherwise only the inspection
     * id of the non-null request is checked, and both kinds report the same message.
     */
    private void validaParams(ProcessHangReqBO hangReqBO, ProcessCancelHangReqBO cancelHangReqBO) {
        if (hangReqBO == null && cancelHangReqBO == null) {
            throw new BusinessException("0001", "入参对象不能为空");
        }
        if (null != hangReqBO && null == hangReqBO.getInspectionId()) {
            throw new BusinessException("0001", "入参验收单号【inspectionId】不能为空");
        }
        if (null != cancelHangReqBO && null == cancelHangReqBO.getInspectionId()) {
            throw new BusinessException("0001", "入参验收单号【inspectionId】不能为空");
        }
    }
}
