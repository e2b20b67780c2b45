/*
 * Adds id and status lists, old status and quantity values, and invoice-related strings to the
 * inherited pay item record; equals and hashCode cover the inherited fields, but toString does
 * not.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class PayItemInfoVO extends PayItemInfo {

    private List<Long> seqList;

    private List<Long> inspectionIds;

    private List<String> itemStatusNotIn;

    private String oldItemStatus;

    private BigDecimal oldQuanlity;

    private String invoiceNoNull;
    private String invoiceCodeNull;
    private String invoiceNo;

    private String isPayFlag;
}
