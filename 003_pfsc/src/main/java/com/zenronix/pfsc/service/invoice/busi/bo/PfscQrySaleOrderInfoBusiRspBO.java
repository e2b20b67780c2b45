/*
 * Wraps a single FscOrderInfoPO record for an after-sales main order and returns it with the
 * inherited common response fields.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQrySaleOrderInfoBusiRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = -961000431222269200L;
    /**
     * 售后单主订单信息
     */
    private FscOrderInfoPO saleOrderInfo;
}
