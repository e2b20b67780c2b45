/*
 * Carries a workflow's document type plus a business request's title, type and detail link.
 */
package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

/**
 * All four String fields start null until set.
 */
@Data
public class WorkFlowParamInfo {

    /**
     * 业务类型
     */
    private String billType ;

    /**
     * 业务需求单标题
     */
    private String businessTitle;

    /**
     * 业务需求类型
     */
    private String businessType;

    /**
     * 需求超链接
     */
    private String detailUrl;

}
