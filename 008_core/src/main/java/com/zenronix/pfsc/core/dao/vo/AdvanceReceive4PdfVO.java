/*
 * Extends AdvanceReceive for PDF output with the linked receivable codes as one comma-separated
 * string and their total amount.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvanceReceive4PdfVO extends AdvanceReceive {

    private static final long serialVersionUID = 1650168109895139770L;

    /**
     * 应收编码-逗号分隔
     */
    private String billNo;

    /**
     * 转应收单总金额
     */
    private BigDecimal billAmt;
}
