/*
 * Plain data holder for one transaction record, carrying identifiers, dates, amount, payment and
 * state fields.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field, the list
 * included.
 */
@Data
public class InquiryTranInfoPO {
	private String tradeNo;
	private String goodsId;
	private String orderId;
	private Date merDate;
	private Date payDate;
	/**
	 * BigDecimal keeps the amount exact in decimal, unlike double.
	 */
	private BigDecimal amount;
	private String amtType;
	private String payType;
	private String mediaId;
	private String mediaType;
	private Date settleDate;
	private String merPriv;
	private String tradeState;
	private String paySeq;
	private String errorCode;
	private String gateId;
	private Long supplierId;
	private String inquiryNo;
	private String payFeeType;
	private List<String> payFeeTypeList;
	private String lastFourCardId;
}
