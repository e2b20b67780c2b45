/*
 * Request for a paged search of bill applications for invoice mailing. It carries exact and
 * pattern filters on invoice, express, application and receiver data, plus date ranges for
 * invoicing and mailing. It also holds an invoice number range kept as Strings, a source, an
 * assignment status, a list of key-field VOs and a sort text. Paging comes from
 * PfscExtReqPageBaseBO. Accessors copy references and check nothing, and toString is not
 * overridden here.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BusiApplyMailVO;
import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;
import java.util.List;

public class QueryBillApplyForMailReqBO extends PfscExtReqPageBaseBO {
    /**
     * Explicit version id for Java serialization of this request.
     */
    private static final long serialVersionUID = 1251799394013353261L;

    private Long purchaseOrg;//采购组织编号
    private String invoiceNo;//发票号
    private String expressNo;//快递单号
    /**
     * Each date range is a Start/End pair of Date fields; if only one end is set, nothing here
     * fills in the other.
     */
    private Date invoiceDateStart;//开票日期Start
    private Date invoiceDateEnd;//开票日期End
    private Date mailDateStart;//邮寄日期Start
    private Date mailDateEnd;//邮寄日期End
    private String applyNoLike;//采购申请单编号
    private String invoceName;//开票名称
    /**
     * The Like-suffixed fields are the text-match counterparts of the plain ones; receiver and
     * receiverLike are separate fields, and either or both can be set.
     */
    private String receiver;//收件人
    private String receiverLike;//收件人
    private String invoceNameLike;//购货单位名称
    /**
     * The invoice number bounds are Strings, not numbers; this class neither parses nor orders
     * them.
     */
    private String invoiceNoStart;//发票号Start
    private String invoiceNoEnd;//发票号End
    private String source;//来源编号
    private String jdAssignStatus;//京东配货单状态
    /**
     * The list is stored as given, and getKeyFields returns that same list, so changes made
     * through either reference are seen by both.
     */
    private List<BusiApplyMailVO> keyFields;//查询条件
    /**
     * Free text stored as is; this class does not validate it.
     */
    private String orderBy;//用户输入筛选条件
    /**
     * A list of ticket numbers, separate from the single-value filters above; its accessors come
     * first below.
     */
    private List<String> mailTicketNos;//申请单号

    public List<String> getMailTicketNos() {
        return mailTicketNos;
    }

    public void setMailTicketNos(List<String> mailTicketNos) {
        this.mailTicketNos = mailTicketNos;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public Long getPurchaseOrg() {
        return purchaseOrg;
    }

    public void setPurchaseOrg(Long purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Date getInvoiceDateStart() {
        return invoiceDateStart;
    }

    public void setInvoiceDateStart(Date invoiceDateStart) {
        this.invoiceDateStart = invoiceDateStart;
    }

    public Date getInvoiceDateEnd() {
        return invoiceDateEnd;
    }

    public void setInvoiceDateEnd(Date invoiceDateEnd) {
        this.invoiceDateEnd = invoiceDateEnd;
    }

    public Date getMailDateStart() {
        return mailDateStart;
    }

    public void setMailDateStart(Date mailDateStart) {
        this.mailDateStart = mailDateStart;
    }

    public Date getMailDateEnd() {
        return mailDateEnd;
    }

    public void setMailDateEnd(Date mailDateEnd) {
        this.mailDateEnd = mailDateEnd;
    }

    public String getApplyNoLike() {
        return applyNoLike;
    }

    public void setApplyNoLike(String applyNoLike) {
        this.applyNoLike = applyNoLike;
    }

    public String getInvoceName() {
        return invoceName;
    }

    public void setInvoceName(String invoceName) {
        this.invoceName = invoceName;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverLike() {
        return receiverLike;
    }

    public void setReceiverLike(String receiverLike) {
        this.receiverLike = receiverLike;
    }

    public String getInvoceNameLike() {
        return invoceNameLike;
    }

    public void setInvoceNameLike(String invoceNameLike) {
        this.invoceNameLike = invoceNameLike;
    }

    public String getInvoiceNoStart() {
        return invoiceNoStart;
    }

    public void setInvoiceNoStart(String invoiceNoStart) {
        this.invoiceNoStart = invoiceNoStart;
    }

    public String getInvoiceNoEnd() {
        return invoiceNoEnd;
    }

    public void setInvoiceNoEnd(String invoiceNoEnd) {
        this.invoiceNoEnd = invoiceNoEnd;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * jdAssignStatus is a plain String status; no set of allowed values is defined here.
     */
    public String getJdAssignStatus() {
        return jdAssignStatus;
    }

    public void setJdAssignStatus(String jdAssignStatus) {
        this.jdAssignStatus = jdAssignStatus;
    }

    public List<BusiApplyMailVO> getKeyFields() {
        return keyFields;
    }

    public void setKeyFields(List<BusiApplyMailVO> keyFields) {
        this.keyFields = keyFields;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
