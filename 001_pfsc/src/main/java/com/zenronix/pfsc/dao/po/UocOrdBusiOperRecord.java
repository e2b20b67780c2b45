/*
 * Row of an order business operation record, inserted by UocOrdBusiOperRecordMapper and also used
 * as its getList filter; it records who handled what, in which department and company, and when.
 */
package com.zenronix.pfsc.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 订单业务操作记录 (d_uoc_ord_busi_oper_record)
 */
@Data
public class UocOrdBusiOperRecord {

    private String recordType;
    private Long orderId;
    private Long objId;
    private Integer objType;
    private Date createTime;
    private Date dealTime;
    private String dealOperId;
    private String dealOperName;
    private String dealDeptId;
    private String dealDeptName;
    private String dealCompId;
    private String dealCompName;
    private String dealTypeId;
    private String dealName;
    private String dealDesc;
    private String dealReason;
}
