/*
 * Request carrying only a group name for the options list query.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 功能：选项列表查询 请求参数
 */
@Data
public class BusiOptionsReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 组名（可根据columnKey组合分组）
     */
    private String groupName;
}
