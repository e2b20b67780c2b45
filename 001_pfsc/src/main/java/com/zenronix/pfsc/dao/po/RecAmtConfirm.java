/*
 * Row of a receipt confirmation identified by docNum, with a count and total amount, organisation
 * and user ids, and separate status and receiptStatus codes.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 收款确认单 (d_rec_amt_confirm)
 */
@Data
public class RecAmtConfirm {

    private Long docNum;
    private Integer sumCount;
    private BigDecimal sumAmt;
    private Long orgId;
    private Long loginId;
    private String remark;
    private Date createDate;
    private String status;
    private String source;
    private Date updateDate;
    private String receiptStatus;
}
