/*
 * Request type that adds no fields to its base; Lombok @Data generates its object methods.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class BusiFscExternalSystemLogReqBO extends PfscExtReqBaseBO {
	private static final long serialVersionUID = 507210095497581564L;
}
