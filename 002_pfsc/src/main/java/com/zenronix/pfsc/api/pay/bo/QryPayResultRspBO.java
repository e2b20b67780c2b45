/*
 * Declares no fields, so the reply carries only inherited base-response data.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class QryPayResultRspBO extends PfscExtRspBaseBO {

}
