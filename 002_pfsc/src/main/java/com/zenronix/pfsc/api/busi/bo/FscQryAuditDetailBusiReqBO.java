/*
 * Request for audit details, naming the workflow process instance to look up by its id string; all
 * other request fields come from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 审核详情查询--入参
 */
public class FscQryAuditDetailBusiReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -2986535730111854979L;
    /**
     * 工作流实例id
     */
    private String procInstId;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    /**
     * Prints the base class fields first, then the instance id in single quotes.
     */
    @Override
    public String toString() {
        return super.toString() + "FscQryAuditDetailBusiReqBO{" +
                "procInstId='" + procInstId + '\'' +
                '}';
    }
}
