/*
 * Paged response whose rows are BusiFscExternalSystemLogBO entries; it declares no fields of its
 * own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class BusiFscExternalSystemLogRspBO extends PfscExtRspPageBaseBO<BusiFscExternalSystemLogBO> {
	private static final long serialVersionUID = 6375110256252461466L;
}
