/*
 * Paged response for the same query, binding the page base to BusiQueryApplyPayInfoApplyRspBO as
 * its type argument.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BusiQueryApplyPayInfoRspBO extends PfscExtRspPageBaseBO<BusiQueryApplyPayInfoApplyRspBO> {
}
