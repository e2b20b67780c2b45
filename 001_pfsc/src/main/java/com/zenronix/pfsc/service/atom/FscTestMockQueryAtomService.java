/*
 * Declares one query operation, queryMockByCondition, which maps a FscTestMockReqBo to a
 * FscTestMockRspBo.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.FscTestMockReqBo;
import com.zenronix.pfsc.service.atom.bo.FscTestMockRspBo;

public interface FscTestMockQueryAtomService {

    FscTestMockRspBo queryMockByCondition(FscTestMockReqBo bo);
}
