/*
 * Extends the outstock record with date and invoice-number bounds, an orderBy string,
 * saleOrderCodeLike and saleOrderNameLike strings, and a list of outstock numbers. Lombok supplies
 * the accessors, and its equality also checks the parent's fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@EqualsAndHashCode(callSuper=true)
@Data
public class QueryOutstockInfoVO extends OutstockInfo {
    private Date startDate;
    private Date endDate;
    private String invoiceNoStart;
    private String invoiceNoEnd;
    private String orderBy;
    private String saleOrderCodeLike;
    private String saleOrderNameLike;
    private List<String> outstockNoList;
}
