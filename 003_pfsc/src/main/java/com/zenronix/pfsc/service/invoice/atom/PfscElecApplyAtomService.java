/*
 * Declares one operation that takes an order-level apply request and returns its outcome.
 */
package com.zenronix.pfsc.service.invoice.atom;

import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecApplyAtomRspBO;

/**
 * 电子发票申请原子服务：生成申请明细与主信息并保存
 */
public interface PfscElecApplyAtomService {

    /**
     * The response carries order items, apply number, order status and a failure reason.
     */
    PfscElecApplyAtomRspBO dealApply(PfscElecApplyAtomReqBO reqBo);
}
