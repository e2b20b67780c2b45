/*
 * Plain data with Lombok accessors: a response code and description, plus document id, file name,
 * result text, bill key and content.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class NcCollectionBillUpRspBO implements Serializable {
    private static final long serialVersionUID = 9177930728314040622L;
    private String respCode;
    private String respDesc;
    private String bdocid;
    private String filename;
    private String resultdescription;
    private String billpk;
    private String content;
}
