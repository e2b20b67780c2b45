/*
 * Reply to a pay configuration detail update: a code, a message and the id of the detail row
 * concerned.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 应收账款确认清单详情，延期审批流转确认界面删除付款方式 响应参数
 */
@Data
public class UpdatePayConfigDetailFscRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String code;
    private String message;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
}
