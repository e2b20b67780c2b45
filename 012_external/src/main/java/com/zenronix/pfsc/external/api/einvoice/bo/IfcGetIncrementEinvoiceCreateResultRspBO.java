/*
 * Response data holder carrying a list of incremental invoice result records and a total count,
 * extended from the base response.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Generated equals and hashCode cover the result list, the total count and the inherited base
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcGetIncrementEinvoiceCreateResultRspBO extends IfcEinvoiceBaseRspBO {
    private static final long serialVersionUID = -1697441344903882546L;

    /**
     * 发票结果列表
     */
    private List<IfcEinvoiceIncrementResultBO> invoiceResultList;

    /**
     * 电子发票的总个数
     */
    private Long totalCount;
}
