/*
 * Returns the header facts of one sale order, namely the inspection id, order code and name, and
 * supplier name, with accessors generated by Lombok's @Data.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class SaleOrderDetailInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 销售单号
     */
    private String saleOrderCode;
    /**
     * 销售订单名称
     */
    private String saleOrderName;
    /**
     * 供应商名称
     */
    private String supplierName;
}
