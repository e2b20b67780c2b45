/*
 * Page response for fee orders whose rows are BusiForConfirmQryPlatAndServiceFeeRspBO. On top of
 * the inherited page data it adds a summed fee amount as BigDecimal and online and offline payment
 * counts as Integer.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.math.BigDecimal;

public class BusiForConfirmQryPlatAndServiceFeeListRspBO extends PfscExtRspPageBaseBO<BusiForConfirmQryPlatAndServiceFeeRspBO> {

    private static final long serialVersionUID = 98888847373644L;
    
    //费用总金额
    private BigDecimal payMoneyTotal;
    //在线支付
  	private Integer onlinePaymentTotal;
  	//线下支付
  	private Integer offlinePaymentTotal;
  	
	public BigDecimal getPayMoneyTotal() {
		return payMoneyTotal;
	}
	public void setPayMoneyTotal(BigDecimal payMoneyTotal) {
		this.payMoneyTotal = payMoneyTotal;
	}
	public Integer getOnlinePaymentTotal() {
		return onlinePaymentTotal;
	}
	public void setOnlinePaymentTotal(Integer onlinePaymentTotal) {
		this.onlinePaymentTotal = onlinePaymentTotal;
	}
	public Integer getOfflinePaymentTotal() {
		return offlinePaymentTotal;
	}
	public void setOfflinePaymentTotal(Integer offlinePaymentTotal) {
		this.offlinePaymentTotal = offlinePaymentTotal;
	}
  	
	/**
	 * Prints only the three summary fields; the inherited rows and paging values are left out
	 * because super.toString() is not called.
	 */
	public String toString() {
		return "BusiForConfirmQryPlatAndServiceFeeListRspBO[blanceAmt=onlinePaymentTotal=" + onlinePaymentTotal + ", offlinePaymentTotal=" + offlinePaymentTotal +", payMoneyTotal=" + payMoneyTotal + "]";
	}
	
}
