/*
 * Response carrying a work order ID, an acceptance record ID and a list of ElecAllowRefundItemVO
 * entries, on top of the shared response fields of PfscExtRspBaseBO. The list uses the same
 * element type as the refund apply and operate requests.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.ElecAllowRefundItemVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiElecQryRefundItemsRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 8973940107610563195L;

    private String saleOrderId;  //售后工单 ID
    private String inspectionId;    //验收单id
    private List<ElecAllowRefundItemVO> items; //可退货商品列表

    /**
     * Returns the stored list itself, so callers that modify it change this object's contents.
     */
    public List<ElecAllowRefundItemVO> getItems() {
        return items;
    }

    public void setItems(List<ElecAllowRefundItemVO> items) {
        this.items = items;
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
        // Unlike the request class, this leaves out super.toString(), so inherited response fields
        // are not printed.
        return "BusiElecQryRefundItemsRspBO [saleOrderId=" + saleOrderId + ", inspectionId=" + inspectionId
                + ", items=" + items + "]";
    }
}
