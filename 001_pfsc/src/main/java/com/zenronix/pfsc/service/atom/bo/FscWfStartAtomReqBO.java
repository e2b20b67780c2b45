/*
 * Request to start a workflow, adding a WFBillType, a bill number and the service id of the finish
 * event to PfscExtReqBaseBO. The accessors store and return values unchanged.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.enums.WFBillType;

// 流程启动请求
public class FscWfStartAtomReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 4041134060188570879L;
    /**
     * 流程业务类型
     */
    private WFBillType billType;
    /**
     * 流程业务单号
     */
    private String billNo;
    /**
     * 结束事件服务ServiceId
     */
    private String finishEvtServiceId;

    public WFBillType getBillType() {
        return billType;
    }

    public void setBillType(WFBillType billType) {
        this.billType = billType;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getFinishEvtServiceId() {
        return finishEvtServiceId;
    }

    public void setFinishEvtServiceId(String finishEvtServiceId) {
        this.finishEvtServiceId = finishEvtServiceId;
    }

    /**
     * The two string fields are wrapped in single quotes, so a null shows as 'null', while
     * billType is printed through its own toString.
     */
    @Override
    public String toString() {
        return super.toString() +
                "FscWfStartAtomReqBO{" +
                "billType=" + billType +
                ", billNo='" + billNo + '\'' +
                ", finishEvtServiceId='" + finishEvtServiceId + '\'' +
                '}';
    }
}
