/*
 * Plain contract with one query for receipt entry details used by distribution-type billing, with
 * no Feign mapping.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailDistributeRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailDistributeRecAmtConfirmRspBO;

/**
 * @Description 查看收款入账明细（分将类出账使用）
 */
public interface BusiQueryDetailDistributeRecAmtConfirmService {
    /**
     * Maps the request BO to its paired response BO in one call.
     */
    public BusiQueryDetailDistributeRecAmtConfirmRspBO queryDetailDistributeRecAmtConfirm(BusiQueryDetailDistributeRecAmtConfirmReqBO reqBO);
}
