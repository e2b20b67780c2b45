/*
 * Lombok @Data record pairing a logged request payload with its response.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;

import lombok.Data;

@Data
public class ServiceReqLog {
    private String reqLogNo;
    private String reqPackage;
    private String respPackage;
    private Date createDate;
}
