/*
 * Declares the mock call. Through the service annotation it is exposed as an HSF-invoked remote
 * service at version 1.0.0 in the development group.
 */
package com.zenronix.pfsc.api.invoice.ability;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceMockReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceMockRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 电子发票开票结果消息模拟接口：以请求内容构造一条开票结果消息交给消息消费者处理
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscElecInvoiceMockService {

    PfscElecInvoiceMockRspBO dealMock(PfscElecInvoiceMockReqBO reqBo);
}
