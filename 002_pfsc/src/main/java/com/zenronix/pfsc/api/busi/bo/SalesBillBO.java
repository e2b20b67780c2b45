/*
 * Serializable sales bill made of one main record and its list of item records, both null until
 * set.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 销售单
 */
@Data
public class SalesBillBO implements Serializable {
    private static final long serialVersionUID = 6328374075162974234L;

    private SalesBillInfoMainBO salesBillMain;

    private List<SalesBillItemBO> salesBillItems;
}
