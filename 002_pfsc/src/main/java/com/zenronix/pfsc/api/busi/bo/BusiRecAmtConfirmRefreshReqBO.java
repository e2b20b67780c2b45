/*
 * Request to refresh received-amount confirmations, carrying a list of document numbers and a
 * creation date range.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class BusiRecAmtConfirmRefreshReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Longs here, while docNum in BusiQueryRecAmtConfirmDetailRspBO is a String, so values taken
     * from query rows must be parsed.
     */
    private List<Long> docNums;
    private Date createDateStart;
    private Date createDateEnd;
}
