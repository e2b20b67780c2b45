package com.zenronix.pfsc.service.invoice.atom;

import com.zenronix.pfsc.po.FscOrderInfoPO;

/**
 * 订单开票申请登记原子服务：更新销售订单的开票状态与申请单号，并登记申请检索（申请单号 -> 订单）
 */
public interface PfscUpdateOrderApplyAtomService {

    /**
     * 按 orderId 更新 orderStatus、applyNo（为空的不更新）；applyNo 未登记检索时新增检索记录
     */
    void updateOrderApply(FscOrderInfoPO orderInfoPo);
}
