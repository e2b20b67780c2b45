/*
 * Query filter for return invoice details, made of three plain string numbers; nothing in this
 * class checks that any is set.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQryReturnInvoiceDetailListReqBO implements Serializable {

    private static final long serialVersionUID = -8349684576614203529L;

    // 红字退票编号
    private String applyNoRed;
    // 蓝字退票编号
    private String applyNoBlue;
    // 蓝字原始申请编号
    private String applyNoSource;
}
