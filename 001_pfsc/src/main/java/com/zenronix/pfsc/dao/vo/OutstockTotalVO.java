/*
 * Extends OutstockTotal with an outstock date range, a lastOperator id, an approval status and two
 * sale-order strings suffixed Like. The accessors store and return values unchanged, and each
 * added field starts null.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.OutstockTotal;

import java.util.Date;

/**
 * 出库单汇总
 */
public class OutstockTotalVO extends OutstockTotal {

    /**
     * Nothing checks that outstockBeginDate is not after outstockEndDate; a start later than the
     * end is stored as given, and either may be null.
     */
    private Date outstockBeginDate; //出库开始日期
    private Date outstockEndDate; //出库结束日期

    private Long lastOperator; //当前审批人

    private String approvalStatus; //审批状态

    /**
     * saleOrderCodeLike and saleOrderNameLike are stored verbatim; nothing here trims or alters
     * them.
     */
    private String saleOrderCodeLike;
    private String saleOrderNameLike;

    public Date getOutstockBeginDate() {
        return outstockBeginDate;
    }

    public void setOutstockBeginDate(Date outstockBeginDate) {
        this.outstockBeginDate = outstockBeginDate;
    }

    public Date getOutstockEndDate() {
        return outstockEndDate;
    }

    public void setOutstockEndDate(Date outstockEndDate) {
        this.outstockEndDate = outstockEndDate;
    }

    public Long getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(Long lastOperator) {
        this.lastOperator = lastOperator;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getSaleOrderCodeLike() {
        return saleOrderCodeLike;
    }

    public void setSaleOrderCodeLike(String saleOrderCodeLike) {
        this.saleOrderCodeLike = saleOrderCodeLike;
    }

    public String getSaleOrderNameLike() {
        return saleOrderNameLike;
    }

    public void setSaleOrderNameLike(String saleOrderNameLike) {
        this.saleOrderNameLike = saleOrderNameLike;
    }

    @Override
    public String toString() {
        // Prints only the six fields declared here, not those inherited from OutstockTotal, so two
        // objects differing only in parent fields print alike.
        return "OutstockTotalVO [outstockBeginDate=" + outstockBeginDate
                + ", outstockEndDate=" + outstockEndDate + ", lastOperator=" + lastOperator + ", approvalStatus="
                + approvalStatus + ", saleOrderCodeLike=" + saleOrderCodeLike + ", saleOrderNameLike=" + saleOrderNameLike
                + "]";
    }
}
