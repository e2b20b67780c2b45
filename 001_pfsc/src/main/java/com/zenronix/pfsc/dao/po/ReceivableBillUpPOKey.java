/*
 * Composite primary key; orderId, inspectionId and tag together identify one upload.
 */
package com.zenronix.pfsc.dao.po;


import lombok.Data;

/**
 * 应收单上传主键 (d_receivable_bill_up)
 */
@Data
public class ReceivableBillUpPOKey {

    private Long orderId;
    private Long inspectionId;
    private String tag;
}
