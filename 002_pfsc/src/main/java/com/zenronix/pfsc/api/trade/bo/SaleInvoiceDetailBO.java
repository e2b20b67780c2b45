package com.zenronix.pfsc.api.trade.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SaleInvoiceDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;
}
