/*
 * Bundles bill application criteria in one serializable bean, with start/end pairs for application
 * dates, invoice numbers and invoice dates.
 */
package com.zenronix.pfsc.dao.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString from these fields, so none
 * are written by hand.
 */
@Data
public class BillApplyInfoForOperVO implements Serializable {

    private String source;

    private String applyNo;

    private Long applyUserId;

    private String applyUserName;

    private String billStatus;

    private String invoiceType;

    //申请日期起
    private Date applyDateStart;
    //申请日期止
    private Date applyDateEnd;

    private String invoiceNoEnd;

    private String invoiceNoStart;

    private String saleOrderCode;

    private Date invoiceDateStart;

    private  Date invoiceDateEnd;

    private Long extOrderId;

    private Long purchaseNo;

    //发票抬头
    private String invoceName;

    //发票抬头 like
    private String invoceNameLike;

    private Long purchaseProjectId;

    private Long operUnitNo;
}
