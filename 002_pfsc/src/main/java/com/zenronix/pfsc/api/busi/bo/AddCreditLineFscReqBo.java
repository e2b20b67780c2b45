/*
 * Request describing one credit-line change: a change type and a BigDecimal amount tied to an
 * order code, an account, a payment-config detail and a payment-apply code.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AddCreditLineFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String changeType;
    /**
     * 销售订单
     */
    private String orderCode;
    /**
     * 预收账户
     */
    private Long accountId;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
    private BigDecimal changeInfo;
    private String payApplyCode;
}
