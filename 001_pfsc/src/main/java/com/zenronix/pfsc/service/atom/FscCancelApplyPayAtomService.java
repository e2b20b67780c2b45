package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.FscCancelApplyPayAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelApplyPayAtomRspBO;

/**
 * 付款申请取消服务
 */
public interface FscCancelApplyPayAtomService {
    /**
     * 撤销付款申请：回退应付明细的待付款金额，删除付款申请明细与付款申请单
     */
    FscCancelApplyPayAtomRspBO cancelApplyPay(FscCancelApplyPayAtomReqBO reqBO);
}
