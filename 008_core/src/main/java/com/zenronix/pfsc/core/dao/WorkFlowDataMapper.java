/*
 * Declares the MyBatis statements for workflow data rows, each tied to a process instance id.
 * Besides insert, updates and lookups by example record or VO, it can sort a given list of process
 * instance ids and fetch rows for such a list. It also serves paged to-do and approved or archived
 * lists for a user, filtered by business codes. The id-list methods bind the list under the name
 * list, so their statements iterate over that name.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.WorkFlowDataInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkFlowDataMapper {
    int insert(WorkFlowDataInfo record);

    WorkFlowDataInfo getModelBy(WorkFlowDataInfo record);

    /**
     * The filter VO is bound as workFlowDataInfo and the Page as page. The to-do and approved
     * queries use the same names.
     */
    List<WorkFlowDataInfo> getModelBySort(@Param("workFlowDataInfo") WorkFlowDataInfoVO queryVO,
                                          @Param("page") Page<Map<String, Object>> queryPage);

    int updateByPrimaryKey(WorkFlowDataInfo record);

    int updateByModel(WorkFlowDataInfo record);

    int updateByPrimaryKeySelective(WorkFlowDataInfo record);

    List<WorkFlowDataInfo> selectList(WorkFlowDataInfo record);

    List<WorkFlowDataInfo> selectListByVO(WorkFlowDataInfoVO record);

    /**
     * Returns only the ids, in the order the statement produces. sortName and sortOrder arrive as
     * plain strings chosen by the caller.
     */
    List<String> selectProcInstIdBySort(@Param("list") List<String> procInstIdList,
                                        @Param("sortName") String sortName,
                                        @Param("sortOrder") String sortOrder);

    /**
     * 获取流程走到审核生效那个节点
     *
     * @param record
     */
    List<WorkFlowDataInfo> selectTheMonthWorkFlowDataList(WorkFlowDataInfo record);

    /**
     * 查询procInstId所对应WorkFlowDataInfo
     *
     * @param procInstIdList
     */
    List<WorkFlowDataInfo> selectByProcInstId(@Param("list") List<String> procInstIdList);

    /**
     * The Page here is typed over WorkFlowDataInfo, not Map<String, Object> as in getModelBySort.
     */
    List<WorkFlowDataInfo> qryTodoApprovalList(@Param("userId") String userId,
                                               @Param("workFlowDataInfo") WorkFlowDataInfoVO inVO,
                                               @Param("busiCodeList") List<String> businessCodeList,
                                               @Param("page") Page<WorkFlowDataInfo> page);

    /**
     * Differs from qryTodoApprovalList by the extra searchType integer, whose effect is decided
     * inside the mapped statement.
     */
    List<WorkFlowDataInfo> qryApprovedAndArchivedList(@Param("userId") String userId,
                                                      @Param("searchType") Integer searchType,
                                                      @Param("workFlowDataInfo") WorkFlowDataInfoVO inVO,
                                                      @Param("busiCodeList") List<String> businessCodeList,
                                                      @Param("page") Page<WorkFlowDataInfo> page);
}
