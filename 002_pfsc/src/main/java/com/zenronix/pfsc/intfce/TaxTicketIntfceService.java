package com.zenronix.pfsc.intfce;

import com.zenronix.pfsc.intfce.bo.TaxTicketIntfceGetBillReqBO;
import com.zenronix.pfsc.intfce.bo.TaxTicketIntfceGetBillRspBO;
import com.zenronix.pfsc.intfce.bo.TaxTicketIntfceReturnInvReqBO;
import com.zenronix.pfsc.intfce.bo.TaxTicketIntfceReturnInvRspBO;

/**
 * Called by the tax disk machine and answered by the order system.
 */
public interface TaxTicketIntfceService {

	/*
	 * 根据金税盘号
	 * 与
	 * 希望获得的发票
	 * 的数量
	 * 获得小票列表
	 * 请求方：机器（金税盘）
	 * 响应方：订单系统
	 */
	public TaxTicketIntfceGetBillRspBO getBills(TaxTicketIntfceGetBillReqBO vo);
	
	/*
	 * 根据金税盘号
	 * 与
	 * 反冲小票列表
	 * 反冲发票
	 * 请求方：机器（金税盘）
	 * 响应方：订单系统
	 */
	public TaxTicketIntfceReturnInvRspBO returnInv(TaxTicketIntfceReturnInvReqBO vo);

}
