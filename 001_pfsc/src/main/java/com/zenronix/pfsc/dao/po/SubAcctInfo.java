/*
 * Carries one sub-account row: its owner, main account, status, balance, overdraft limit, used
 * overdraft and audit fields, with accessors generated by Lombok. getValidBalance derives the
 * usable amount from the balance and the overdraft limit.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 子账户 (d_sub_acct_info)
 */
@Data
public class SubAcctInfo {

    private String status;
    private String subAcctName;
    private BigDecimal balance;
    private String ccy;
    private String subAcctNo;
    private BigDecimal usedOverdraft;
    private String mainAcctNo;
    private Long orgId;
    private Integer serviceType;
    private Long projectId;
    private BigDecimal overdraft;
    private Date createDate;
    private String respCode;
    private String respDesc;
    private Long updateOrgId;
    private Long updateId;
    private Date updateDate;
    private Long loginId;
    private Long createOrgId;
    private Integer companyType;

    /** 可用余额: 余额, 允许透支时再加透支额度; 余额为空, 或允许透支而透支额度为空时为 0 */
    public BigDecimal getValidBalance(boolean enableOverdraft) {
        BigDecimal result = BigDecimal.ZERO;
        if (balance != null && (overdraft != null || !enableOverdraft)) {
            // With balance 100 and overdraft 50 this gives 150 when overdraft is enabled and 100
            // when it is not; balance -50 with overdraft 100 gives 50.
            result = enableOverdraft ? balance.add(overdraft) : balance.add(BigDecimal.ZERO);
        }
        return result;
    }
}
