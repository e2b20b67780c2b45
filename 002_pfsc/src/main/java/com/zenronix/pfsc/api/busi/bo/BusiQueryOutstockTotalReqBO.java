package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 查询出库金额合计 请求参数
 */
@Data
public class BusiQueryOutstockTotalReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 来源
     */
    private String source;
    private String userIdNew;
}
