/*
 * Response for an invoice download, holding the invoice identifiers, issue date and type, amounts,
 * the PDF as file content or address, and result codes. Lombok's @Data builds accessors from the
 * upper-case field names as written, such as getFPQQLSH and getFP_DM.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class BillDownloadExtRspBO implements Serializable {
    /**
     * This pair is separate from RETURNCODE and RETURNMESSAGE, so the response carries two
     * distinct code and message fields.
     */
    private String respCode;
    private String respDesc;
    /**
     * 发票请求流水号
     */
    private String FPQQLSH;
    /**
     * 订单号
     */
    private String DDH;
    /**
     * 开票交易流水号
     */
    private String KPLSH;
    /**
     * 防伪码
     */
    private String FWM;
    /**
     * 二维码
     */
    private String EWM;
    /**
     * 发票种类代码
     */
    private String FPZL_DM;
    /**
     * 发票代码
     */
    private String FP_DM;
    /**
     * 发票号码
     */
    private String FP_HM;
    /**
     * 开票日期
     */
    private Date KPRQ;
    /**
     * 开票类型
     */
    private Integer KPLX;
    /**
     * 合计金额（不含税）
     */
    private Double HJBHSJE;
    /**
     * 开票合计税额
     */
    private Double KPHJSE;
    /**
     * 发票pdf文件
     */
    private String PDF_FILE;
    /**
     * 发票pdf地址
     */
    private String PDF_URL;
    /**
     * 文件类型
     */
    private String WJLX;
    /**
     * 操作代码
     */
    private String CZDM;
    /**
     * 返回码
     */
    private String RETURNCODE;
    /**
     * 返回码说明
     */
    private String RETURNMESSAGE;
}
