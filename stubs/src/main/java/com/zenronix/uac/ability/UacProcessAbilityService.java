package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacDealTaskReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.ability.bo.UacStartProcessReqBO;
import com.zenronix.uac.ability.bo.UacStartProcessRspBO;

/**
 * Stand-in for the approval centre (UAC) process services, as the settlement centre's approval start and task
 * decision call them: an approval object becomes a process instance whose steps are decided one by one.
 */
public interface UacProcessAbilityService {

    /** 创建审批对象（流程实例），登记首个审批环节的候选处理人 */
    UacStartProcessRspBO startProcess(UacStartProcessReqBO reqBO);

    /** 流程实例当前环节的审批 */
    UacNoTaskAuditOrderAuditRspBO dealTask(UacDealTaskReqBO reqBO);
}
