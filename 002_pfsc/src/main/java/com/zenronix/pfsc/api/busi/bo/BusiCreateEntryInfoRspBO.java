/*
 * Response returning one entry number as a String, with accessors generated by Lombok @Data.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class BusiCreateEntryInfoRspBO extends PfscExtRspBaseBO {
    /**
     * 入账单id
     */
    private String entryNo;
}
