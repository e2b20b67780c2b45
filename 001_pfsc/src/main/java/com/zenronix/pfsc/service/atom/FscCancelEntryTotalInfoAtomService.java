package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.FscCancelEntryTotalInfoAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelEntryTotalInfoAtomRspBO;

/**
 * 采购入库汇总单取消服务
 */
public interface FscCancelEntryTotalInfoAtomService {
    /**
     * 审批不通过时撤销采购入库汇总单：解除入库单与汇总单的关联并删除汇总单
     */
    FscCancelEntryTotalInfoAtomRspBO cancelEntryTotalInfo(FscCancelEntryTotalInfoAtomReqBO reqBO);
}
