/*
 * Looks up one workflow parameter row through MyBatis by an example WorkFlowParamInfo.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.core.dao.po.WorkFlowParamInfo;

import org.springframework.stereotype.Repository;

@Repository
public interface WorkFlowParamMapper {

    WorkFlowParamInfo getModelBy(WorkFlowParamInfo pojo);


}
