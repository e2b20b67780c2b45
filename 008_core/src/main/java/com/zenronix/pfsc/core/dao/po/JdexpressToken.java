/*
 * Mutable holder of customer code, app key and secret, a token with its creation and expiry dates,
 * unit number and warehouse code; Lombok @Data supplies accessors.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;

import lombok.Data;

@Data
public class JdexpressToken {
	private String custCode;
	private String appKey;
	private String appSecret;
	private String token;
	private Date tokenCreateDate;
	private Date tokenExpiredDate;
	private Long operUnitNo;
	private String warehouseCode;
}
