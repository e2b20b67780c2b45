/*
 * A request to upload a sales bill to the invoicing platform. The service serializes it whole
 * through JsonUtils. status is an Integer, so it may be left null.
 */
package com.zenronix.pfsc.external.atour.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 销售单上传（开票平台）入参
 */
@Data
public class BillInfoUploadExtReqBO implements Serializable {
    private static final long serialVersionUID = 746186939043327241L;

    /** 业务单据类型 */
    private String businessBillType;

    /** 来源系统 */
    private String systemOrig;

    /** 单据状态 */
    private Integer status;

    /** 单据内容 */
    private MessageBO message;
}
