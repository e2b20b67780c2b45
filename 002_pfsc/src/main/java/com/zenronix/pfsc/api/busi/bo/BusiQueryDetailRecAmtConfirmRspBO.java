/*
 * Receipt-entry detail response, paged over BusiQueryDetailListRecAmtConfirmRspBO rows, with one
 * BusiQueryDetailHeadRecAmtConfirmRspBO header held in head.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 供方发起对账-查看收款入账明细接口 响应参数
 */
@Data
public class BusiQueryDetailRecAmtConfirmRspBO extends PfscExtRspPageBaseBO<BusiQueryDetailListRecAmtConfirmRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 售后单单头
     */
    private BusiQueryDetailHeadRecAmtConfirmRspBO head;
}
