/*
 * Receipt-confirmation query condition: all RecAmtConfirm fields plus an approval status and a
 * last operator.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.RecAmtConfirm;

import lombok.Data;

/**
 * 收款确认单查询条件
 */
@Data
public class RecAmtConfirmVO extends RecAmtConfirm {

    private String approvalStatus;

    private Long lastOperator;
}
