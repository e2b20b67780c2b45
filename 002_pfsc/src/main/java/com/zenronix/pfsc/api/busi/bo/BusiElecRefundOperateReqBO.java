/*
 * Refund operation request with the same four identifiers and ElecAllowRefundItemVO item list as
 * BusiElecRefundApplyReqBO, plus an Integer operation type. It extends PfscExtReqBaseBO, and each
 * field is reached through a plain getter and setter with no checks.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.ElecAllowRefundItemVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiElecRefundOperateReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 6292206402253620723L;

    private String purchaseNo;    //商城订单号
    private String operUnitNo;    //执行单位
    /**
     * Boxed, so it may be null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer oprType;        //操作类型

    private String saleOrderId; //售后工单 ID
    private String inspectionId; //验收单ID
    private List<ElecAllowRefundItemVO> refundItems; //商品列表


    public Integer getOprType() {
        return oprType;
    }

    public void setOprType(Integer oprType) {
        this.oprType = oprType;
    }

    /**
     * Returns the list this object holds, not a copy.
     */
    public List<ElecAllowRefundItemVO> getRefundItems() {
        return refundItems;
    }

    public void setRefundItems(List<ElecAllowRefundItemVO> refundItems) {
        this.refundItems = refundItems;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(String operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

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

    @Override
    public String toString() {
        // Places oprType between operUnitNo and saleOrderId and ends with the parent's toString
        // output.
        return "BusiElecRefundOperateReqBO [purchaseNo=" + purchaseNo + ", operUnitNo=" + operUnitNo + ", oprType="
                + oprType + ", saleOrderId=" + saleOrderId + ", inspectionId=" + inspectionId + ", refundItems="
                + refundItems + ", toString()=" + super.toString() + "]";
    }

}
