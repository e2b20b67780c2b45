package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class BusiAdvanceRecQueryReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 来源
     */
    private String source;
    /**
     * 批次号
     */
    private String ssn;
    /**
     * 预收账户
     */
    private Long accountId;
}
