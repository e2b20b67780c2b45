/*
 * Identifies the invoice for a detail request by request serial number, platform code, taxpayer
 * number and order number, plus the PDF download mode. @JsonProperty keeps each JSON key identical
 * to its upper-case field name.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class FpkjxxFptxxNewBO implements Serializable {
    private static final long serialVersionUID = 4685182498449748046L;
    /**
     * 发票请求流水号
     */
    @JsonProperty(value = "FPQQLSH")
    private String FPQQLSH;
    /**
     * 地税平台编码
     */
    @JsonProperty(value = "DSPTBM")
    private String DSPTBM;
    /**
     * 纳税人识别号
     */
    @JsonProperty(value = "NSRSBH")
    private String NSRSBH;
    /**
     * 订单号
     */
    @JsonProperty(value = "DDH")
    private String DDH;
    /**
     * 增值税普通发票版式文件下载方式
     */
    @JsonProperty(value = "PDF_XZFS")
    private String PDF_XZFS;
}
