/*
 * Adds an apply number, an orderBy string and a list of invoice numbers to the sale invoice detail
 * record. Equality also compares the inherited fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaleInvoiceDetailVO extends SaleInvoiceDetail {

    private String applyNo;

    private String orderBy;

    // 查询字段
    private List<String> invoiceNoList;

}
