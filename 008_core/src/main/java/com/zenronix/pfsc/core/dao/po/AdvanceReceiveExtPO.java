/*
 * Holds one advance-receipt record as a plain data object; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString, and Serializable lets instances be written out as bytes.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * <pre>
 * 备注：预收信息
 * </pre>
 */

@Data
public class AdvanceReceiveExtPO implements Serializable {
	/**
	 * A fixed serialVersionUID keeps deserialization from rejecting stored instances over a
	 * recomputed default identifier.
	 */
	private static final long serialVersionUID = 3828860658505977803L;

    private Long seq;
    private String source;
    private String transferBankName;
    private String transferAcct;
    private String transferAcctName;
	private String recBankName;
    private String recAcct;
	private BigDecimal tranAmt;
	private BigDecimal writeoffAmt;
	private Date postDate;
	private Date createDate;
	private String remark;
	private Long recOrgId;
	private Long docNum;
	private String status;

}
