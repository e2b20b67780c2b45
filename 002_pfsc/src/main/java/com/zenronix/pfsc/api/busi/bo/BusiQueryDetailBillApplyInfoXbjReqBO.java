/*
 * Paged Xbj billing-detail request with the same shape as the non-Xbj request: applyNo is its only
 * field of its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 供方发起开票申请-查询出账详情接口 请求参数
 */
@Data
public class BusiQueryDetailBillApplyInfoXbjReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String applyNo;
}
