package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiQueryOutstockTotalDetailRspBO extends PfscExtRspPageBaseBO<BusiQueryOutstockTotalDetailShowRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 履约项目经理
     */
    private String userName;
    /**
     * 合同金额
     */
    private BigDecimal sumAmt;
}
