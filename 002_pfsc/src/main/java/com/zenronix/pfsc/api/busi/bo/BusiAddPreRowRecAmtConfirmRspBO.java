package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BusiAddPreRowRecAmtConfirmRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 入账机构
     */
    private String payOrgName;
    /**
     * 入账子机构
     */
    private String recOrgName;
    /**
     * 收款子账号类型
     */
    private String recTypeDescr;
    /**
     * 收款子账号描述
     */
    private String sourceName;
}
