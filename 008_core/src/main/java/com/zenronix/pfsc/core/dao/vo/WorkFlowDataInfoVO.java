/*
 * Extends WorkFlowDataInfo with list and string fields; Lombok's @Data generates their accessors,
 * and callSuper makes equals and hashCode include the inherited fields too.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class WorkFlowDataInfoVO extends WorkFlowDataInfo {

    private List<String> billTypeIn;
    private List<String> billTypeNotIn;
    private String orderBy;
    private List<String> procInsts;
    private List<String> includeFinancialStatus;
    private List<String> excludeFinancialStatus;
    private String sortName;
    private String sortOrder;
}
