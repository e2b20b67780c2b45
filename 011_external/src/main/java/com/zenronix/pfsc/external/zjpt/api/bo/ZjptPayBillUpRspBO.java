/*
 * Acceptance result for one pushed bill, carrying the same serialNoErp field as the bill so the
 * two can be paired.
 */
package com.zenronix.pfsc.external.zjpt.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 资金平台付款单受理结果：status 1 失败，2 受理
 */
@Data
public class ZjptPayBillUpRspBO implements Serializable {
    private static final long serialVersionUID = 6945757860807153507L;

    /** 业务系统流水号 */
    private String serialNoErp;

    /** 状态 */
    private String status;

    /** 信息 */
    private String message;
}
