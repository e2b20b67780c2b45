/*
 * Holds one apply number; Lombok's @Data generates its accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class BusiCreateOutstockInfoReqBO extends PfscExtRspBaseBO {

    private String applyNo;

}
