package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.FscCancelOutstockTotalAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelOutstockTotalAtomRspBO;

/**
 * 出库汇总单取消服务
 */
public interface FscCancelOutstockTotalAtomService {
    /**
     * 审批不通过时撤销出库汇总单：解除出库单与汇总单的关联并删除汇总单
     */
    FscCancelOutstockTotalAtomRspBO cancelOutstockTotal(FscCancelOutstockTotalAtomReqBO reqBO);
}
