/*
 * Empty response to the application request; it adds no fields to the base response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class BusiAddBillApplyInfoForApplyRspBO extends PfscExtRspBaseBO {

}
