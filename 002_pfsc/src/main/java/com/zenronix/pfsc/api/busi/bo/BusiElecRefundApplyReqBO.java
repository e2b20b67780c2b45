/*
 * Refund apply request carrying the shop order number, executing unit, work order ID and
 * acceptance record ID, plus the items as ElecAllowRefundItemVO entries. It extends
 * PfscExtReqBaseBO. The four identifiers match BusiElecQryRefundItemsReqBO by name and type, and
 * the item type matches the list in BusiElecQryRefundItemsRspBO, so a list taken from that
 * response can be set here without conversion.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.ElecAllowRefundItemVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiElecRefundApplyReqBO extends PfscExtReqBaseBO  {

    private static final long serialVersionUID = -7567395447356393146L;
    private String purchaseNo;  //商城订单号
    private String operUnitNo;  //执行单位
    private String saleOrderId; //售后工单 ID
    private String inspectionId; //验收单ID
    /**
     * Held by reference: setRefundItems stores the caller's list as it is, so later changes to
     * that list show up here.
     */
    private List<ElecAllowRefundItemVO> refundItems; //商品列表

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
        // Prints all five fields and then the inherited toString output; each list element is
        // rendered by ElecAllowRefundItemVO's own toString.
        return "BusiElecRefundApplyReqBO [purchaseNo=" + purchaseNo + ", operUnitNo=" + operUnitNo + ", saleOrderId="
                + saleOrderId + ", inspectionId=" + inspectionId + ", refundItems=" + refundItems + ", toString()="
                + super.toString() + "]";
    }

}
