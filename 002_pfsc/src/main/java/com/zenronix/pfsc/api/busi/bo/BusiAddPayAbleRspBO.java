/*
 * Empty response for generating a payable; it only fixes a serialization id over the base
 * response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * @Description:        应付生成
 */
public class BusiAddPayAbleRspBO extends PfscExtRspBaseBO {


    private static final long serialVersionUID = 790232595955300645L;

    public BusiAddPayAbleRspBO() {
    }
}
