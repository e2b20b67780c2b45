/*
 * Response with no fields of its own; all its content comes from the inherited base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiPayResultModifyRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;

}
