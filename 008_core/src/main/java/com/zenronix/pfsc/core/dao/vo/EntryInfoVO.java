/*
 * Extends EntryInfoPO with a date range, text, id and list properties, and holds data only.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors and equals/hashCode over both parent and own fields, but keeps the
 * explicit toString below.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EntryInfoVO extends EntryInfoPO{
    //起始入账时间
    private Date startEntryDate;
    //截止入账时间
    private Date endEntryDate;
    //采购申请单编号(模糊)
    private String purchaseOrderCodeLike;
    //采购申请单名称(模糊)
    private String purchaseOrderNameLike;
    //项目ID
    private Long purchaseProjectId;
    //发票代码+发票号码
    private String invoiceNo;
    //通知清单编号列表
    private List<String> notificationNoList;

    @Override
    public String toString() {
        // Prints the seven fields declared here through their getters; inherited EntryInfoPO
        // fields are left out of the text.
        return "EntryInfoVO(startEntryDate=" + getStartEntryDate() + ", endEntryDate=" + getEndEntryDate() + ", purchaseOrderCodeLike=" + getPurchaseOrderCodeLike() + ", purchaseOrderNameLike=" + getPurchaseOrderNameLike() + ", purchaseProjectId=" + getPurchaseProjectId() + ", invoiceNo=" + getInvoiceNo() + ", notificationNoList=" + getNotificationNoList() + ")";
    }
}
