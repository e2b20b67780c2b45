/*
 * Lombok-generated holder for one issued invoice; unlike the application record, its date and time
 * fields are plain Strings.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PfscInvoiceInfoBO implements Serializable {

    private static final long serialVersionUID = -4251104132494730349L;
    private String invoiceNo;

    private String invoiceCode;

    private String invoiceDate;

    private String filePath;

    private BigDecimal amt;

    private String invoiceTime;
}
