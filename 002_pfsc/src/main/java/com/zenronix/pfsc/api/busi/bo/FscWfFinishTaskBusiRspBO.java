/*
 * Response for finishing a workflow task, adding one flag that tells whether the whole workflow
 * has ended.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 工作流结束--出参
 */
public class FscWfFinishTaskBusiRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -8248245878917045589L;
    /**
     * 工作流是否结束
     */
    private Boolean wfFinish;

    /**
     * Boxed Boolean, so it is null if never set; unboxing it straight into an if test would throw.
     */
    public Boolean getWfFinish() {
        return wfFinish;
    }

    public void setWfFinish(Boolean wfFinish) {
        this.wfFinish = wfFinish;
    }

    @Override
    public String toString() {
        return super.toString() + "FscWfFinishTaskBusiRspBO{" +
                "wfFinish=" + wfFinish +
                '}';
    }
}
