/*
 * Serializable Lombok data bean holding, side by side, one line's purchear and sale item numbers,
 * Long counts and BigDecimal amounts.
 */
package com.zenronix.pfsc.api.zm.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ChangOfReceiptItemBO implements Serializable {
    private static final long serialVersionUID = -2972417737404669334L;

    private String purchearItemNo;

    private String saleOrderItemNo;

    private Long purchearNum;

    private Long saleNum;

    private BigDecimal purchearAmt;

    private BigDecimal saleAmt;
}
