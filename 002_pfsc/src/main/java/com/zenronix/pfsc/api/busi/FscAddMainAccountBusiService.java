/*
 * Declares creation of a main account from a request object, returning the outcome object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscAddMainAccountBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscAddMainAccountBusiRspBo;

/**
 * 新增主账户
 */
public interface FscAddMainAccountBusiService {
    FscAddMainAccountBusiRspBo addMainAccout(FscAddMainAccountBusiReqBo reqBo);
}
