package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.WFEventResult;

/**
 * Hook called each time a sub-flow reaches its end node.
 */
public interface WorkFlowFinishEvent {

    /**
     * 每个子流程完成事件，某一个子流程进入结束节点后触发
     * @param workFlowDataInfo  子流程数据
     * @param busiType  主业务订单号
     * @param busiId    主业务订单主键
     */
    WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String busiType, String busiId);

}
