/*
 * Holds one pay-configuration detail row. Lombok @Data generates getters, setters, equals,
 * hashCode and toString from every non-static field, so the payConfigDetailIds list also takes
 * part in equality and printed output.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class PayConfigDetail implements Serializable {

	private Long payConfigDetailId;

	// 集合参数
	private List<Long> payConfigDetailIds;

	private Long payConfigId;

	private String payBusiType;

	private String paySubClass;

	private String paySubType;

	private Long exceptId;

	private String exceptName;

	private Integer isExcept;

	private String payType;

	private BigDecimal dwnPaymentRatio;

	private BigDecimal checkPaymentRatio;

	private Integer days;

	private BigDecimal overdraftQuota;

	private BigDecimal usedQuota;

	private BigDecimal balance;

	private Date updateTime;

	private Long updateUserId;

	private String updateUserName;

	private String remark;

	private Integer isDelete;

	/**
	 * Fixing the id at 1L stops Java serialization from computing it from the class shape, so
	 * added fields alone do not reject older serialized data.
	 */
	private static final long serialVersionUID = 1L;
}
