/*
 * Plain service contract, with no Feign or path mapping, for reading receipt entry details used in
 * income calculation.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO;

/**
 * 收入计算-查看收款入账明细接口
 *
 */
public interface BusiQueryDetailBillApplyInfoXbj4IncomeCalcService {

    /**
     * Maps one Xbj4IncomeCalc request BO to its matching response BO.
     */
    BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO queryEntryDetails(BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO reqBO);

}
