/*
 * Paged request that names one entry document number, with its paging fields inherited.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;

@Data
public class BusiQryReceiptInfoListByEntryNoReqBO  extends PfscExtReqPageBaseBO {
    /**
     * 入库单据编号
     */
    private String entryNo;
}
