package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AddPayConfigDetailFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private BigDecimal overdraftQuota;
    /**
     * 是否结算例外
     */
    private Integer isExcept;
    private Long payConfigId;
    private Long exceptId;
    private String exceptName;
}
