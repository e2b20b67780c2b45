package com.zenronix.pfsc.core.api.bo.busi;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Sub-account snapshot; Lombok generates accessors, equals and hashCode over all fields.
 */
@Data
public class SubAcctInfo {
    // 度量要支持对透支余额
    public BigDecimal getValidBalance(boolean enableOverdraft) {
        // Yields zero, not null, when the balance is missing, or the overdraft with overdraft on,
        // so callers can compare without null checks.
        BigDecimal result = BigDecimal.ZERO;
        if (balance != null && (overdraft != null || !enableOverdraft)) {
            // With overdraft on, 100 balance and 50 overdraft give 150; off gives 100, whether or
            // not an overdraft is set.
            result = enableOverdraft ? balance.add(overdraft) : balance.add(BigDecimal.ZERO);
        }
        return result;
    }

    private String subAcctNo;

    private String subAcctName;

    private Long orgId;

    private String mainAcctNo;

    private BigDecimal overdraft;

    private String ccy;

    private BigDecimal balance;

    private String status;

    private Integer serviceType;

    private BigDecimal usedOverdraft;

    private Long projectId;

    private Long loginId;

    private Date createDate;

    private Long createOrgId;

    private Long updateId;

    private Date updateDate;

    private Long updateOrgId;

    // 区分子账户是属于事业部，地区公司还是省公司
    private Integer companyType;
}
