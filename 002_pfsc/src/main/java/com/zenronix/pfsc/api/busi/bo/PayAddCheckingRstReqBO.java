/*
 * Request carrying the settlement date for which checking results are added.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.Date;

@Data
public class PayAddCheckingRstReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 交易状态
     */
    private Date settleDate;
}
