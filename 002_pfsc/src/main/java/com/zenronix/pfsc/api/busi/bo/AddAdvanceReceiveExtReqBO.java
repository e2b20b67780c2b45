/*
 * Request carrying a list of advance-receipt records to add, alongside the inherited request
 * fields.
 */
package com.zenronix.pfsc.api.busi.bo;
import com.zenronix.pfsc.dao.bo.AdvanceReceiveExtBO;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class AddAdvanceReceiveExtReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 6699021615530088693L;
    /**
     * Left null until set, because no default list is created.
     */
    private List<AdvanceReceiveExtBO> reqBOList;

    public List<AdvanceReceiveExtBO> getReqBOList() {
        return reqBOList;
    }

    public void setReqBOList(List<AdvanceReceiveExtBO> reqBOList) {
        this.reqBOList = reqBOList;
    }

    @Override
    public String toString() {
        // The base text comes first, then this class's list.
        return super.toString()+"AddAdvanceReceiveExtReqBO{" +
                "reqBOList=" + reqBOList +
                '}';
    }
}
