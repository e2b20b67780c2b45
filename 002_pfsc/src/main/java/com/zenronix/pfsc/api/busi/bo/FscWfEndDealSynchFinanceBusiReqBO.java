/*
 * Request that sends the end of a workflow on to finance. It wraps one WorkFlowDataInfoBO, which
 * holds the workflow details, on top of the common request fields from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowDataInfoBO;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/** 同步工作流结束信息给阿米巴--入参
 *
 */
public class FscWfEndDealSynchFinanceBusiReqBO extends PfscExtReqBaseBO  {
    private static final long serialVersionUID = 5231755771120156968L;

    private WorkFlowDataInfoBO workFlowDataInfo;

    public WorkFlowDataInfoBO getWorkFlowDataInfo() {
        return workFlowDataInfo;
    }

    public void setWorkFlowDataInfo(WorkFlowDataInfoBO workFlowDataInfo) {
        this.workFlowDataInfo = workFlowDataInfo;
    }

    /**
     * The nested object prints through its own toString, or as null if it was never set.
     */
    @Override
    public String toString() {
        return super.toString() + "FscWfEndDealSynchFinanceBusiReqBO{" +
                "workFlowDataInfo=" + workFlowDataInfo +
                '}';
    }
}
