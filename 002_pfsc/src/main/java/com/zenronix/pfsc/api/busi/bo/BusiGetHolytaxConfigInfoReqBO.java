/*
 * Carries no fields of its own, so the query sends only what the inherited base request holds.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 企业发票入账 处理 服务器配置信息查询接口
 */
public class BusiGetHolytaxConfigInfoReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = -3976261132646313377L;
	
}
