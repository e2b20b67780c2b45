/*
 * Declares one operation, cancelSupplierPayIncomeCalc, which takes a
 * FscCancelSupplierPayIncomeCalcAtomReqBO and returns a FscCancelSupplierPayIncomeCalcAtomRspBO,
 * so callers can depend on this contract rather than on a concrete class.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.FscCancelSupplierPayIncomeCalcAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupplierPayIncomeCalcAtomRspBO;

/**
 * @description: 供应商清单重新计算
 */
public interface FscCancelSupplierPayIncomeCalcAtomService {
    FscCancelSupplierPayIncomeCalcAtomRspBO cancelSupplierPayIncomeCalc(FscCancelSupplierPayIncomeCalcAtomReqBO reqBO);
}
