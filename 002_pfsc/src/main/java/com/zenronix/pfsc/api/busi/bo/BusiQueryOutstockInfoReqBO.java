/*
 * Paged outbound-order list request carrying a purchase project ID and a source string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 查询出库单信息列表对应的接口 请求参数
 */
@Data
public class BusiQueryOutstockInfoReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 来源
     */
    private String source;
}
