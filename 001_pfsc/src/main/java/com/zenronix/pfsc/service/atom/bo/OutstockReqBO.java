/*
 * Request bean carrying applyNo over the base request fields, with Lombok accessors and
 * callSuper-aware equals, hashCode and toString.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 开票后生成出库单入参：开票申请单号
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OutstockReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 3315868702290143377L;

    /**
     * 开票申请单号
     */
    private String applyNo;
}
