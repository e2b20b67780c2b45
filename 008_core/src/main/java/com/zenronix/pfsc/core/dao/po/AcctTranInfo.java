/*
 * Holds one transaction entry of a sub-account: balances before and after, amount, debit/credit
 * flag, counterparty and type codes. It is Serializable, and Lombok @Data generates its accessors.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class AcctTranInfo implements Serializable{
	/**
	 * A fixed serialVersionUID keeps data already serialized readable after compatible field
	 * changes. Changing this value makes that data fail to deserialize.
	 */
	private static final long serialVersionUID = -5854617404020271004L;
	
	private Long seq;
	private String subAcctNo;
	private Date tranDate;
	private BigDecimal startBalance;
	private BigDecimal tranAmt;
	private BigDecimal endBalance;
	private Long txnNo;
	private String drcrFlag;
	private String ccy;
	private String businessType;
	private String serviceNo;
	private String ssn;
	private Long orgId;
	private String oppositeAcctNo;
	private String oppositeName;
	private String moneyType;
	private Integer transType;
	private BigDecimal avaliableBalance;

}
