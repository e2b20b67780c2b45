package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 应收账款确认清单详情，延期审批流转确认界面删除付款方式 请求参数
 */
@Data
public class UpdatePayConfigDetailFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
    private BigDecimal overdraftQuota;
}
