/*
 * Request for cancelling a payment application. It inherits the base request fields, and Lombok's
 * callSuper settings make equals, hashCode and toString cover them.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 撤销付款申请入参：单据编号（审批流程的单据号）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FscCancelApplyPayAtomReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 2714380950466352291L;

    /**
     * 单据编号
     */
    private String docNum;
}
