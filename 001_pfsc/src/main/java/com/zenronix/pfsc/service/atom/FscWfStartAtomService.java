/*
 * Declares one operation, dealStartApproval, which takes a FscWfStartAtomReqBO and returns a
 * FscWfStartAtomRspBO.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;

/**
 * 更新结算单物流信息发起审核服务
 *
 */
public interface FscWfStartAtomService {

    FscWfStartAtomRspBO dealStartApproval(FscWfStartAtomReqBO bo);
}
