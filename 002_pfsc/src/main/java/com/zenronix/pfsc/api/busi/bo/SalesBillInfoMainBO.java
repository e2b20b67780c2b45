/*
 * Serializable header of a sales bill, holding its bill number as a string and its primary key as
 * a Long.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 销售单主表BO
 */
@Data
public class SalesBillInfoMainBO implements Serializable {
    private static final long serialVersionUID = 9159044282278035488L;
    /**
     * 销售单号
     */
    private String salesbillNo;
    /**
     * 销售单主键
     */
    private Long salesbillId;
}
