/*
 * Plain interface with no Feign or request-mapping annotations; its one method takes an
 * offline-refund request and returns PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPlatfUseOfflineRefundReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 名称：自营业务平台使用费下线退款接口
 */
public interface BusiPlatfUseOfflineRefundService {
	
	PfscExtRspBaseBO processPlatfUseOfflineRefund(BusiPlatfUseOfflineRefundReqBO reqBO);
	
}
