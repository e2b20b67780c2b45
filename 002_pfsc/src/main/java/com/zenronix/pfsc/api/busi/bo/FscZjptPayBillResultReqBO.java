/*
 * Request sent when the funding platform reports a payment result, linking an ERP application
 * number to the bank's payment outcome; Lombok @Data generates its accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 资金平台支付结果通知 请求BO
 *
 */
@Data
public class FscZjptPayBillResultReqBO implements Serializable {

    private static final long serialVersionUID = -1926540021457537036L;

    private String serialNoErp;//ERP申请单号
    private String bfsNo;//银行工作流水号
    private String payerAccNo;//付款账号
    private String payeeBank;//收款银行
    private String voucherStat;//凭证状态
    /**
     * Kept as plain text, so no date format is checked here.
     */
    private String transTime;//支付操作时间
    private String returnMsg;//资金支付返回信息
}
