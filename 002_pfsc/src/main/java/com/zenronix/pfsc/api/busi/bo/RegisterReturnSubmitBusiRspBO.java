/*
 * Response to a submission that adds no fields to PfscExtRspBaseBO beyond a serialization ID.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class RegisterReturnSubmitBusiRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 983240801259781546L;
}
