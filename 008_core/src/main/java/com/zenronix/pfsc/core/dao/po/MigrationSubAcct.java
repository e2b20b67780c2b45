/*
 * Row of the sub-account migration table, holding target account details, a status and a failure
 * message.
 */
package com.zenronix.pfsc.core.dao.po;


import lombok.Data;

/**
 * 子账户迁移 (d_migration_sub_acct)
 */
@Data
public class MigrationSubAcct {

    private Long orgId;
    private String mainAcctNo;
    private Long projectId;
    private Integer serviceType;
    private String subAcctName;
    private String failMsg;
    private Integer id;
    private String status;
}
