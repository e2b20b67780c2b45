/*
 * Response for passing workflow-end information to finance; it adds no fields, so the result is
 * carried only by PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/** 同步工作流结束信息给阿米巴--出参
 *
 */
public class FscWfEndDealSynchFinanceBusiRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 7395752242639759222L;

    @Override
    public String toString() {
        return super.toString() + "FscWfEndDealSynchFinanceBusiRspBO{} ";
    }
}
