/*
 * Adds a subAcctNo string to MigrationSubAcct; toString prints only that field, leaving out
 * everything inherited from the parent.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.core.dao.po.MigrationSubAcct;

public class MigrationSubAcctVO extends MigrationSubAcct {
    private String subAcctNo;

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    @Override
    public String toString() {
        return "MigrationSubAcctVO [subAcctNo=" + subAcctNo + "]";
    }
}
