/*
 * Serializable header of an after-sale settlement request. It holds the request sequence, the
 * linked inspection, purchase and sale order ids, the message and process types, a remark, and two
 * purchase and two sale amounts. BusiAfterSaleReqBO carries it beside the detail list. It has no
 * logic beyond accessors and a toString, and no setter checks its input.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 售后付款结算单输入BO
 */
public class BusiAfterSaleHeadReqBO implements Serializable {
    /**
     * A fixed 1L UID; any change to it stops previously serialized headers from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 请求序号
     */
    private Long reqSeq;

    /**
     * 验收单Id
     */
    private Long inspectionId;

    /**
     * 采购单号
     */
    private Long purchaseOrderId;

    /**
     * 销售单号
     */
    private Long saleOrderId;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 处理类型
     */
    private String processType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 采购通知发生金额1
     */
    private BigDecimal purchaseOrderAmt1;

    /**
     * 采购通知发生金额2
     */
    private BigDecimal purchaseOrderAmt2;

    /**
     * 销售通知发生金额1
     */
    private BigDecimal saleOrderAmt1;

    /**
     * 销售通知发生金额2
     */
    private BigDecimal saleOrderAmt2;

    /**
     * reqSeq and the three ids are boxed Long, so an unset id reads as null; unboxing one into a
     * long throws NullPointerException.
     */
    public Long getReqSeq() {
        return reqSeq;
    }

    public void setReqSeq(Long reqSeq) {
        this.reqSeq = reqSeq;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    /**
     * messageType and processType are free text here; no allowed values are enforced by this
     * class.
     */
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The four amounts are independent BigDecimal fields: nothing here sums them or checks one
     * against another, and any may be null.
     */
    public BigDecimal getPurchaseOrderAmt1() {
        return purchaseOrderAmt1;
    }

    public void setPurchaseOrderAmt1(BigDecimal purchaseOrderAmt1) {
        this.purchaseOrderAmt1 = purchaseOrderAmt1;
    }

    public BigDecimal getPurchaseOrderAmt2() {
        return purchaseOrderAmt2;
    }

    public void setPurchaseOrderAmt2(BigDecimal purchaseOrderAmt2) {
        this.purchaseOrderAmt2 = purchaseOrderAmt2;
    }

    public BigDecimal getSaleOrderAmt1() {
        return saleOrderAmt1;
    }

    public void setSaleOrderAmt1(BigDecimal saleOrderAmt1) {
        this.saleOrderAmt1 = saleOrderAmt1;
    }

    public BigDecimal getSaleOrderAmt2() {
        return saleOrderAmt2;
    }

    public void setSaleOrderAmt2(BigDecimal saleOrderAmt2) {
        this.saleOrderAmt2 = saleOrderAmt2;
    }

    @Override
    public String toString() {
        // The class extends only Object, so super.toString() yields the class name, "@" and the
        // hex identity hash, e.g.
        // "...saleOrderAmt2=null.com.zenronix.pfsc.api.busi.bo.BusiAfterSaleHeadReqBO@1b6d3586]";
        // the dot before it is literal.
        return "BusiAfterSaleHeadReqBO[" +
                "reqSeq=" + reqSeq +
                ", inspectionId=" + inspectionId +
                ", purchaseOrderId=" + purchaseOrderId +
                ", saleOrderId=" + saleOrderId +
                ", messageType=" + messageType +
                ", processType=" + processType +
                ", remark=" + remark +
                ", purchaseOrderAmt1=" + purchaseOrderAmt1 +
                ", purchaseOrderAmt2=" + purchaseOrderAmt2 +
                ", saleOrderAmt1=" + saleOrderAmt1 +
                ", saleOrderAmt2=" + saleOrderAmt2 +
                "." + super.toString() +
                "]";
    }
}
