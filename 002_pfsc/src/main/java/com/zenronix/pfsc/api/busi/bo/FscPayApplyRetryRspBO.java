/*
 * Pay application retry response with no fields beyond its inherited base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class FscPayApplyRetryRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 2546908275542460241L;
}
