package com.zenronix.pfsc.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 信用额度变更 (d_credit_line)
 */
@Data
public class CreditLine {

    private String orderCode;
    private String changeType;
    private Long accountId;
    private Long payConfigDetailId;
    private Date updateTime;
    private Long creditLineId;
}
