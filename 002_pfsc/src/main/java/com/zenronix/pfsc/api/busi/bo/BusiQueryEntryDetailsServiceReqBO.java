/*
 * Paged entry-detail request whose only field of its own is the application number applyNo.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 查询入账详情服务 请求参数
 */
@Data
public class BusiQueryEntryDetailsServiceReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String applyNo;
}
