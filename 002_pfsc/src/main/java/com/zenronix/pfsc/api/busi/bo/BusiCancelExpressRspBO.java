/*
 * Response for cancelling an express record, reporting how many records the cancel affected.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiCancelExpressRspBO extends PfscExtRspBaseBO{

    private static final long serialVersionUID = 8473245294937409686L;
    /**
     * 记录数
     */
    private Integer effectRecord =0;

    public Integer getEffectRecord() {
        return effectRecord;
    }

    public void setEffectRecord(Integer effectRecord) {
        this.effectRecord = effectRecord;
    }

    @Override
    public String toString() {
        // Prints only effectRecord and leaves the inherited base fields out of the text.
        return "BusiCancelExpressRspBO [effectRecord=" + effectRecord + "]";
    }
}
