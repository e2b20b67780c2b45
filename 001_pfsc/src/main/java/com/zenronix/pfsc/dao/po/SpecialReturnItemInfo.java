/*
 * Row of a special return item, carrying only its sale order code.
 */
package com.zenronix.pfsc.dao.po;


import lombok.Data;

/**
 * 特殊退货明细 (d_special_return_item_info)
 */
@Data
public class SpecialReturnItemInfo {

    private String saleOrderCode;
}
