/*
 * Receipt-detail query condition: the RecvAmtDetail fields plus an Integer count.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.RecvAmtDetail;

import lombok.Data;

/**
 * 收款明细查询条件
 */
@Data
public class RecvAmtDetailVO extends RecvAmtDetail {

    private Integer count;
}
