/*
 * Stores workflow data rows through MyBatis and serves approval listings from them. Besides insert
 * and updates by key or by example, it offers example-based lists and lookups by process instance
 * ids. It also has a sorted id query and paged to-do and approved or archived lists, filtered by
 * user, VO and business codes.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.WorkFlowDataInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkFlowDataMapper {

    int insert(WorkFlowDataInfo pojo);

    WorkFlowDataInfo getModelBy(WorkFlowDataInfo pojo);

    List<WorkFlowDataInfo> getModelBySort(@Param("workFlowDataInfo") WorkFlowDataInfoVO workFlowDataInfoVO, @Param("page") Page<Map<String, Object>> page);

    int updateByPrimaryKey(WorkFlowDataInfo pojo);

    int updateByModel(WorkFlowDataInfo pojo);

    int updateByPrimaryKeySelective(WorkFlowDataInfo pojo);

    List<WorkFlowDataInfo> selectList(WorkFlowDataInfo workFlowDataInfo);

    List<WorkFlowDataInfo> selectListByVO(WorkFlowDataInfoVO workFlowDataInfoVO);

    /**
     * The ids arrive under the name list along with sort name and order strings, and only id
     * strings come back. selectByProcInstId below fetches the full rows for such a list.
     */
    List<String> selectProcInstIdBySort(@Param("list") List<String> procInstIds, @Param("sortName") String sortName, @Param("sortOrder") String sortOrder);
    /**
     * 查询当月流程
     */
    List<WorkFlowDataInfo> selectTheMonthWorkFlowDataList(WorkFlowDataInfo workFlowDataInfo);

    List<WorkFlowDataInfo> selectByProcInstId(@Param("list") List<String> procInstIds);

    /**
     * Every argument is named, including page, so the statement reads userId, workFlowDataInfo,
     * busiCodeList and page by those keys.
     */
    List<WorkFlowDataInfo> qryTodoApprovalList(@Param("userId") String userId, @Param("workFlowDataInfo") WorkFlowDataInfoVO workFlowDataInfoVO, @Param("busiCodeList") List<String> busiCodeList,
                                               @Param("page") Page<WorkFlowDataInfo> page);

    /**
     * Takes the same arguments as the to-do query plus an Integer searchType, which can be null
     * because it is boxed.
     */
    List<WorkFlowDataInfo> qryApprovedAndArchivedList(@Param("userId") String userId, @Param("searchType") Integer searchType, @Param("workFlowDataInfo") WorkFlowDataInfoVO workFlowDataInfoVO,
                                                      @Param("busiCodeList")List<String> busiCodeList, @Param("page") Page<WorkFlowDataInfo> page);
}
