/*
 * Invoice verification request that lists the settlement numbers to check and extends the
 * non-paged base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 查询发票验证信息接口 请求参数
 */
@Data
public class BusiQueryInvoiceVerifyReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 结算单号列表
     */
    private List<String> notificationNos;
}
