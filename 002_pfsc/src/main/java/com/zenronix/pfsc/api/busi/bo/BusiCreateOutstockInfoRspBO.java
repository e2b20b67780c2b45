/*
 * Carries one outstock number; Lombok's @Data generates its accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class BusiCreateOutstockInfoRspBO extends PfscExtRspBaseBO {

    private String outstockNo;

}
