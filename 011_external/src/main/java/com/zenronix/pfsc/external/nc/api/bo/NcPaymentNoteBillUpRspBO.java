/*
 * Serializable Lombok bean of string fields holding a response code and description, attachment id
 * and name, error text, a payment body row id and a download suffix.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every non-static field.
 */
@Data
public class NcPaymentNoteBillUpRspBO implements Serializable {
    private static final long serialVersionUID = 9177930728314040622L;
    /** 响应编码 */
    private String respCode;
    /** 响应描述 */
    private String respDesc;
    /** 附件id */
    private String bdocid;
    /** 附件名 */
    private String filename;
    /** error描述，异常情况      */
    private String resultdescription;
    /** 付款单表体id */
    private String billpk;
    /** 下载地址第一层后缀        */
    private String content;
}
