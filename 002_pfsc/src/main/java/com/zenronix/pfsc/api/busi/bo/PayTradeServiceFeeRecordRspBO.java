/*
 * Response describing one service-fee payment record: an inquiry number, a payment order name and
 * number, and two status description strings. All fields are plain strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class PayTradeServiceFeeRecordRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 询价单号
     */
    private String inquiryNo;
    /**
     * 付款单名称
     */
    private String payOrderName;
    /**
     * Text description of the trade state, kept apart from payPassDesc. No code value for the
     * trade state is held beside it in this class.
     */
    private String tradeStateDesc;
    /**
     * 付款单状态描述
     */
    private String payPassDesc;
    /**
     * 付款单编号
     */
    private String payOrderNo;
}
