/*
 * Serializable value object for one entry detail line: entry date, entry number, quantity, SKU id
 * and purchase unit price, with accessors, equals, hashCode and toString generated by Lombok
 * @Data.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class EntryInfoDetailBO implements Serializable {
    /**
     * 域层面入账日期
     */
    private Date entryDate = null;
    /**
     * 入账编号
     */
    private String entryNo = null;
    /**
     * 域层面数量
     */
    private BigDecimal quantity;
    /**
     * skuId
     */
    private Long skuId;

    private BigDecimal purchaseUnitPrice;
}
