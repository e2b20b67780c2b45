package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ReceiptInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 数量
     */
    private BigDecimal quantity;
}
