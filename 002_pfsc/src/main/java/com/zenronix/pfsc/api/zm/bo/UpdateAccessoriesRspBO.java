/*
 * Response type that adds nothing to PfscExtRspBaseBO, so all its members come from that base.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class UpdateAccessoriesRspBO extends PfscExtRspBaseBO {
}
