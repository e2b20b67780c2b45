/*
 * Response type that adds no fields of its own beyond those of PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class PayCancelOrderRspBO extends PfscExtRspBaseBO {


    private static final long serialVersionUID = 6404435745548147615L;
}
