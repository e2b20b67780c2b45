/*
 * Paged request for a sub-account transaction log, selecting the sub-account by its number.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class BusiSubAcctTransLogReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 虚拟账户编号
     */
    private String subAcctNo;
}
