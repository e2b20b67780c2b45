/*
 * Request to write off prepayment orders for one purchase order and project, holding the two ids
 * and the list of entries to write off. The accessors are plain. Nothing checks that the list is
 * non-empty or that its entries match the given purchaseNo.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.PrepayOrderVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiPreReceiptWriteOffReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;

    /**
     * 采购订单id
     */
    private Long purchaseNo;

    /**
     * 项目id
     */
    private Long projectId;

    /**
     * 核销数据对象
     */
    private List<PrepayOrderVO> writeOffDatas;

    public List<PrepayOrderVO> getWriteOffDatas() {
        return writeOffDatas;
    }

    public void setWriteOffDatas(List<PrepayOrderVO> writeOffDatas) {
        this.writeOffDatas = writeOffDatas;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    @Override
    public String toString() {
        // Places the base text at the end under the label toString()= instead of in front, e.g.
        // BusiPreReceiptWriteOffReqBO [purchaseNo=1, projectId=2, writeOffDatas=[...],
        // toString()=...].
        return "BusiPreReceiptWriteOffReqBO [purchaseNo=" + purchaseNo + ", projectId=" + projectId + ", writeOffDatas=" + writeOffDatas + ", toString()=" + super.toString() + "]";
    }
}
