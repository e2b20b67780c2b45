/*
 * Row of a refund record: its id, code, status, creation time and purchaser name.
 */
package com.zenronix.pfsc.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 退款记录 (d_refund_record)
 */
@Data
public class RefundRecord {

    private Long refundRecordId;
    private Date createTime;
    private String status;
    private String refundRecordCode;
    private String purchaseName;
}
