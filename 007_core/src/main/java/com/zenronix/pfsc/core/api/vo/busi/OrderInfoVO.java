/*
 * Carries one order's header data between layers as a Serializable bean: codes at plan, first and
 * second level, the acceptance record, supplier and purchaser, dates, the total and its item
 * lines. It holds no logic; each setter stores the value as given and each getter returns the
 * stored reference. Nothing derives one field from another, so callers must fill related pairs
 * such as orderStatus and orderStatusStr themselves.
 */
package com.zenronix.pfsc.core.api.vo.busi;
import com.zenronix.pfsc.api.busi.vo.OrderItemVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderInfoVO implements Serializable {

    /**
     * A fixed version of 1 means serialized copies stay readable after field changes until this
     * number is changed.
     */
    private static final long serialVersionUID = 1L;

    private String orderId;//一级单据编码
    private String purchaseOrderCode;//采购计划编号
    private String purchaseOrderName;//采购计划名称

    private String extOrderId;//二级单据编码

    private String inspectionId;//验收单编码


    private Long supplierNo;//供应商编码

    private String supplierName;

    private Integer orderType;//单据类型
    /**
     * The Date fields are mutable and returned as the same object, so changing a returned Date
     * also changes this order's value.
     */
    private Date orderCreateDate;//单据创建时间
    /**
     * No code here keeps confirmDate at or before lastConfirmDate; whoever fills the bean must
     * keep that order.
     */
    private Date confirmDate;//单据确认收货时间（单据内所有商品确认收货时间最早）
    private Date lastConfirmDate;//最近一次单据确认收货时间（单据内所有商品确认收货时间最晚）
    /**
     * The total is stored as given; it is not recomputed from itemList, so the two can differ if
     * only one is set.
     */
    private BigDecimal orderAmt;//总金额

    private Long purchaseNo;//采购人编码

    private String purchaserName;//采购人名称

    private String orderCreator;//创建人

    private String orderStatus;//单据状态
    private String orderStatusStr;//单据状态描述


    /**
     * May be null when no items were loaded; callers should check before iterating.
     */
    private List<OrderItemVO> itemList;

    private Long purchaseProjectId;//	项目编码

	private String purchaseSaleType;

    private String source;//订单来源

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
    
	public String getPurchaseSaleType() {
		return purchaseSaleType;
	}

	public void setPurchaseSaleType(String purchaseSaleType) {
		this.purchaseSaleType = purchaseSaleType;
	}

	public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Date getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(Date orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public Date getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(Date confirmDate) {
        this.confirmDate = confirmDate;
    }

    public Date getLastConfirmDate() {
        return lastConfirmDate;
    }

    public void setLastConfirmDate(Date lastConfirmDate) {
        this.lastConfirmDate = lastConfirmDate;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getOrderCreator() {
        return orderCreator;
    }

    public void setOrderCreator(String orderCreator) {
        this.orderCreator = orderCreator;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<OrderItemVO> getItemList() {
        return itemList;
    }

    /**
     * The list is kept by reference, so later additions or removals by the caller show up in this
     * order.
     */
    public void setItemList(List<OrderItemVO> itemList) {
        this.itemList = itemList;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    /**
     * Setting orderStatus does not fill this text, unlike MatchingResult.setMatched, which sets
     * its description itself.
     */
    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public String getPurchaseOrderName() {
        return purchaseOrderName;
    }

    public void setPurchaseOrderName(String purchaseOrderName) {
        this.purchaseOrderName = purchaseOrderName;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    /**
     * source and purchaseSaleType are not part of this text, and itemList prints through each
     * OrderItemVO's own toString.
     */
    @Override
	public String toString() {
		return "OrderInfoVO [orderId=" + orderId + ", purchaseOrderCode="
				+ purchaseOrderCode + ", purchaseOrderName=" + purchaseOrderName
				+ ", extOrderId=" + extOrderId + ", inspectionId=" + inspectionId
				+ ", supplierNo=" + supplierNo + ", supplierName=" + supplierName
				+ ", orderType=" + orderType + ", orderCreateDate="
				+ orderCreateDate + ", confirmDate=" + confirmDate
				+ ", lastConfirmDate=" + lastConfirmDate + ", orderAmt="
				+ orderAmt + ", purchaseNo=" + purchaseNo + ", purchaserName="
				+ purchaserName + ", orderCreator=" + orderCreator
				+ ", orderStatus=" + orderStatus + ", orderStatusStr="
				+ orderStatusStr + ", itemList=" + itemList
				+ ", purchaseProjectId=" + purchaseProjectId + "]";
	}

}
