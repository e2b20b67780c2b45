package com.zenronix.pfsc.api.invoice.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class PfscInvoiceResultMsgBO implements Serializable {
    /**
     * Fixed serialVersionUID keeps serialized instances readable across compatible field changes;
     * changing it breaks deserialization of stored or remote copies.
     */
    private static final long serialVersionUID = -4437080296353881037L;
    /**
     * 日志标识
     */
    private Long seq;

    /**
     * 平台流水号 子交易流水号
     */
    private Long platformTid;

    /**
     * 发票创建结果
     */
    private String createResult;

    /**
     * 收款单位税号
     */
    private String payeeRegisterNo;

    /**
     * 对应针对具体销方 1.（航信） 2.（税友） 3.（诺诺）
     */
    private Integer invoiceKind;

    /**
     * 平台代码
     */
    private String platformCode;

    /**
     * 流水号 如果没有调用发票平台可能没有唯一流水号
     */
    private String serialNo;

    /**
     * 004-纸质专用发票 007-电子发票
     */
    private String invoiceType;

    /**
     * 处理结果 0：成功 1：可重试异常 2：不可重试异常
     */
    private Integer dealResult;

    /**
     * 系统创建时间
     */
    private Date createTime;

    /**
     * 处理时间
     */
    private Date dealTime;

    /**
     * 处理失败描述 错误描述
     */
    private String failDesc;

    /**
     * 业务错误码
     */
    private String bizErrorCode;

    /**
     * 业务错误信息
     */
    private String bizErrorMsg;

    /**
     * 区分业务异常还是系统异常  BIZ: 业务异常    SYS: 系统异常
     */
    private String errorType;
}
