/*
 * Refund confirmation response; it carries no fields beyond the inherited base response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class FscRefundConfirmRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 2263801593715229952L;
}
