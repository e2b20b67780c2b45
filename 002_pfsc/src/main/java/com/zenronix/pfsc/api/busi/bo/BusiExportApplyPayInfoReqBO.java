/*
 * Request identifying one record by its Long key for the apply-pay export.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 导出51-抓取最新申请支付单业务信息导出C接口 请求参数
 */
@Data
public class BusiExportApplyPayInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private Long id;
}
