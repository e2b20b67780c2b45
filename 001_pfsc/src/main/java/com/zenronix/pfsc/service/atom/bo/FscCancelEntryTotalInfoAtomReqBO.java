/*
 * Request for cancelling a purchase inbound summary. docNum is its only own field, and equality
 * and toString also take in the inherited base request fields.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 撤销采购入库汇总单入参：单据编号（审批流程的单据号）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FscCancelEntryTotalInfoAtomReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = -4617125307738924117L;

    /**
     * 单据编号
     */
    private String docNum;
}
