/*
 * Offline pay submission response; adds nothing beyond what the inherited base response carries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class FscOfflinePaySubmitRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -1478726047372372715L;
}
