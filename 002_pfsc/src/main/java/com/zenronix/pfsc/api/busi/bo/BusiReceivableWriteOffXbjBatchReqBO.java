/*
 * Request type with no fields of its own: it adds only its own serialVersionUID to what
 * PfscExtReqBaseBO carries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiReceivableWriteOffXbjBatchReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 7432002260620776178L;

}
