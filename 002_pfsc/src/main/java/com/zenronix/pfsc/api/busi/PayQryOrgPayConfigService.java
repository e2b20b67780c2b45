/*
 * Declares an organisation pay configuration lookup: query takes only the shared base request, so
 * callers can pass no filter fields beyond those that base type carries.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayQryOrgPayConfigRspBO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public interface PayQryOrgPayConfigService {
    /**
     * 财务公开参数查询类
     * PAYC13 依赖外部系统
     * 支付中心提供财务公开参数PAYC13服务功能约束;
     *
     * @param payQryOrgPayConfigReqBO
     * @return
     */
    PayQryOrgPayConfigRspBO query(PfscExtReqBaseBO payQryOrgPayConfigReqBO);
}
