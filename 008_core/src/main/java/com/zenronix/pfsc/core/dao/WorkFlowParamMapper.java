/*
 * Declares one MyBatis lookup that returns the workflow parameter record matching the fields of an
 * example record.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.WorkFlowParamInfo;

import org.springframework.stereotype.Repository;

@Repository
public interface WorkFlowParamMapper {
    WorkFlowParamInfo getModelBy(WorkFlowParamInfo record);
}
