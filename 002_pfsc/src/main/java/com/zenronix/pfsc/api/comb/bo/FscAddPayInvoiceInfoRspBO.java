/*
 * Response with no fields of its own; equality leaves out the inherited fields because callSuper
 * is false.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscAddPayInvoiceInfoRspBO extends PfscExtRspBaseBO {
}
