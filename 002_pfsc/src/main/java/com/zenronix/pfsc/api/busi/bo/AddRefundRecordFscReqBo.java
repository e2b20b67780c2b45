/*
 * Request with three String fields (status, record code, purchaser name); the class applies no
 * format or null checks to any of them.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class AddRefundRecordFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    // 退款状态
    private String status;
    // 退款记录编号
    private String refundRecordCode;
    // 采购单位名称
    private String purchaseName;
}
