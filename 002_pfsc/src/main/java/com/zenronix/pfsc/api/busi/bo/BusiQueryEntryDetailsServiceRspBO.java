package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 查询入账详情服务 响应参数
 */
@Data
public class BusiQueryEntryDetailsServiceRspBO<T> extends PfscExtRspPageBaseBO<T> {
    private static final long serialVersionUID = 1L;
    /**
     * 制单人姓名
     */
    private String documentationName;
    /**
     * 企业id
     */
    private Long companyId;
    /**
     * 公司名称
     */
    private String companyName;
}
