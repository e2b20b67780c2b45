/*
 * Query request holding four string identifiers: a shop order number, a center, an after-sale work
 * order ID and an acceptance record ID. It adds them to the shared request fields of
 * PfscExtReqBaseBO. The same four fields appear again on BusiElecRefundApplyReqBO and
 * BusiElecRefundOperateReqBO, so values read here can be copied across field by field.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiElecQryRefundItemsReqBO extends PfscExtReqBaseBO {

    /**
     * Fixed so serialized forms stay compatible when fields are added; changing it makes objects
     * written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -258818067218535937L;

    private String purchaseNo;  //商城订单
    private String operUnitNo;  //中心

    private String saleOrderId; //售后工单 ID
    private String inspectionId; //验收单ID


    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(String operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    @Override
    public String toString() {
        // Appends the parent's toString output after its own four fields, so inherited request
        // data shows up too, unlike the entry and outstock total requests.
        return "BusiElecQryRefundItemsReqBO [saleOrderId=" + saleOrderId + ", inspectionId=" + inspectionId
                + ", purchaseNo=" + purchaseNo + ", operUnitNo=" + operUnitNo + ", toString()=" + super.toString()
                + "]";
    }
}
