/*
 * Response to a red invoice save that adds no fields to PfscExtRspBaseBO beyond a serialization
 * ID.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class RegisterReturnSaveRedInvoiceBusiRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 7826738313710308842L;
}
