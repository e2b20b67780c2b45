/*
 * Request for cancelling a supplier-pay income calculation. Lombok generates accessors for docNum,
 * and callSuper includes the inherited base fields in equals, hashCode and toString.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 撤销供方支付收益计算单入参：单据编号（审批流程的单据号）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FscCancelSupplierPayIncomeCalcAtomReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = -1839462795512647093L;

    /**
     * 单据编号
     */
    private String docNum;
}
