/*
 * Request carrying a version number and a temp-table flag, both as strings, on top of the fields
 * from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class ReconcilitionHisListRepBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 9217360868534822955L;

    private String versionNo;


    private String isTempTable;

    /**
     * Prints only the two fields declared here and none of the inherited ones.
     */
    @Override
    public String toString() {
        return "EntryInvoiceInfoRepBO [versionNo=" + versionNo + ",isTempTable" + isTempTable +  "]";
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getIsTempTable() {
        return isTempTable;
    }

    public void setIsTempTable(String isTempTable) {
        this.isTempTable = isTempTable;
    }
}
