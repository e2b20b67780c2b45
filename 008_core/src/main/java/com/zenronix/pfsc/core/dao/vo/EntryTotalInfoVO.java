/*
 * Extends EntryTotalInfoPO with a date pair, two Long ids, a status string and two text fields,
 * and holds data only.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Lombok supplies equals and hashCode, which include the parent's fields; toString is written by
 * hand.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EntryTotalInfoVO extends EntryTotalInfoPO {
    //入账起始时间
    private Date beginEntryDate;
    //入账结束时间
    private Date finalEntryDate;
    //最后操作人id
    private Long lastOperator;
    //审批状态
    private String approvalStatus;
    //采购申请单编号（模糊查询）
    private String purchaseOrderCodeLike;
    //采购申请单名称(模糊查询)
    private String purchaseOrderNameLike;
    //清单id
    private Long documentationId;

    @Override
    public String toString() {
        // Lists only the seven fields declared here, in declaration order; parent fields are
        // omitted.
        return "EntryTotalInfoVO(beginEntryDate=" + getBeginEntryDate() + ", finalEntryDate=" + getFinalEntryDate() + ", lastOperator=" + getLastOperator() + ", approvalStatus=" + getApprovalStatus() + ", purchaseOrderCodeLike=" + getPurchaseOrderCodeLike() + ", purchaseOrderNameLike=" + getPurchaseOrderNameLike() + ", documentationId=" + getDocumentationId() + ")";
    }
}
