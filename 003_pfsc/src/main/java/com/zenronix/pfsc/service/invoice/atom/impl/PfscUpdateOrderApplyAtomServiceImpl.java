/*
 * Writes an order's invoicing status and apply number, then records the apply number in the apply
 * query index once. The order row must already exist: a zero-row update throws, and that is how
 * callers learn that the order id matched nothing.
 */
package com.zenronix.pfsc.service.invoice.atom.impl;

import com.zenronix.pfsc.dao.FscApplyQueryIndexMapper;
import com.zenronix.pfsc.dao.FscOrderInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.po.FscApplyQueryIndexPO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscUpdateOrderApplyAtomService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单开票申请登记原子服务实现
 */
@Service
public class PfscUpdateOrderApplyAtomServiceImpl implements PfscUpdateOrderApplyAtomService {

    @Autowired
    private FscOrderInfoMapper orderInfoMapper;

    @Autowired
    private FscApplyQueryIndexMapper applyQueryIndexMapper;

    @Override
    public void updateOrderApply(FscOrderInfoPO orderInfoPo) {
        // With neither a status nor an apply number there is nothing to write, so the call returns
        // without touching either table.
        if (orderInfoPo.getOrderStatus() == null && orderInfoPo.getApplyNo() == null) {
            return;
        }
        // 更新订单开票状态与申请单号
        int result = orderInfoMapper.updateStatusAndApplyNo(orderInfoPo);
        // The exception is unchecked, since the method declares none, so inside a caller's
        // transaction it rolls that transaction back.
        if (result < 1) {
            throw new PfscBusinessException("18006", "修改销售订单[" + orderInfoPo.getOrderId() + "]的开票状态失败");
        }
        // A status-only update, as the result-query flow makes, stops here and registers no index
        // row.
        if (orderInfoPo.getApplyNo() == null) {
            return;
        }
        // 登记申请检索
        FscApplyQueryIndexPO indexPo = new FscApplyQueryIndexPO();
        indexPo.setApplyNo(orderInfoPo.getApplyNo());
        // The index row is inserted only when none exists for this apply number, so repeated calls
        // with the same number add no duplicate. The order id is set only for the insert.
        if (applyQueryIndexMapper.getCheckBy(indexPo) < 1) {
            indexPo.setOrderId(orderInfoPo.getOrderId());
            applyQueryIndexMapper.insert(indexPo);
        }
    }
}
