/*
 * Receivable upload row extending its composite key; because of callSuper = true, equals and
 * hashCode include the key fields.
 */
package com.zenronix.pfsc.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 应收单上传 (d_receivable_bill_up)
 */
@Data
@lombok.EqualsAndHashCode(callSuper = true)
public class ReceivableBillUpPO extends ReceivableBillUpPOKey {

    private Date createTime;
    private String pushStatus;
    private String ncReceivableBillUpJson;
    private String resultMessage;
    private Date updateTime;
}
