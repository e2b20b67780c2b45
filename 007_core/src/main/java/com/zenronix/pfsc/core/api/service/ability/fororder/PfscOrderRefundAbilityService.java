package com.zenronix.pfsc.core.api.service.ability.fororder;

import com.zenronix.pfsc.api.busi.bo.BusiOrderRefundReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderRefundRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * <p>项目名称：财务结算项目。
 * <p>功能描述：订单取消成功返回订单信息，供财务处理
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscOrderRefundAbilityService {

    /**
     * 办理订单退款
     * @param reqBO
     * @return
     */
    BusiOrderRefundRspBO makingOrderRefund(BusiOrderRefundReqBO reqBO);

}
