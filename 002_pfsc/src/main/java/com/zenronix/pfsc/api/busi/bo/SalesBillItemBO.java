/*
 * Serializable sales bill line, holding its item number as a string and its primary key as a Long.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 销售单明细
 */
@Data
public class SalesBillItemBO implements Serializable {
    private static final long serialVersionUID = 7470039501592378512L;
    /**
     * 销售单明细主键
     */
    private Long salesbillItemId;
    /**
     * 销售单明细号
     */
    private String salesbillItemNo;
}
