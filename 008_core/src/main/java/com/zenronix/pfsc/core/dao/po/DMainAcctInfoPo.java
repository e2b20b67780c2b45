/*
 * Serializable Lombok data holder for a main account's number, name, opening bank, org id and
 * source; every field starts null.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class DMainAcctInfoPo implements Serializable {
	
	private static final long serialVersionUID = -1197520912947181277L;
	private String mainAcctNo;
    private String mainAcctName;
    private String openBank;
    private Long orgId;
    private String source;
}
