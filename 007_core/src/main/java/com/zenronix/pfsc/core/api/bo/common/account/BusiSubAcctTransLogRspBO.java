package com.zenronix.pfsc.core.api.bo.common.account;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiSubAcctTransLogRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 公司
     */
    private String orgName;
    /**
     * 组织id
     */
    private Long orgId;
    /**
     * 业务描述
     */
    private String businessTypeDescr;
    /**
     * 业务编号
     */
    private String serviceNo;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 交易金额
     */
    private BigDecimal tranAmt;
}
