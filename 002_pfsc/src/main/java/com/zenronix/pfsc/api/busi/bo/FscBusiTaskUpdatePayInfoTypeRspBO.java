/*
 * Empty response adding nothing to the common response base; equality ignores base fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscBusiTaskUpdatePayInfoTypeRspBO extends PfscExtRspBaseBO {

}
