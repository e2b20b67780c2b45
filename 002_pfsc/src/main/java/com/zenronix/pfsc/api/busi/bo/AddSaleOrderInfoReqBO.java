/*
 * Request identifying an order and an inspection record by nullable Long ids only, unlike
 * AddSaleOrderInfoFscReqBo, which carries full order data.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class AddSaleOrderInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    // 订单ID
    private Long orderId;
    // 验收单ID
    private Long inspectionId;
}
