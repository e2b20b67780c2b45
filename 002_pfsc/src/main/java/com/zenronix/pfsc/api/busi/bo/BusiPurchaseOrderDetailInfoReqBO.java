/*
 * Request naming one inspection id for the purchase order detail query.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 查询采购单详情 请求参数
 */
@Data
public class BusiPurchaseOrderDetailInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private Long inspectionId;
}
