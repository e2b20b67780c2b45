/*
 * Serializable response wrapper holding one list of reconciliation data records from this package.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

public class BusiGetReconciliationDataServiceRspBO implements Serializable {

    private static final long serialVersionUID = 9179295240197460163L;

    private List<BusiGetReconciliationDataRspVO> dataList;

    public List<BusiGetReconciliationDataRspVO> getDataList() {
        return dataList;
    }

    public void setDataList(List<BusiGetReconciliationDataRspVO> dataList) {
        this.dataList = dataList;
    }

    @Override
    public String toString() {
        // Relies on List.toString, so a null list prints as dataList=null and each record shows
        // whatever its own toString returns.
        return "BusiGetReconciliationDataServiceRspBO [dataList=" + dataList + "]";
    }

}
