package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscAddMainAccountBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscAddMainAccountBusiRspBo;

public interface FscAddMainAccountBusiService {
    FscAddMainAccountBusiRspBo addMainAccout(FscAddMainAccountBusiReqBo reqBo);
}
