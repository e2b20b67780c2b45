/*
 * Declares one operation, cancelSupPayReceiptOrder, which turns a
 * FscCancelSupPayReceiptOrderAtomReqBO into a FscCancelSupPayReceiptOrderAtomRspBO; the interface
 * fixes only this request-to-response contract.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.FscCancelSupPayReceiptOrderAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupPayReceiptOrderAtomRspBO;

/**
 * 供应商签收用户自营订单取消服务
 *
 */
public interface FscCancelSupPayReceiptOrderAtomService {
    FscCancelSupPayReceiptOrderAtomRspBO cancelSupPayReceiptOrder(FscCancelSupPayReceiptOrderAtomReqBO reqBO);
}
