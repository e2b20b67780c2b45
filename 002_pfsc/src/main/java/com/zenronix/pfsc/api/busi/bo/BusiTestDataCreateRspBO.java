/*
 * Response of test data creation, carrying a single returned message string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BusiTestDataCreateRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 资金支付返回信息
     */
    private String returnMsg;
}
