/*
 * Reply to the order-center push; it declares no fields of its own beyond those of IfcBaseRspBO.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.base.bo.IfcBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 推送发票结果状态至订单中心出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcOrderLmPushInvoiceResultRspBO extends IfcBaseRspBO {

    private static final long serialVersionUID = -3966280970622305934L;
}
