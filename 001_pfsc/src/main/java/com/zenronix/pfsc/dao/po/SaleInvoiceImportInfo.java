/*
 * Row of an imported sales invoice: its number and the creating user.
 */
package com.zenronix.pfsc.dao.po;


import lombok.Data;

/**
 * 销项发票导入 (d_sale_invoice_import_info)
 */
@Data
public class SaleInvoiceImportInfo {

    private String invoiceNo;
    private Long createUser;
}
