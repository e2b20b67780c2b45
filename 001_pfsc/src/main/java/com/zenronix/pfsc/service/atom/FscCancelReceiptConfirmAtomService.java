/*
 * Declares one operation, cancelReceiptConfirm, which takes a FscCancelReceiptConfirmAtomReqBO and
 * returns a FscCancelReceiptConfirmAtomRspBO; implementations supply the behaviour.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.FscCancelReceiptConfirmAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelReceiptConfirmAtomRspBO;

/**
 * 商品明细签收/回执取消服务
 */
public interface FscCancelReceiptConfirmAtomService {
    FscCancelReceiptConfirmAtomRspBO cancelReceiptConfirm(FscCancelReceiptConfirmAtomReqBO reqBO);
}
