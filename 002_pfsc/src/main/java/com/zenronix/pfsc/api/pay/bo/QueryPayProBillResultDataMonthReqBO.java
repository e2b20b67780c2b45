/*
 * Paged request for a month-range reconciliation summary, bounded by two nullable Long values.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

public class QueryPayProBillResultDataMonthReqBO extends PfscExtReqPageBaseBO {
    /**
     * The bean property is sartDate as spelled in its accessors. A serializer that derives names
     * from getters uses that key, so changing the spelling changes the wire field.
     */
    private Long sartDate;
    private Long endDate;

    public Long getSartDate() {
        return sartDate;
    }

    public void setSartDate(Long sartDate) {
        this.sartDate = sartDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    /**
     * No check here that endDate is at or after sartDate.
     */
    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }
}
