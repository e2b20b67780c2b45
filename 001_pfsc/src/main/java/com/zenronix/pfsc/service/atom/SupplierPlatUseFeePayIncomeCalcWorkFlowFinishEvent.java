/*
 * Callback run when a sub-workflow reaches its end node; it sums workflow data and bill
 * applications into a WFEventResult.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.WFEventResult;

import java.util.List;

public interface SupplierPlatUseFeePayIncomeCalcWorkFlowFinishEvent {

    /**
     * 每个子流程完成事件，某一个子流程进入结束节点后触发
     */
    WFEventResult processSummary(List<WorkFlowDataInfo> workFlowDataList, List<BillApplyInfo> billApplyList);

}
