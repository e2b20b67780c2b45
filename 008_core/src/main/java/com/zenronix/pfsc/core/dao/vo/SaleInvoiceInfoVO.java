/*
 * Holds every field inherited from SaleInvoiceInfo plus extra text, date, list, amount and id
 * values, with no logic of its own. Lombok generates the getters, setters and toString, and an
 * equals/hashCode that also compare the inherited fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * With callSuper set to true, two instances that match on these extra fields but differ in an
 * inherited field are not equal.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class SaleInvoiceInfoVO extends SaleInvoiceInfo {

    /**
     * Each bound is its own nullable field, and nothing here enforces any order between a start
     * value and its end value.
     */
    private String invoiceNoStart;
    private String invoiceNoEnd;
    private Date invoiceDateStart;
    private Date invoiceDateEnd;
    private String supplierName;
    private String mobile;
    /**
     * The Lombok setters store the given list reference itself, so the caller and this object
     * share that list.
     */
    private List<String> applyNoList;
    private List<String> invoiceNoList;
    private List<String> mailTicketNos;
    private String orderBy;
    private String invoceName;
    private String invoceNameLike;
    private String taxNo;
    private String addr;
    private String phone;
    private String bankName;
    private String bankAcctNo;
    private String invoiceClasses;
    private String invoiceType;
    private String redBlue;
    private Long purchaseProjectId;
    private BigDecimal minAmt;
    private BigDecimal maxAmt;
    private String applyNoLike;
    private String invoiceCodeLike;
    private Long operUnitNo;
    private String oldMailTicketNo;

}
