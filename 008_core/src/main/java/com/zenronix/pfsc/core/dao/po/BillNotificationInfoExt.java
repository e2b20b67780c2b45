/*
 * Extends the bill notification record with query criteria: a list of order ids, start and end
 * bounds for apply, sign and invoice dates, fuzzy code and name matches, paging and a sort order.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BillNotificationInfoExt extends BillNotificationInfo {
    private List<String> orderIds;      // 订单号id合集
    private Date fromApplyDate;         // 订单申请日期的查询范围（开始）
    private Date toApplyDate;           // 订单申请日期的查询范围（结束）
    private Integer rowIndex;           // 开始行索引（pageSize和rowIndex配合使用）
    private Integer pageSize;           // 页大小
    private String batchNo;             // 批次号
    private Date signStartDate;         // 签收日期范围查询起始日期
    private Date signEndDate;           // 签收日期范围查询截止日期
    private Date invoiceDateStart;      // 发票日期范围查询起始日期
    private Date invoiceDateEnd;        // 发票日期范围查询截止日期
    private String purchaseOrderCodeLike;   // 采购单号模糊查询
    private String purchaseOrderNameLike;   // 采购单名称模糊查询
    private Long professionalDepartId;
    private Long serviceDepartId;
    private String purchaseSaleType;
    private String orderBy;             // 排序
}
