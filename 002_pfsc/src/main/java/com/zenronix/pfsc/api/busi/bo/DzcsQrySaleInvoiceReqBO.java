/*
 * Paged query filter by a string isOperUnit flag, purchase project id and apply number; each is
 * nullable.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 售卖发票查询 请求参数
 */
@Data
public class DzcsQrySaleInvoiceReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 经办单位标识
     */
    private String isOperUnit;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 申请单号
     */
    private String applyNo;
}
