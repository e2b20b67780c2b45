/*
 * Response object for the settlement application call, carrying the application number plus the
 * fields inherited from PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
  *  【接口名称】生成结算申请单
  */
@Data
@EqualsAndHashCode(callSuper = false)
public class AddBillApplyInfoRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -2647580024737518313L;
    /** 结算申请单号 */
    private String applyNo;
}
