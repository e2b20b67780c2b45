/*
 * Request carrying a list of bill notification import rows for a batch add. The list is stored and
 * returned by reference, with no size or null check.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiAddBillNotificationImportInfoReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 2680828574144959417L;
    //列表数据
    private List<BillNotificationImportInfoBO> notificationImportInfoList;

    public List<BillNotificationImportInfoBO> getNotificationImportInfoList() {
        return notificationImportInfoList;
    }

    public void setNotificationImportInfoList(List<BillNotificationImportInfoBO> notificationImportInfoList) {
        this.notificationImportInfoList = notificationImportInfoList;
    }

    @Override
    public String toString() {
        // Base request text comes first, followed by the list in braces.
        return super.toString() + "BusiAddBillNotificationImportInfoReqBO{" +
            "notificationImportInfoList=" + notificationImportInfoList +
            '}';
    }
}
