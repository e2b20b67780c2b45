package com.zenronix.pfsc.core.api.service.ability.fororder;

import com.zenronix.pfsc.api.busi.bo.BusiOrderPayReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderPayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * <p>项目名称：财务结算项目。
 * <p>功能描述：支付平台付款成功，订单状态更新
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscOrderPayAbilityService {

    /**
     * 办理下单，生成付款单
     * @param reqBO
     * @return
     */
    BusiOrderPayRspBO makingOrderPay(BusiOrderPayReqBO reqBO);

}
