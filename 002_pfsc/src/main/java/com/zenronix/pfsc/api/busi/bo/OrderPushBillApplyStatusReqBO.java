/*
 * Request that pushes the bill application status of an after-sale order, given by its after-sale
 * ID and an integer type code.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class OrderPushBillApplyStatusReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = -5457991802481263582L;

    /**
     * 售后单ID
     */
    private String inspectionId;
    /**
     * 售后类型
     */
    private Integer afterSaleStatus;
}
