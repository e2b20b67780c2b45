/*
 * Common base for the e-invoice request types; it declares no request fields, only a serialization
 * id.
 */
package com.zenronix.pfsc.external.common.einvoice.base;

import lombok.Data;

import java.io.Serializable;

/**
 * 电子发票（淘宝开放平台）接口请求基类
 */
@Data
public class IfcEinvoiceBaseReqBO implements Serializable {

    private static final long serialVersionUID = 117102272345990448L;
}
