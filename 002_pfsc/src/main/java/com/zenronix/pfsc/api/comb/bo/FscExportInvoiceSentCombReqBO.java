/*
 * Request object holding the filter criteria for exporting mailed invoices. It has exact-match
 * fields, paired start and end bounds for invoice date, mail date and invoice number, several Like
 * fields for fuzzy matching, and a list of ticket numbers. The base class adds the shared request
 * fields.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields, so each
 * added field becomes a readable and writable property.
 */
@Data
public class FscExportInvoiceSentCombReqBO extends PfscExtReqBaseBO {
    /**
     * Java serialization checks this version id when deserializing, so changing it makes instances
     * written earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 采购组织编号
     */
    private Long purchaseOrg;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 快递单号
     */
    private String expressNo;
    /**
     * 开票日期开始区间
     */
    private Date invoiceDateStart;
    /**
     * 开票日期结束区间
     */
    private Date invoiceDateEnd;
    /**
     * 邮寄日期Start
     */
    private Date mailDateStart;
    /**
     * 邮寄日期End
     */
    private Date mailDateEnd;
    /**
     * 采购申请单编号
     */
    private String applyNoLike;
    /**
     * 开票名称
     */
    private String invoceName;
    /**
     * 收件人
     */
    private String receiver;
    /**
     * 收件人
     */
    private String receiverLike;
    /**
     * 发票抬头模糊搜索
     */
    private String invoceNameLike;
    /**
     * 发票号码开始区间
     */
    private String invoiceNoStart;
    /**
     * 发票号码结束区间
     */
    private String invoiceNoEnd;
    /**
     * 来源
     */
    private String source;
    /**
     * 京东配货单状态
     */
    private String jdAssignStatus;
    /**
     * 申请单号
     */
    private List<String> mailTicketNos;
}
