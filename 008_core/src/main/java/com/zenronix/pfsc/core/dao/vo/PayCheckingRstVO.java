/*
 * Adds a start/end date pair, order and inquiry identifiers, supplier and unit ids, and check type
 * and result strings to PfscExtRspPageBaseBO, with Lombok accessors.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@EqualsAndHashCode(callSuper = true)
@Data
public class PayCheckingRstVO extends PfscExtRspPageBaseBO {
	private static final long serialVersionUID = 6997618634867864182L;

	private Date startDate;

	private Date endDate;

    private String inquiryNo;

    private String orderNo;

    private String orderId;

    private Long supplierId;

    private Long operUnitNo;

    private String checkType;

    /**
     * Held as a String here, unlike the char in PayAddCheckingRstVO, so it may be null.
     */
    private String checkingRst;
}
