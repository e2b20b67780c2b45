package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 用于申请单查询销售单
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class SaleOrderInfoForApplyVO extends SaleOrderInfo{
	
	/**
	 * 订单开始日期
	 */
	private Date orderDateStart;
	
	/**
	 * 订单结束日期
	 */
	private Date orderDateEnd;
	
	/**
	 * 订单最大金额
	 */
	private BigDecimal orderAmtMax;
	
	/**
	 * 订单最小金额
	 */
	private BigDecimal orderAmtMin;
	
	/**
	 * 子订单可售后的最小金额
	 */
	private BigDecimal minOrderAmt;

	/**
	 * 子订单可售后的最大金额
	 */
	private BigDecimal maxOrderAmt;
	
	/**
	 * 运营商号
	 */
	private Long operUnitNo;
}
