/*
 * Paged request for income-calculation receipt entry details, carrying only the application
 * number.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 收入计算-查看收款入账明细接口 请求参数
 */
@Data
public class BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String applyNo;
}
