/*
 * Request adding settlement information: a settlement date plus a list of text lines, which stays
 * null until set.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class PayAddSettleInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 交易状态
     */
    private Date settleDate;
    private List<String> lines;
}
