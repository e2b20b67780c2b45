/*
 * Declares one sale-order lookup that reuses the business layer's request and response types.
 */
package com.zenronix.pfsc.service.invoice.atom;

import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiRspBO;

/**
 * 查询销售订单原子服务
 */
public interface PfscQrySaleOrderAtomService {

    /**
     * Takes and returns business-layer BOs, not atom-layer BOs.
     */
    PfscQrySaleOrderInfoBusiRspBO qrySaleOrderInfo(PfscQrySaleOrderInfoBusiReqBO reqBo);
}
