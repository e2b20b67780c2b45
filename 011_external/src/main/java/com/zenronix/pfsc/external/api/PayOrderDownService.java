/*
 * Declares payOrderDown, which takes a PayOrderDownReqBO and returns nothing.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.PayOrderDownReqBO;

public interface PayOrderDownService {

    void payOrderDown(PayOrderDownReqBO payOrderDownReqBO);

}
