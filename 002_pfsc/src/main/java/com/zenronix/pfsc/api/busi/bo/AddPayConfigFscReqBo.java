/*
 * Request for a payment configuration header: an Integer exception flag, a BigDecimal overdraft
 * quota and several String classifiers; unlike the detail request, it carries no ids.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AddPayConfigFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private Integer isHaveExcept;
    private BigDecimal overdraftQuota;
    private String payBusiType;
    private String paySubClass;
    private String paySubType;
    private String payConfigMode;
    private String payType;
}
