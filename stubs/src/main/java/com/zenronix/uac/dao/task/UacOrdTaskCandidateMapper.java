package com.zenronix.uac.dao.task;

import com.zenronix.uac.po.task.OrdTaskCandidatePO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Stand-in for the approval centre (UAC) mapper of the same name: candidate handlers of a step,
 * table uac_ord_task_candidate (SQL in UacOrdTaskCandidateMapper.xml).
 */
@Repository
public interface UacOrdTaskCandidateMapper {

    /**
     * 按流程实例、环节查询候选处理人（条件为空时不过滤）
     */
    List<OrdTaskCandidatePO> getList(OrdTaskCandidatePO po);
}
