/*
 * Mutable record of a sequence, a bill number and three numbered apply/invoice number pairs;
 * Lombok @Data generates accessors, equality and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

@Data
public class InvoiceReturnDetail {
	private Long seq;
	private String billNo;
	private String applyNo1;
	private String invoiceNo1;
	private String applyNo2;
	private String invoiceNo2;
	private String applyNo3;
	private String invoiceNo3;
}
