/*
 * Extends OutstockTotal with a begin/end date pair, an operator id, an approval status and two
 * sale order strings; Lombok generates the accessors.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.OutstockTotal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from OutstockTotal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class OutstockTotalVO extends OutstockTotal {
    private Date outstockBeginDate;
    private Date outstockEndDate;

    private Long lastOperator;

    private String approvalStatus;

    private String saleOrderCodeLike;

    private String saleOrderNameLike;
}
