/*
 * Mutable job record with name, description, current and previous check codes, status, extra data
 * and two dates; Lombok @Data supplies accessors, equality and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;

import lombok.Data;

@Data
public class JobMaster {
	private String jobName;
	private String jobDescr;
	private String checkCode;
	private String oldCheckCode;
	private String status;
	private String extData;
	private Date lastDate;
	private Date expiredDate;
}
